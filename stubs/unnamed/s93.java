// Stand-in for androidx.sqlite.SQLiteStatement under R8's short names: H = step, x = getText.
package unnamed;

import androidx.sqlite.SQLiteStatement;

public final class s93 {
    public final SQLiteStatement real;

    public s93(SQLiteStatement real) {
        this.real = real;
    }

    public boolean H() {
        return real.step();
    }

    public String x(int column) {
        return real.getText(column);
    }

    public long getLong(int column) {
        return real.getLong(column);
    }

    public boolean isNull(int column) {
        return real.isNull(column);
    }

    public void close() {
        real.close();
    }
}
