package unnamed

import android.os.Bundle

object AppUtils {
    /**
     * Writes bound question marks separated by commas, e.g. 3 gives "?,?,?"; zero or a negative
     * bound writes nothing.
     */
    @JvmStatic
    fun appendPlaceholders(bound: Int, builder: StringBuilder) {
        for (i in 0 until bound) {
            builder.append("?")
            if (i < bound - 1) {
                builder.append(",")
            }
        }
    }

    // Reads Main-pass events until one whose type has a 0x42 bit set and
    // whose changes all pass um1.k, then returns its first change.
    @JvmStatic
    suspend fun resumeWithLoop(resumeAction: ms3): mw2 {
        while (true) {
            val event = resumeAction.b(gw2.Main) as fw2
            val changes = event.a
            if ((event.d and 0x42) != 0) {
                var i = 0
                while (true) {
                    if (i >= changes.size) {
                        return changes[0]
                    }
                    // The first change that fails um1.k abandons this event, and the outer loop
                    // reads the next one.
                    if (!um1.k(changes[i])) {
                        break
                    }
                    i++
                }
            }
        }
    }

    @JvmStatic
    fun rememberCallback(key: k11, target: Any?, composer: b70?, i: Int, escape: Int): mf2 {
        val impl = composer as s71
        val context = ot0.k
        // `or` does not short-circuit, so h is always called on both context and key.
        val invalid = impl.h(context) or impl.h(key)
        var producer = impl.K()
        val empty = a70.a
        if (invalid || producer === empty) {
            producer = r(context, key, null, 24)
            impl.i0(producer)
        }
        val block = producer as x61
        var state = impl.K()
        // The state is built from target only when the slot is empty; later target values do not
        // replace it.
        if (state === empty) {
            state = i13.q(target)
            impl.i0(state)
        }
        val result = state as mf2
        val blockChanged = impl.h(block)
        var effect = impl.K()
        // The effect is rebuilt only when block differs or nothing is stored yet.
        if (blockChanged || effect === empty) {
            effect = dm3(block, result, null, 1)
            impl.i0(effect)
        }
        mv.i(key, context, effect as x61, impl)
        return result
    }

    @JvmStatic
    fun rememberValue(state: no3, composer: b70?): mf2 {
        return rememberCallback(state, state.value, composer, 0, 0)
    }

    @JvmStatic
    fun isSameLong(oldLength: Long, newLength: Long): Boolean {
        return oldLength == newLength
    }

    @JvmStatic
    suspend fun sendString(target: ww2, line: String) {
        target.b(line, yr3(22))
    }

    @JvmStatic
    fun createFlow(source: h61): cf0 {
        val block = jb(source, null)
        return cf0(block, 3)
    }

    @JvmStatic
    fun computeBounds(
        density: jt2,
        offset: Int,
        transformed: p24,
        layout: ay3?,
        maxWidth: Boolean,
        index: Int
    ): i43 {
        // Without a layout the bounds start from i43.e.
        val textBounds = if (layout != null) layout.c(transformed.b.s(offset)) else i43.e
        val scaledPadding = density.m0(2f)
        val a = textBounds.a
        val leftBound: Float
        val rightBound: Float
        // With maxWidth the span is measured back from index: index 100, a 30 and padding 4 give
        // 66 to 70; otherwise the span is 30 to 34.
        if (maxWidth) {
            leftBound = index - a - scaledPadding
            rightBound = index - a
        } else {
            leftBound = a
            rightBound = a + scaledPadding
        }
        return i43(leftBound, textBounds.b, rightBound, textBounds.d)
    }

    @JvmStatic
    fun isPunctuation(textLength: Int): Boolean {
        // The argument is read as a code point; the seven accepted types are Unicode connector,
        // dash, start, end, other, initial-quote and final-quote punctuation.
        val type = Character.getType(textLength)
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
    }


    @JvmStatic
    fun createMutableState(x: x61): ug3 {
        val state = ug3()
        state.m = dn2.y(state, state, x)
        return state
    }
    @JvmStatic
    fun putStringList(bundle: Bundle, key: String, list: List<String>) {
        // putStringArrayList needs an ArrayList, so any other list is copied first.
        bundle.putStringArrayList(key, if (list is ArrayList) list else ArrayList(list))
    }

    @JvmStatic
    fun protocolFromString(protocol: String): Protocol? {
        return if (protocol == "http/1.0") {
            Protocol.HTTP_1_0
        } else if (protocol == "http/1.1") {
            Protocol.HTTP_1_1
        } else if (protocol == "h2_prior_knowledge") {
            Protocol.H2_PRIOR_KNOWLEDGE
        } else if (protocol == "h2") {
            Protocol.HTTP_2
        } else if (protocol == "spdy/3.1") {
            Protocol.SPDY_3
        } else if (protocol == "quic") {
            Protocol.QUIC
        } else {
            // Unknown names are passed to og0.o and then yield null.
            og0.o("Unexpected protocol: $protocol")
            null
        }
    }
}
