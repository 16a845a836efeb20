// Stand-in for androidx.compose.ui.Alignment constants and kotlin.coroutines.ContinuationInterceptor.Key (an R8 merged holder).
package unnamed;

import androidx.compose.ui.Alignment;

public final class SharedValues {
    public static final HorizontalAlignment columnStart = new HorizontalAlignment(Alignment.Companion.getStart());
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(Alignment.Companion.getCenterHorizontally());
    public static final VerticalAlignment centerVertically = new VerticalAlignment(Alignment.Companion.getCenterVertically());
    public static final VerticalAlignment buttonRowAlignment = new VerticalAlignment(Alignment.Companion.getTop());
    public static final BoxAlignment previewAlignment = new BoxAlignment(Alignment.Companion.getTopStart());
    public static final BoxAlignment dotAlignment = new BoxAlignment(Alignment.Companion.getCenter());
    /**
     * Unlike kotlin.coroutines' ContinuationInterceptor.Key object, this key is a new anonymous
     * instance, equal only to itself.
     */
    public static final ContextKey interceptorKey = new ContextKey() {};
}
