// Stand-in for androidx.compose.foundation.layout.PaddingValues as ReaderScreenContent receives it.
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

public final class zp2 implements Wrapped {
    public final PaddingValues real;

    public zp2(PaddingValues real) {
        this.real = real;
    }

    @Override
    public Object unwrap() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof zp2 && real.equals(((zp2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
