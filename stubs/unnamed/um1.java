// Stand-in for ComposedModifierKt.materializeModifier (H) and PointerEventKt.changedToDown (k), merged by R8.
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class um1 {
    public static vb2 H(b70 composer, vb2 modifier) {
        ComposerCore c = (ComposerCore) composer;
        vb2 materialized = new UiModifier(ComposedModifierKt.materializeModifier(c.real, UiModifier.real(modifier)));
        c.sync();
        return materialized;
    }

    public static boolean k(PointerInputChange change) {
        return PointerEventKt.changedToDown(change);
    }
}
