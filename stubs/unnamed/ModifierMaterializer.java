// Stand-in for androidx.compose.ui.ComposedModifierKt.materializeModifier.
package unnamed;

import androidx.compose.ui.ComposedModifierKt;

public final class ModifierMaterializer {
    public static UiModifier materialize(ComposerCore composer, UiModifier modifier) {
        UiModifier materialized = new UiModifier(ComposedModifierKt.materializeModifier(composer.real, modifier.real));
        composer.sync();
        return materialized;
    }
}
