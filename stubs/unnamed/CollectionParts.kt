// Stand-in for guava's ImmutableList (FrozenList, ArrayFrozenList.EMPTY) and ImmutableSet (si1) onto the real ones, Function (f71) and TransformedListIterator (tw1), and media3's HlsMediaPlaylist.SegmentBase (TrackBase), DrmInitData (KeyData), ListenerSet.Event (ow1), AnalyticsListener (fv2) and its EventTime (y52).
package unnamed

import androidx.media3.common.util.ListenerSet
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableSet

class FrozenList(list: List<Any>) : List<Any> by list, RandomAccess {
    companion object {
        @JvmStatic fun copyOf(items: Collection<Any>) = items as? FrozenList ?: FrozenList(ImmutableList.copyOf(items))
    }
}

object ArrayFrozenList {
    @JvmField val EMPTY = FrozenList(ImmutableList.of())
}

class si1(set: Set<Any>) : Set<Any> by set {
    companion object {
        @JvmStatic fun j(elements: Array<Any>, n: Int) = si1(ImmutableSet.copyOf(elements.take(n)))
    }
}

fun interface f71 {
    fun apply(from: Any?): Any?
}

class tw1(private val outer: DelegatingList, private val backing: MutableListIterator<Any?>, kind: Int) : MutableListIterator<Any?> by backing {
    override fun next() = outer.owner.apply(backing.next())
    override fun previous() = outer.owner.apply(backing.previous())
}

open class TrackBase(
    @JvmField val path: String, @JvmField val base: MediaTrack?, @JvmField val span: Long, @JvmField val index: Int,
    @JvmField val startMark: Long, @JvmField val keyData: KeyData?, @JvmField val keyRef: String?, @JvmField val extraRef: String?,
    @JvmField val rangeStart: Long, @JvmField val rangeLength: Long, @JvmField val flagged: Boolean,
)

class KeyData

fun interface ow1 : ListenerSet.Event<Any?>

interface fv2 {
    fun E(time: y52)
    fun F(time: y52)
}

class y52
