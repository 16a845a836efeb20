// Stand-in for androidx.activity.compose.ComponentActivityKt.setContent (no parent composition).
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.jvm.functions.Function2;

public final class ComposeContent {
    public static void setContent(ComponentActivity activity, Object content) {
        ComponentActivityKt.setContent(activity, null, (Function2) Wrapped.real(content));
    }
}
