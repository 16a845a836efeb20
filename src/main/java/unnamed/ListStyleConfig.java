/*
 * Shared constants: four fixed sets of allowed keyword strings and a whitespace pattern, plus
 * three ints set once by the constructor and never changed.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import java.util.regex.Pattern;

public final class ListStyleConfig {
    public static final ImmutableSet AUTO_NONE_VALUES = ImmutableSet.of(
        "auto", "none");

    public static final ImmutableSet MARKER_SHAPE_VALUES = ImmutableSet.of(
        "dot", "sesame", "circle");

    public static final ImmutableSet FILL_VALUES = ImmutableSet.of(
        "filled", "open");

    public static final ImmutableSet POSITION_VALUES = ImmutableSet.of(
        "after", "before", "outside");

    /**
     * Matches any run of one or more whitespace characters.
     */
    public static final Pattern WHITESPACE_PATTERN = Pattern.compile("\\s+");

    public final int third;
    public final int first;
    public final int second;

    /**
     * a goes to first, b to second and c to third, which is not the order the fields are declared
     * in.
     */
    public ListStyleConfig(int a, int b, int c) {
        this.first = a;
        this.second = b;
        this.third = c;
    }
}
