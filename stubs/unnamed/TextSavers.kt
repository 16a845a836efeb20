// Stand-in for Compose ui-text's savers (SaversKt = eb3, Savers_androidKt = fb3) and the text values they restore, plus Intrinsics.areEqual (a6).
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import java.util.Locale

object a6 {
    @JvmStatic fun i(a: Any?, b: Any?) = a == b
}

// Saver holding its restore function: qo2 for optional values, db3 for required ones
class qo2(@JvmField val m: Any)
/**
 * Unlike Compose's Saver, neither qo2 nor db3 carries a save function, so these savers can turn a
 * saved form back into a value but can never produce that saved form.
 */
class db3(@JvmField val l: j61)

private fun ls(v: Any?) = v as List<*>

object eb3 {
    @JvmField val c = qo2(StationDispatcher(4))
    @JvmField val d = qo2(StationDispatcher(5))
    @JvmField val e = qo2(j61 { kv1(ls(it)[0] as String) })
    @JvmField val f = qo2(j61 { jv1(ls(it)[0] as String) })
    @JvmField val g = qo2(StationDispatcher(6))
    @JvmField val h = qo2(StationDispatcher(7))
    @JvmField val j = qo2(j61 { rv3(it as Int) })
    @JvmField val k = qo2(j61 { nx3(ls(it)[0] as Float, ls(it)[1] as Float) })
    @JvmField val l = qo2(j61 { ox3(unit(ls(it)[0]), unit(ls(it)[1])) })
    @JvmField val m = qo2(j61 { FontWeightSpec(FontWeight(it as Int)) })
    @JvmField val n = qo2(j61 { cq(it as Float) })
    @JvmField val o = qo2(j61 { gi3(Color(ls(it)[0] as Int).value.toLong(), ls(it)[1] as Long, ls(it)[2] as Float) })
    @JvmField val q = db3(j61 { TextAlignSpec(it as Int) })
    @JvmField val r = db3(j61 { tv3(it as Int) })
    @JvmField val s = db3(j61 { mf1(it as Int) })
    @JvmField val t = qo2(j61 { l41(it as Int) })
    @JvmField val u = qo2(j61 { m41(it as Int) })
    // FALSE is TextUnit.Unspecified; else [value, type] packs the type over the float bits
    @JvmField val v = db3(j61 {
        if (it == false) ty3(0x7FC00000L)
        else ty3((ls(it)[1] as uy3).a or ((ls(it)[0] as Float).toRawBits().toLong() and 0xFFFFFFFFL))
    })
    @JvmField val y = qo2(j61 { rx1(ls(it).map { tag -> Locale.forLanguageTag(tag as String) }) })
    @JvmField val A = qo2(j61 { ev1((B.l.invoke(ls(it)[0]) as bv1).a, (C.l.invoke(ls(it)[1]) as dv1).a, (D.l.invoke(ls(it)[2]) as cv1).a) })
    @JvmField val B = db3(StationDispatcher(0))
    @JvmField val C = db3(StationDispatcher(1))
    @JvmField val D = db3(StationDispatcher(3))

    private fun unit(v: Any?) = (this.v.l.invoke(v) as ty3).a
}

object fb3 {
    @JvmField val a = qo2(StationDispatcher(8))
    @JvmField val b = qo2(StationDispatcher(9))
    @JvmField val c = qo2(StationDispatcher(10))
    @JvmField val d = qo2(StationDispatcher(11))
    @JvmField val e = qo2(StationDispatcher(12))
}

enum class ig { Paragraph, Span, VerbatimTts, Url, Link, Clickable, Plain }

/**
 * Start may be greater than end here because this stub makes no check, unlike Compose's
 * AnnotatedString.Range, which throws on a reversed range.
 */
data class fg(val start: Int, val end: Int, val item: Any, val tag: String)
data class c84(val verbatim: String)
data class r64(val url: String)
data class sp3(val value: String)
data class kv1(val url: String)
data class jv1(val tag: String)
data class tv3(@JvmField val a: Int)
data class mf1(@JvmField val a: Int)
data class uy3(@JvmField val a: Long)
data class ty3(@JvmField val a: Long) {
    companion object { @JvmField val b = arrayOf(uy3(0), uy3(1L shl 32), uy3(2L shl 32)) }
}
data class ox3(val firstLine: Long, val restLine: Long) {
    companion object { @JvmField val c = ox3(1L shl 32, 1L shl 32) }
}
data class bu2(val emojiSupportMatch: Int, val includeFontPadding: Boolean)
data class ev1(val alignment: Float, val trim: Int, val mode: Int) {
    companion object { @JvmField val d = ev1(-1f, 17, 0) }
}
data class zu1(@JvmField val a: Int)
data class fy3(val linearity: Int, val subpixel: Boolean)
data class kt0(@JvmField val a: Int)
data class ey3(@JvmField val a: Int)
data class t20(@JvmField val a: Long) {
    companion object {
        @JvmField val g = Color.Unspecified.value.toLong()
        @JvmField val h = 0
    }
}
data class l41(val style: Int)
data class m41(val synthesis: Int)
data class cq(val multiplier: Float)
data class nx3(val scaleX: Float, val skewX: Float)
data class rx1(val locales: List<Locale>) {
    companion object { @JvmField val m = rx1(emptyList()) }
}
data class rv3(val mask: Int)
data class gi3(val color: Long, val offset: Long, val blurRadius: Float) {
    companion object { @JvmField val d = gi3(Color.Black.value.toLong(), 0, 0f) }
}
data class bv1(@JvmField val a: Float) {
    companion object {
        @JvmStatic fun a(ratio: Float) = check(ratio in 0f..1f || ratio == -1f) { "topRatio should be in [0..1] range or -1" }
    }
}
data class dv1(@JvmField val a: Int)
data class cv1(@JvmField val a: Int)
data class nq2(
    val textAlign: Int, val textDirection: Int, val lineHeight: Long, val textIndent: ox3?, val platformStyle: bu2?,
    val lineHeightStyle: ev1?, val lineBreak: Int, val hyphens: Int, val textMotion: fy3?,
)
data class bn3(
    val color: Long, val fontSize: Long, val fontWeight: FontWeightSpec?, val fontStyle: l41?, val fontSynthesis: m41?, val fontFamily: Any?,
    val fontFeatureSettings: String?, val letterSpacing: Long, val baselineShift: cq?, val geometricTransform: nx3?,
    val localeList: rx1?, val background: Long, val textDecoration: rv3?, val shadow: gi3?, val defaults: Int,
)
