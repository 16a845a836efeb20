package unnamed;

/** R8's merge of the app's string lookup outside composition (j) and kotlin.ResultKt.throwOnFailure (k). */
public final class t64 {
    public static String j(Object[] args, int resId) {
        return ContextHolder.context.getString(resId, args);
    }

    public static void k(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
