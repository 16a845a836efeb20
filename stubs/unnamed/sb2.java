// Stand-in for androidx.compose.ui.Modifier.Companion under R8's short name.
package unnamed;

import androidx.compose.ui.Modifier;

public final class sb2 extends UiModifier {
    public static final sb2 k = new sb2();

    private sb2() {
        super(Modifier.Companion);
    }
}
