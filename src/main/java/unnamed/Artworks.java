package unnamed;

import fr.sydetia.ondes.data.Track;

/** The station artwork (Artwork) called from Java with the composer wrapper. */
public final class Artworks {
    public static void artwork(Track track, float sizeDp, ComposerCore composer, int changed, int defaults) {
        ReaderPartsKt.Artwork(track, sizeDp, composer.real, changed);
        composer.sync();
    }
}
