/*
 * Immutable track record that adds a label and a list of child items to TrackBase. The short
 * constructor fills the rest with defaults: no base, an empty label, zero span, media3's unset
 * index and time markers, no key data, not flagged and no children.
 */
package unnamed;

import androidx.media3.common.C;
import com.google.common.collect.ImmutableList;
import java.util.List;

public final class MediaTrack extends TrackBase {
    public final String label;
    public final ImmutableList subItems;

    public MediaTrack(String path, MediaTrack base, String label, long span, int index, long startMark, KeyData keyData, String keyRef, String extraRef, long rangeStart, long rangeLength, boolean flagged, List children) {
        super(path, base, span, index, startMark, keyData, keyRef, extraRef, rangeStart, rangeLength, flagged);
        this.label = label;
        // copyOf takes a snapshot, so later edits to the passed list do not show here, and a null
        // element throws.
        this.subItems = ImmutableList.copyOf(children);
    }

    public MediaTrack(long rangeStart, long rangeLength, String path, String keyRef, String extraRef) {
        this(path, null, "", 0L, C.INDEX_UNSET, C.TIME_UNSET, null, keyRef, extraRef, rangeStart, rangeLength, false, ImmutableList.of());
    }
}
