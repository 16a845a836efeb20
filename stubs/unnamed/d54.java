// Stand-in for material3 TypographyKt.LocalTypography under R8's short name; reading it gives the b54 view.
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

public final class d54 {
    public static final zr0 a = new zr0(TypographyKt.getLocalTypography(), typography -> new b54((Typography) typography));
}
