// Stand-in for guava's TransformedListIterator (package-private there) and media3's HlsMediaPlaylist.SegmentBase (TrackBase), DrmInitData (KeyData), AnalyticsListener (fv2) and its EventTime (y52).
package unnamed

class TransformedListIterator(private val outer: DelegatingList, private val backing: MutableListIterator<Any?>, kind: Int) : MutableListIterator<Any?> by backing {
    override fun next() = outer.owner.apply(backing.next())
    override fun previous() = outer.owner.apply(backing.previous())
}

open class TrackBase(
    @JvmField val path: String, @JvmField val base: MediaTrack?, @JvmField val span: Long, @JvmField val index: Int,
    @JvmField val startMark: Long, @JvmField val keyData: KeyData?, @JvmField val keyRef: String?, @JvmField val extraRef: String?,
    @JvmField val rangeStart: Long, @JvmField val rangeLength: Long, @JvmField val flagged: Boolean,
)

class KeyData

interface fv2 {
    fun E(time: y52)
    fun F(time: y52)
}

class y52
