// Stand-in for androidx.compose.material3.TypographyKt.LocalTypography, shown to the caller as TextStyles.
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

public final class TextStyleLocals {
    public static final LocalKey local = new LocalKey(TypographyKt.getLocalTypography(), typography -> new TextStyles((Typography) typography));
}
