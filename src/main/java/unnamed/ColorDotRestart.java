package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/** Recomposes PaletteScreens.ColorDot with the same arguments and the original defaults. */
public final class ColorDotRestart implements Function2<Object, Object, Object> {
    final Integer color;
    final boolean selected;
    final boolean showLabel;
    final NoArgFunction onClick;
    final int changed;
    final int defaults;

    public ColorDotRestart(Integer color, boolean selected, boolean showLabel, NoArgFunction onClick, int changed, int defaults) {
        this.color = color;
        this.selected = selected;
        this.showLabel = showLabel;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PaletteScreens.ColorDot(color, selected, showLabel, onClick, ComposerCore.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
