// Stand-in for androidx.compose.runtime.Updater (set-impl and reconcile-impl), which Java cannot call by name.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.Objects;

public final class NodeUpdater {
    /** Sets a value on the current node when inserting or when it differs from the one set before. */
    public static void set(ComposerCore composer, NodeSetter setter, Object value) {
        Composer real = composer.real;
        Object v = Wrapped.real(value);
        if (real.getInserting() || !Objects.equals(real.rememberedValue(), v)) {
            real.updateRememberedValue(v);
            real.apply(v, setter.real);
        }
        composer.sync();
    }

    /** Checks, when the changes are applied, that the node is not deactivated. */
    public static void afterKeyHash(ComposerCore composer) {
        composer.real.apply(kotlin.Unit.INSTANCE, (node, unit) -> {
            ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke((ComposeUiNode) node);
            return kotlin.Unit.INSTANCE;
        });
        composer.sync();
    }
}
