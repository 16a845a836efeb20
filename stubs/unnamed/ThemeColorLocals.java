// Stand-in for androidx.compose.material3.ColorSchemeKt.LocalColorScheme, shown to the caller as ThemeColors.
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

public final class ThemeColorLocals {
    public static final LocalKey local = new LocalKey(ColorSchemeKt.getLocalColorScheme(), scheme -> new ThemeColors((ColorScheme) scheme));
}
