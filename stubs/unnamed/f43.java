// Stand-in for Room's SQLiteStatementUtil.getColumnIndexOrThrow.
package unnamed;

import java.util.List;

public final class f43 {
    public static int j(s93 statement, String name) {
        List<String> names = statement.real.getColumnNames();
        int index = names.indexOf(name);
        if (index < 0) {
            index = names.indexOf("`" + name + "`");
        }
        if (index < 0) {
            throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: " + names);
        }
        return index;
    }
}
