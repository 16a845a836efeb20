// Stand-in for androidx.sqlite.SQLiteConnection under R8's short name: a thin wrapper, M = prepare.
package unnamed;

import androidx.sqlite.SQLiteConnection;

public final class n93 {
    public final SQLiteConnection real;

    public n93(SQLiteConnection real) {
        this.real = real;
    }

    public s93 M(String sql) {
        return new s93(real.prepare(sql));
    }
}
