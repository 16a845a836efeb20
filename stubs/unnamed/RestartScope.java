// Stand-in for androidx.compose.runtime.ScopeUpdateScope: the block set in restart recomposes the group.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RestartScope {
    public Function2 restart;
}
