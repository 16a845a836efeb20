// Stand-in for androidx.compose.ui.Modifier.Companion, the empty modifier.
package unnamed;

import androidx.compose.ui.Modifier;

public final class ModifierRoot extends UiModifier {
    public static final ModifierRoot instance = new ModifierRoot();

    private ModifierRoot() {
        super(Modifier.Companion);
    }
}
