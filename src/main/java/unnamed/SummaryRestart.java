/*
 * Keeps the arguments of one ColorSummaryRow call so that Compose can run that call again, with
 * the Composer it passes in, when the row's scope must recompose.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.jvm.functions.Function2;

/** Recomposes PaletteScreens.ColorSummaryRow with the same arguments. */
public final class SummaryRestart implements Function2<Object, Object, Object> {
    final PalettePreview preview;
    final List entries;
    final int changed;

    public SummaryRestart(PalettePreview preview, List entries, int changed) {
        this.preview = preview;
        this.entries = entries;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 0 forces the call to recompose instead of skipping, and updateChangedFlags
        // adjusts the other flag bits for a restarted call.
        PaletteScreens.ColorSummaryRow(preview, entries, ComposerCore.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
