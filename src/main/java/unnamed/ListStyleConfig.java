package unnamed;

import java.util.regex.Pattern;

public final class ListStyleConfig {
    /**
     * The second si1.j argument equals the array length, for example 3 for "dot", "sesame",
     * "circle".
     */
    public static final si1 AUTO_NONE_VALUES = si1.j(
        new Object[]{"auto", "none"}, 2);

    public static final si1 MARKER_SHAPE_VALUES = si1.j(
        new Object[]{"dot", "sesame", "circle"}, 3);

    public static final si1 FILL_VALUES = si1.j(
        new Object[]{"filled", "open"}, 2);

    public static final si1 POSITION_VALUES = si1.j(
        new Object[]{"after", "before", "outside"}, 3);

    /**
     * Matches a run of one or more whitespace characters.
     */
    public static final Pattern WHITESPACE_PATTERN = Pattern.compile("\\s+");

    public final int third;
    public final int first;
    public final int second;

    /**
     * Note the order: a goes to first, b to second, c to third, which differs from the field
     * declaration order.
     */
    public ListStyleConfig(int a, int b, int c) {
        this.first = a;
        this.second = b;
        this.third = c;
    }
}
