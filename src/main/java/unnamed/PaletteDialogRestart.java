/*
 * Restart lambda for the palette dialog. It holds every argument of one PaletteDialogContent call.
 * When Compose invokes it with a Composer, it repeats that call so the dialog can be redrawn on
 * its own. The second argument is not used.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.jvm.functions.Function2;

/** Recomposes PaletteScreens.PaletteDialogContent with the same arguments. */
public final class PaletteDialogRestart implements Function2<Object, Object, Object> {
    final PaletteStyle initialStyle;
    final List entries;
    final List presets;
    final String presetsTitle;
    final int previewVariant;
    final NoArgFunction onDismiss;
    final OneArgFunction onApply;
    final int changed;

    public PaletteDialogRestart(PaletteStyle initialStyle, List entries, List presets, String presetsTitle, int previewVariant, NoArgFunction onDismiss,
            OneArgFunction onApply, int changed) {
        this.initialStyle = initialStyle;
        this.entries = entries;
        this.presets = presets;
        this.presetsTitle = presetsTitle;
        this.previewVariant = previewVariant;
        this.onDismiss = onDismiss;
        this.onApply = onApply;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit added by | 1 makes the repeated call run its body rather than skip it.
        // updateChangedFlags turns the flags kept from the first call into flags for this new
        // call.
        PaletteScreens.PaletteDialogContent(initialStyle, entries, presets, presetsTitle, previewVariant, onDismiss, onApply, ComposerCore.of(composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
