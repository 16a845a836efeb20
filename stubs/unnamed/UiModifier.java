// Stand-in for androidx.compose.ui.Modifier: a holder of the real modifier chain.
package unnamed;

import androidx.compose.ui.Modifier;

public class UiModifier implements Wrapped {
    public final Modifier real;

    public UiModifier(Modifier real) {
        this.real = real;
    }

    public UiModifier then(UiModifier other) {
        return new UiModifier(real.then(other.real));
    }

    @Override
    public Object unwrap() {
        return real;
    }

    /** The real modifier of a possibly absent (defaulted) argument. */
    public static Modifier real(Object modifier) {
        return modifier == null ? Modifier.Companion : ((UiModifier) modifier).real;
    }
}
