package unnamed;

import java.util.List;

public final class MediaTrack extends TrackBase {
    public final String label;
    public final FrozenList subItems;

    public MediaTrack(String path, MediaTrack base, String label, long span, int index, long startMark, KeyData keyData, String keyRef, String extraRef, long rangeStart, long rangeLength, boolean flagged, List children) {
        super(path, base, span, index, startMark, keyData, keyRef, extraRef, rangeStart, rangeLength, flagged);
        this.label = label;
        // Children are stored as a frozen copy.
        this.subItems = FrozenList.copyOf(children);
    }

    public MediaTrack(long rangeStart, long rangeLength, String path, String keyRef, String extraRef) {
        // Builds a track with no base, an empty label, span 0, index -1, no key data and no
        // children.
        this(path, null, "", 0L, -1, -9223372036854775807L, null, keyRef, extraRef, rangeStart, rangeLength, false, ArrayFrozenList.EMPTY);
    }
}
