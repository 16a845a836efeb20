// Stand-in for an R8 lambda group: id 11 is spacedBy's Alignment.Start lambda, plus the when-exhaustion helper.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class SharedLambda {
    public SharedLambda(int id) {
    }

    public static void throwNoBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
