// Stand-in for material3 ColorSchemeKt.LocalColorScheme under R8's short name; reading it gives the c30 view.
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

public final class e30 {
    public static final zr0 a = new zr0(ColorSchemeKt.getLocalColorScheme(), scheme -> new c30((ColorScheme) scheme));
}
