/*
 * Keeps the text of one SectionTitle call so that Compose can replay it, with the Composer it
 * passes, when that title's scope recomposes.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/** Recomposes PaletteScreens.SectionTitle with the same text (R8 lambda group, id 4). */
public final class TextRestartLambda implements Function2<Object, Object, Object> {
    final String text;
    final int changed;

    public TextRestartLambda(String text, int changed, int id) {
        this.text = text;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument goes unused; the stored flags, with the force bit set, decide
        // recomposition.
        PaletteScreens.SectionTitle(text, ComposerCore.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
