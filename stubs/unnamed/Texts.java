// Stand-in for androidx.compose.material3.TextKt.Text (material3 1.4, 18 parameters), called by its mangled JVM name.
package unnamed;

import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;

public final class Texts {
    private static final MethodHandle text = SharedFunctions.find(TextKt.class, "Text-Nvy7gAk", void.class, String.class, Modifier.class, long.class,
            TextAutoSize.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class, long.class, TextDecoration.class, TextAlign.class,
            long.class, int.class, boolean.class, int.class, int.class, Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);

    /** R8 dropped autoSize, fontStyle, textDecoration and onTextLayout; the masks still count them, so they go back in as null. */
    public static void text(String value, UiModifier modifier, long color, long fontSize, FontWeightSpec weight, FontFamilySpec family, long letterSpacing,
            TextAlignSpec align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style, ComposerCore composer,
            int changed, int changed1, int defaults) {
        SharedFunctions.call(text, value, Wrapped.real(modifier), color, null, fontSize, null, Wrapped.real(weight), Wrapped.real(family), letterSpacing,
                null, Wrapped.real(align), lineHeight, overflow, softWrap, maxLines, minLines, null, Wrapped.real(style), composer.real, changed, changed1, defaults);
        composer.sync();
    }
}
