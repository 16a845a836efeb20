package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import fr.sydetia.ondes.data.Track;

/** R8's merge of the player column's scrolling (A = verticalScroll, z = rememberScrollState) and the station artwork (g). */
public final class mk4 {
    public static vb2 A(vb2 modifier, Object scrollState, boolean enabled) {
        return new UiModifier(ScrollKt.verticalScroll(UiModifier.real(modifier), (ScrollState) scrollState, enabled, null, false));
    }

    public static Object z(b70 composer) {
        ComposerCore c = (ComposerCore) composer;
        ScrollState state = ScrollKt.rememberScrollState(0, c.real, 0, 1);
        c.sync();
        return state;
    }

    public static void g(Track track, float sizeDp, b70 composer, int changed, int defaults) {
        ComposerCore c = (ComposerCore) composer;
        ReaderPartsKt.Artwork(track, sizeDp, c.real, changed);
        c.sync();
    }
}
