// Stand-in for androidx.compose.runtime.Updater under R8's short names: i = set, h = reconcile.
package unnamed;

public final class m63 {
    public static void i(b70 composer, b60 setter, Object value) {
        NodeUpdater.set((ComposerCore) composer, setter, value);
    }

    public static void h(b70 composer) {
        NodeUpdater.afterKeyHash((ComposerCore) composer);
    }
}
