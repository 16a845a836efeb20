/*
 * Implements a function object whose behavior is fixed by an integer kind chosen at construction,
 * and invoke switches on that kind to run one of many unrelated conversions. Several kinds decode
 * positional lists into value objects field by field. The nested types those fields need (kt0,
 * zu1, ey3, fy3, bu2, c84, r64, nq2, bn3) are also built directly by other kinds here. Other kinds
 * run SQL against a stations table through an n93 connection, either reading rows into Track lists
 * or issuing deletes and updates. The rest pack and unpack float pairs, wrap integers, read fields
 * or return a file's name, and every failure leaves invoke through rethrow unchanged.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.Density;
import fr.sydetia.ondes.data.Track;
import kotlin.Unit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements j61 so callers can hold any kind behind the same invoke(Object) call. An instance
 * carries no state beyond its kind.
 */
public final class StationDispatcher implements j61 {
    /**
     * Selects the branch of invoke. Values 0 through 28 have their own cases, and any other value
     * treats the input as a File. It never changes after construction, so one instance always
     * performs the same conversion.
     */
    public final int kind;

    /**
     * Accepts any int without checking. An unknown kind only shows up at invoke time, as a
     * ClassCastException if the input is not a File.
     */
    public StationDispatcher(int i) {
        kind = i;
    }

    /**
     * Reads every favorite station into a list of Track objects, ordered by favOrder and then by
     * name ignoring case. The throws clause lets checked exceptions out, and invoke (kind 27)
     * passes them on through rethrow.
     */
    private final Object queryFavorites(Object input) throws Exception {
        n93 connection = (n93) input;
        // getClass() serves as a null check, so a null connection fails with NullPointerException
        // before any SQL is prepared.
        connection.getClass();
        s93 statement = connection.M("SELECT * FROM stations WHERE favorite = 1 ORDER BY favOrder, name COLLATE NOCASE");
        ArrayList list;
        try {
            // Column positions are looked up by name once, before the row loop, and reused for
            // every row. This lets the query use SELECT * without depending on column order.
            int keyColumn = f43.j(statement, "key");
            int nameColumn = f43.j(statement, "name");
            int urlColumn = f43.j(statement, "url");
            int homepageColumn = f43.j(statement, "homepage");
            int faviconColumn = f43.j(statement, "favicon");
            int tagsColumn = f43.j(statement, "tags");
            int countryColumn = f43.j(statement, "country");
            int countryCodeColumn = f43.j(statement, "countryCode");
            int languageColumn = f43.j(statement, "language");
            int codecColumn = f43.j(statement, "codec");
            int bitrateColumn = f43.j(statement, "bitrate");
            int hlsColumn = f43.j(statement, "hls");
            int favoriteColumn = f43.j(statement, "favorite");
            int favOrderColumn = f43.j(statement, "favOrder");
            int folderIdColumn = f43.j(statement, "folderId");
            int lastPlayedAtColumn = f43.j(statement, "lastPlayedAt");
            int playCountColumn = f43.j(statement, "playCount");
            int manualColumn = f43.j(statement, "manual");
            list = new ArrayList();
            // The loop adds one Track per true result of H(). If H() is false at once, the list
            // stays empty.
            while (statement.H()) {
                String key = statement.x(keyColumn);
                String name = statement.x(nameColumn);
                String url = statement.x(urlColumn);
                String homepage = statement.x(homepageColumn);
                String favicon = statement.x(faviconColumn);
                String tags = statement.x(tagsColumn);
                String country = statement.x(countryColumn);
                String countryCode = statement.x(countryCodeColumn);
                String language = statement.x(languageColumn);
                String codec = statement.x(codecColumn);
                // bitrate is read as a long and narrowed with an int cast, which keeps only the
                // low 32 bits. favOrder and playCount are narrowed the same way.
                int bitrate = (int) statement.getLong(bitrateColumn);
                // Integer columns act as flags: any nonzero int, such as 1 or 2, becomes true and
                // 0 becomes false. hls, favorite and manual follow this rule. Because the long is
                // narrowed to int first, a stored 4294967296 would read as 0 and so false.
                boolean hls = ((int) statement.getLong(hlsColumn)) != 0;
                boolean favorite = ((int) statement.getLong(favoriteColumn)) != 0;
                int favOrder = (int) statement.getLong(favOrderColumn);
                Long folderId = null;
                // folderId is the only nullable numeric column here. isNull is checked first so
                // that a NULL stays a null Long rather than being read through getLong.
                if (!statement.isNull(folderIdColumn)) {
                    folderId = Long.valueOf(statement.getLong(folderIdColumn));
                }
                // Arguments are positional and must match the Track constructor order exactly.
                // lastPlayedAt is passed as a full long, while playCount is narrowed to int.
                list.add(new Track(key, name, url, homepage, favicon, tags, country, countryCode, language, codec, bitrate, hls, favorite, favOrder, folderId, statement.getLong(lastPlayedAtColumn), (int) statement.getLong(playCountColumn), ((int) statement.getLong(manualColumn)) != 0));
            }
        } finally {
            // Closing in finally releases the statement even if a column lookup or row read
            // throws. The list is returned only after the statement is closed.
            statement.close();
        }
        return list;
    }

    /**
     * Each case casts input to the type its kind expects, so a wrong type raises
     * ClassCastException. A null input to a case that calls input.getClass() raises
     * NullPointerException. All throwables are caught once at the end and rethrown unchanged.
     */
    @Override
    public final Object invoke(Object input) {
            try {
                int kind = this.kind;
                // unit is the value returned by kinds that run only for their effect: 16, 17, 21,
                // 22, 24 and 28.
                Unit unit = Unit.INSTANCE;
                // These locals are shared across cases and start null on every call. Cases that
                // assign them only when an item is present rely on that null, either to trigger
                // the getClass() null checks or to pass an absent value on.
                Boolean bool = null;
                Object lastValue = null;
                Object decoded = null;
                Object decodedEntry = null;
                String str = null;
                Object result = null;
                switch (kind) {
                    // Kind 0 unboxes a Float, passes it to bv1.a and wraps it in a bv1. The cast
                    // fails with ClassCastException if input is not a Float.
                    case 0: {
                        input.getClass();
                        float f = (Float) input;
                        bv1.a(f);
                        return new bv1(f);
                    }
                    // Kind 1 unboxes an Integer into a dv1, after getClass() has rejected null.
                    case 1: {
                        input.getClass();
                        int i = (Integer) input;
                        return new dv1(i);
                    }
                    // Kind 2 decodes a five-item list into an fg. Item 0 is an ig whose ordinal
                    // picks how item 1 is decoded, items 2 and 3 are required Integers, and item 4
                    // is a required String. For example, ordinal 6 with item 1 "x" yields an fg
                    // holding sp3("x") between the two ints and the string.
                    case 2: {
                        input.getClass();
                        List list = (List) input;
                        Object item0 = list.get(0);
                        // A null item 0 leaves type null, and the getClass() call below turns that
                        // into a NullPointerException. Items 2, 3 and 4 use the same pattern.
                        ig type = item0 != null ? (ig) item0 : null;
                        type.getClass();
                        Object item2 = list.get(2);
                        // The cast goes to Integer before widening to Number, so a Long or any
                        // other Number in this slot fails with ClassCastException.
                        Number number2 = item2 != null ? (Integer) item2 : null;
                        number2.getClass();
                        int value2 = number2.intValue();
                        Object item3 = list.get(3);
                        Number number3 = item3 != null ? (Integer) item3 : null;
                        number3.getClass();
                        int value3 = number3.intValue();
                        Object item4 = list.get(4);
                        String value4 = item4 != null ? (String) item4 : null;
                        value4.getClass();
                        // Ordinals 0 to 5 differ only in which eb3 converter decodes item 1 and
                        // which type its result is cast to. Ordinal 6 takes item 1 as a plain
                        // String.
                        switch (type.ordinal()) {
                            case 0: {
                                Object payload = list.get(1);
                                qo2 converter = eb3.g;
                                // If the payload is null, or a6.i(payload, Boolean.FALSE) holds,
                                // it is not converted. result then stays null and getClass() below
                                // throws NullPointerException, so item 1 is required for every
                                // ordinal.
                                if (!a6.i(payload, Boolean.FALSE) && payload != null) {
                                    // The converter is held in the qo2 field m and cast to j61 to
                                    // be called. The cast to nq2 makes a converter that returns
                                    // another type fail here with ClassCastException.
                                    result = (nq2) ((j61) converter.m).invoke(payload);
                                }
                                result.getClass();
                                return new fg(value2, value3, result, value4);
                            }
                            case 1: {
                                Object payload = list.get(1);
                                qo2 converter = eb3.h;
                                if (!a6.i(payload, Boolean.FALSE) && payload != null) {
                                    result = (bn3) ((j61) converter.m).invoke(payload);
                                }
                                result.getClass();
                                return new fg(value2, value3, result, value4);
                            }
                            case 2: {
                                Object payload = list.get(1);
                                qo2 converter = eb3.c;
                                if (!a6.i(payload, Boolean.FALSE) && payload != null) {
                                    result = (c84) ((j61) converter.m).invoke(payload);
                                }
                                result.getClass();
                                return new fg(value2, value3, result, value4);
                            }
                            case 3: {
                                Object payload = list.get(1);
                                qo2 converter = eb3.d;
                                if (!a6.i(payload, Boolean.FALSE) && payload != null) {
                                    result = (r64) ((j61) converter.m).invoke(payload);
                                }
                                result.getClass();
                                return new fg(value2, value3, result, value4);
                            }
                            case 4: {
                                Object payload = list.get(1);
                                qo2 converter = eb3.e;
                                if (!a6.i(payload, Boolean.FALSE) && payload != null) {
                                    result = (kv1) ((j61) converter.m).invoke(payload);
                                }
                                result.getClass();
                                return new fg(value2, value3, result, value4);
                            }
                            case 5: {
                                Object payload = list.get(1);
                                qo2 converter = eb3.f;
                                if (!a6.i(payload, Boolean.FALSE) && payload != null) {
                                    result = (jv1) ((j61) converter.m).invoke(payload);
                                }
                                result.getClass();
                                return new fg(value2, value3, result, value4);
                            }
                            case 6: {
                                Object payload = list.get(1);
                                // Ordinal 6 skips the a6.i test, so a Boolean.FALSE payload
                                // reaches the String cast and fails with ClassCastException
                                // instead of NullPointerException.
                                if (payload != null) {
                                    str = (String) payload;
                                    result = str;
                                }
                                str.getClass();
                                // sp3 wraps the raw string directly, with no converter involved.
                                sp3 annotation = new sp3(str);
                                return new fg(value2, value3, annotation, value4);
                            }
                            default:
                                SharedLambda.throwNoBranch();
                                return result;
                        }
                    }
                    // Kind 3, like kinds 1, 9, 10 and 12, unboxes an Integer and wraps it in its
                    // own type. Only the target class differs between them.
                    case 3: {
                        input.getClass();
                        int i = (Integer) input;
                        return new cv1(i);
                    }
                    // Kinds 4 and 5 take a String, and Objects.requireNonNull makes a null input
                    // fail with NullPointerException. The c84 built here is the type that ordinal
                    // 2 of kind 2 casts its payload to.
                    case 4:
                        if (input != null) {
                            str = (String) input;
                            result = str;
                        }
                        return new c84(Objects.requireNonNull(str));
                    // The r64 built here is the type that ordinal 3 of kind 2 casts its converted
                    // payload to.
                    case 5:
                        if (input != null) {
                            str = (String) input;
                            result = str;
                        }
                        return new r64(Objects.requireNonNull(str));
                    // Kind 6 decodes a nine-item list into an nq2. Items 0, 1, 2, 6 and 7 are
                    // required and reduced to their a fields. Items 3, 4 and 5 stay objects and
                    // may be null, and item 8 is an optional fy3. Items 4 and 8 have the types
                    // that kinds 8 and 11 build.
                    case 6: {
                        input.getClass();
                        List list = (List) input;
                        Object item0 = list.get(0);
                        db3 converter0 = eb3.q;
                        a6.i(item0, Boolean.FALSE);
                        // Required items go through the db3 field l without the a6.i test, so a
                        // Boolean.FALSE is handed straight to the converter. Only null is turned
                        // into the NullPointerException on the next line.
                        TextAlignSpec first = item0 != null ? (TextAlignSpec) converter0.l.invoke(item0) : null;
                        first.getClass();
                        int firstValue = first.a;
                        Object item1 = list.get(1);
                        db3 converter1 = eb3.r;
                        a6.i(item1, Boolean.FALSE);
                        tv3 second = item1 != null ? (tv3) converter1.l.invoke(item1) : null;
                        second.getClass();
                        int secondValue = second.a;
                        Object item2 = list.get(2);
                        uy3[] uy3Values = ty3.b;
                        db3 converter2 = eb3.v;
                        a6.i(item2, Boolean.FALSE);
                        ty3 third = item2 != null ? (ty3) converter2.l.invoke(item2) : null;
                        third.getClass();
                        long thirdValue = third.a;
                        Object item3 = list.get(3);
                        ox3 ox3Default = ox3.c;
                        qo2 converter3 = eb3.l;
                        // Optional items become null when the item is null or when a6.i(item,
                        // Boolean.FALSE) holds. That null is passed to the nq2 constructor as is.
                        ox3 fourth = (a6.i(item3, Boolean.FALSE) || item3 == null) ? null : (ox3) ((j61) converter3.m).invoke(item3);
                        Object item4 = list.get(4);
                        // Items 4 and 6 are decoded by converters held in fb3 rather than eb3.
                        bu2 fifth = (a6.i(item4, Boolean.FALSE) || item4 == null) ? null : (bu2) ((j61) fb3.a.m).invoke(item4);
                        Object item5 = list.get(5);
                        ev1 ev1Default = ev1.d;
                        qo2 converter5 = eb3.A;
                        ev1 sixth = (a6.i(item5, Boolean.FALSE) || item5 == null) ? null : (ev1) ((j61) converter5.m).invoke(item5);
                        Object item6 = list.get(6);
                        // Item 6 is read with the optional pattern but then checked with
                        // getClass(). An absent or FALSE value therefore fails with
                        // NullPointerException, just like the required items.
                        zu1 seventh = (a6.i(item6, Boolean.FALSE) || item6 == null) ? null : (zu1) ((j61) fb3.c.m).invoke(item6);
                        seventh.getClass();
                        int seventhValue = seventh.a;
                        Object item7 = list.get(7);
                        db3 converter7 = eb3.s;
                        a6.i(item7, Boolean.FALSE);
                        mf1 eighth = item7 != null ? (mf1) converter7.l.invoke(item7) : null;
                        eighth.getClass();
                        int eighthValue = eighth.a;
                        Object item8 = list.get(8);
                        // Item 8 is stored in the shared decoded local only when present.
                        // Otherwise decoded keeps its initial null, and nq2 receives null as its
                        // last argument.
                        if (!a6.i(item8, Boolean.FALSE) && item8 != null) {
                            decoded = (fy3) ((j61) fb3.d.m).invoke(item8);
                            lastValue = decoded;
                        }
                        return new nq2(firstValue, secondValue, thirdValue, fourth, fifth, sixth, seventhValue, eighthValue, (fy3) decoded);
                    }
                    // Kind 7 decodes a list of fourteen positions (0 to 13) into a bn3. Index 5 is
                    // never read, and null is passed in its slot. Index 6 is a raw nullable
                    // String. Indices 0, 1, 7 and 11 are required and reduced to primitive fields,
                    // while the others are optional objects.
                    case 7: {
                        input.getClass();
                        List list = (List) input;
                        Object item0 = list.get(0);
                        int staticMarker = t20.h;
                        a6.i(item0, Boolean.FALSE);
                        t20 packed;
                        // Item 0 becomes a t20 in one of three ways. Null gives a null t20 and a
                        // NullPointerException below. A value for which a6.i(item0, Boolean.FALSE)
                        // holds gives t20.g. Anything else must be an Integer and goes through
                        // ColorKt.Color.
                        if (item0 != null) {
                            if (a6.i(item0, Boolean.FALSE)) {
                                packed = new t20(t20.g);
                            } else {
                                packed = new t20(ColorKt.Color(((Integer) item0).intValue()));
                            }
                        } else {
                            packed = null;
                        }
                        packed.getClass();
                        long firstValue = packed.a;
                        Object item1 = list.get(1);
                        uy3[] uy3Values = ty3.b;
                        // One converter, eb3.v.l, decodes both item 1 and item 7 into ty3 values.
                        // Kind 6 uses the same eb3.v converter for its item 2.
                        j61 lengthConverter = eb3.v.l;
                        a6.i(item1, Boolean.FALSE);
                        ty3 second = item1 != null ? (ty3) lengthConverter.invoke(item1) : null;
                        second.getClass();
                        long secondValue = second.a;
                        Object item2 = list.get(2);
                        FontWeightSpec defaultWeight = FontWeightSpec.normal;
                        qo2 converter2 = eb3.m;
                        FontWeightSpec third = (a6.i(item2, Boolean.FALSE) || item2 == null) ? null : (FontWeightSpec) ((j61) converter2.m).invoke(item2);
                        Object item3 = list.get(3);
                        l41 fourth = (a6.i(item3, Boolean.FALSE) || item3 == null) ? null : (l41) ((j61) eb3.t.m).invoke(item3);
                        Object item4 = list.get(4);
                        m41 fifth = (a6.i(item4, Boolean.FALSE) || item4 == null) ? null : (m41) ((j61) eb3.u.m).invoke(item4);
                        Object item6 = list.get(6);
                        // Item 6 is cast without conversion. A non-String value fails with
                        // ClassCastException, while null passes through to bn3.
                        String seventh = item6 != null ? (String) item6 : null;
                        Object item7 = list.get(7);
                        a6.i(item7, Boolean.FALSE);
                        ty3 eighth = item7 != null ? (ty3) lengthConverter.invoke(item7) : null;
                        eighth.getClass();
                        long eighthValue = eighth.a;
                        Object item8 = list.get(8);
                        cq ninth = (a6.i(item8, Boolean.FALSE) || item8 == null) ? null : (cq) ((j61) eb3.n.m).invoke(item8);
                        Object item9 = list.get(9);
                        nx3 tenth = (a6.i(item9, Boolean.FALSE) || item9 == null) ? null : (nx3) ((j61) eb3.k.m).invoke(item9);
                        Object item10 = list.get(10);
                        rx1 rx1Default = rx1.m;
                        rx1 eleventh = (a6.i(item10, Boolean.FALSE) || item10 == null) ? null : (rx1) ((j61) eb3.y.m).invoke(item10);
                        Object item11 = list.get(11);
                        a6.i(item11, Boolean.FALSE);
                        // Item 11 follows the same three-way rule as item 0 and reuses the packed
                        // local. From here on, packed holds item 11's t20, because item 0's value
                        // was already copied into firstValue.
                        if (item11 != null) {
                            if (a6.i(item11, Boolean.FALSE)) {
                                packed = new t20(t20.g);
                            } else {
                                packed = new t20(ColorKt.Color(((Integer) item11).intValue()));
                            }
                        } else {
                            packed = null;
                        }
                        packed.getClass();
                        long twelfthValue = packed.a;
                        Object item12 = list.get(12);
                        rv3 thirteenth = (a6.i(item12, Boolean.FALSE) || item12 == null) ? null : (rv3) ((j61) eb3.j.m).invoke(item12);
                        Object item13 = list.get(13);
                        gi3 gi3Default = gi3.d;
                        qo2 converter13 = eb3.o;
                        // Item 13 is stored in the shared decoded local, which kind 7 has not set
                        // before this point. An absent item 13 therefore reaches bn3 as null.
                        if (!a6.i(item13, Boolean.FALSE) && item13 != null) {
                            decoded = (gi3) ((j61) converter13.m).invoke(item13);
                            lastValue = decoded;
                        }
                        return new bn3(firstValue, secondValue, third, fourth, fifth, null, seventh, eighthValue, ninth, tenth, eleventh, twelfthValue, thirteenth, (gi3) decoded, 49184);
                    }
                    // Kind 8 builds a bu2 from a two-item list. Index 0 is a required Boolean, and
                    // index 1 is a kt0 decoded through fb3.b, of which only the a field is kept.
                    // kt0 is the type kind 9 builds from an Integer.
                    case 8: {
                        input.getClass();
                        List list = (List) input;
                        Object item0 = list.get(0);
                        if (item0 != null) {
                            bool = (Boolean) item0;
                        }
                        bool.getClass();
                        boolean booleanValue = bool.booleanValue();
                        Object item1 = list.get(1);
                        // Item 1 is skipped when null or when a6.i(item1, Boolean.FALSE) holds.
                        // decodedEntry then stays null and entry.getClass() throws, so item 1 is
                        // required in practice.
                        if (!a6.i(item1, Boolean.FALSE) && item1 != null) {
                            decodedEntry = (kt0) ((j61) fb3.b.m).invoke(item1);
                            result = decodedEntry;
                        }
                        kt0 entry = (kt0) decodedEntry;
                        entry.getClass();
                        return new bu2(entry.a, booleanValue);
                    }
                    // The kt0 built here is the type kind 8 requires at index 1.
                    case 9: {
                        input.getClass();
                        int i = (Integer) input;
                        return new kt0(i);
                    }
                    // The zu1 built here is the type kind 6 expects for its item 6.
                    case 10: {
                        input.getClass();
                        int i = (Integer) input;
                        return new zu1(i);
                    }
                    // Kind 11 builds an fy3 from a two-item list. Index 0 is an ey3 decoded
                    // through fb3.e and reduced to its a field, and index 1 is a required Boolean.
                    case 11: {
                        input.getClass();
                        List list = (List) input;
                        Object item0 = list.get(0);
                        ey3 first = (a6.i(item0, Boolean.FALSE) || item0 == null) ? null : (ey3) ((j61) fb3.e.m).invoke(item0);
                        first.getClass();
                        int firstValue = first.a;
                        Object item1 = list.get(1);
                        // bool is also used by kind 8 but starts null on each invoke call. A null
                        // item 1 therefore always ends in the NullPointerException from
                        // bool.getClass().
                        if (item1 != null) {
                            bool = (Boolean) item1;
                        }
                        bool.getClass();
                        return new fy3(firstValue, bool.booleanValue());
                    }
                    // The ey3 built here is the type kind 11 reads at index 0.
                    case 12: {
                        input.getClass();
                        int i = (Integer) input;
                        return new ey3(i);
                    }
                    // Kinds 13 and 14 read from an lc3: kind 13 returns its b field directly, and
                    // kind 14 returns the result of calling b() on its c field.
                    case 13:
                        return ((lc3) input).b;
                    case 14:
                        return ((lc3) input).c.b();
                    // Kind 15 has no getClass() check, unlike kinds 1, 3, 9, 10 and 12, but
                    // unboxing a null Integer still fails with NullPointerException.
                    case 15: {
                        int i = (Integer) input;
                        return new rc3(i);
                    }
                    // Kinds 16 and 17 act on an hg3 for their effect and return unit. Kind 16
                    // passes it to fg3.d with 3, and kind 17 calls its b method with eg3.e and
                    // unit.
                    case 16:
                        fg3.d((hg3) input, 3);
                        return unit;
                    case 17: {
                        hg3 receiver = (hg3) input;
                        ap1[] ap1Values = fg3.a;
                        receiver.b(eg3.e, unit);
                        return unit;
                    }
                    // Kind 18 unpacks an ql2: the high 32 bits hold the first float and the low 32
                    // bits hold the second. The mask 0x7fffffff7fffffff clears the sign bit of
                    // both halves before comparing, so the match ignores the sign of either half.
                    case 18: {
                        ql2 packed = (ql2) input;
                        long bits = packed.a;
                        // two floats packed in one long; the sentinel value maps to the fallback
                        return (0x7fffffff7fffffffL & bits) != 9205357640488583168L ? new xf(Float.intBitsToFloat((int) (bits >> 32)), Float.intBitsToFloat((int) (bits & 4294967295L))) : qf3.a;
                    }
                    // Kind 19 is the inverse of kind 18, putting first in the high half and second
                    // in the low half. Masking the low half with 4294967295L stops its sign
                    // extension. For example, 1.0f (0x3F800000) and -2.0f (0xC0000000) pack to
                    // 0x3F800000C0000000. Without the mask, the low half would sign-extend to
                    // 0xFFFFFFFFC0000000 and overwrite the high half.
                    case 19: {
                        xf pair = (xf) input;
                        float first = pair.a;
                        float second = pair.b;
                        return new ql2((Float.floatToRawIntBits(second) & 4294967295L) | ((long) Float.floatToRawIntBits(first) << 32));
                    }
                    // Kind 20 is a null test on the input, returned as a boxed Boolean. It is one
                    // of the few kinds that accept null without failing.
                    case 20:
                        return input == null;
                    // Kinds 21 and 22 only cast the input and return unit. A value of another type
                    // fails with ClassCastException, while null passes the cast.
                    case 21: {
                        ul3 value = (ul3) input;
                        return unit;
                    }
                    case 22: {
                        Density value = (Density) input;
                        return unit;
                    }
                    // Kind 23 lists up to 100 played stations, most recent first. Rows with
                    // lastPlayedAt 0 are excluded by the WHERE clause, and the row mapping matches
                    // queryFavorites column for column.
                    case 23: {
                        n93 connection = (n93) input;
                        connection.getClass();
                        s93 statement = connection.M("SELECT * FROM stations WHERE lastPlayedAt > 0 ORDER BY lastPlayedAt DESC LIMIT 100");
                        ArrayList list;
                        try {
                            int keyColumn = f43.j(statement, "key");
                            int nameColumn = f43.j(statement, "name");
                            int urlColumn = f43.j(statement, "url");
                            int homepageColumn = f43.j(statement, "homepage");
                            int faviconColumn = f43.j(statement, "favicon");
                            int tagsColumn = f43.j(statement, "tags");
                            int countryColumn = f43.j(statement, "country");
                            int countryCodeColumn = f43.j(statement, "countryCode");
                            int languageColumn = f43.j(statement, "language");
                            int codecColumn = f43.j(statement, "codec");
                            int bitrateColumn = f43.j(statement, "bitrate");
                            int hlsColumn = f43.j(statement, "hls");
                            int favoriteColumn = f43.j(statement, "favorite");
                            int favOrderColumn = f43.j(statement, "favOrder");
                            int folderIdColumn = f43.j(statement, "folderId");
                            int lastPlayedAtColumn = f43.j(statement, "lastPlayedAt");
                            int playCountColumn = f43.j(statement, "playCount");
                            int manualColumn = f43.j(statement, "manual");
                            list = new ArrayList();
                            while (statement.H()) {
                                String key = statement.x(keyColumn);
                                String name = statement.x(nameColumn);
                                String url = statement.x(urlColumn);
                                String homepage = statement.x(homepageColumn);
                                String favicon = statement.x(faviconColumn);
                                String tags = statement.x(tagsColumn);
                                String country = statement.x(countryColumn);
                                String countryCode = statement.x(countryCodeColumn);
                                String language = statement.x(languageColumn);
                                String codec = statement.x(codecColumn);
                                int bitrate = (int) statement.getLong(bitrateColumn);
                                boolean hls = ((int) statement.getLong(hlsColumn)) != 0;
                                boolean favorite = ((int) statement.getLong(favoriteColumn)) != 0;
                                int favOrder = (int) statement.getLong(favOrderColumn);
                                Long folderId = null;
                                if (!statement.isNull(folderIdColumn)) {
                                    folderId = Long.valueOf(statement.getLong(folderIdColumn));
                                }
                                list.add(new Track(key, name, url, homepage, favicon, tags, country, countryCode, language, codec, bitrate, hls, favorite, favOrder, folderId, statement.getLong(lastPlayedAtColumn), (int) statement.getLong(playCountColumn), ((int) statement.getLong(manualColumn)) != 0));
                            }
                        } finally {
                            // As in queryFavorites, closing in finally runs whether the loop ends
                            // normally or a row read throws.
                            statement.close();
                        }
                        return list;
                    }
                    // Kind 24 deletes stations that are not favorites, not manual and never
                    // played. Rows that kind 28 has reset to lastPlayedAt 0 also match, unless
                    // they are favorites or manual.
                    case 24: {
                        n93 connection = (n93) input;
                        connection.getClass();
                        s93 statement = connection.M("DELETE FROM stations WHERE favorite = 0 AND manual = 0 AND lastPlayedAt = 0");
                        try {
                            // A single H() call is made and its result is not read, since the
                            // DELETE returns no rows to walk.
                            statement.H();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                    // Kind 25 runs the same favorites query and row mapping as queryFavorites, so
                    // kinds 25 and 27 return equal lists for the same table contents.
                    case 25: {
                        n93 connection = (n93) input;
                        connection.getClass();
                        s93 statement = connection.M("SELECT * FROM stations WHERE favorite = 1 ORDER BY favOrder, name COLLATE NOCASE");
                        ArrayList list;
                        try {
                            int keyColumn = f43.j(statement, "key");
                            int nameColumn = f43.j(statement, "name");
                            int urlColumn = f43.j(statement, "url");
                            int homepageColumn = f43.j(statement, "homepage");
                            int faviconColumn = f43.j(statement, "favicon");
                            int tagsColumn = f43.j(statement, "tags");
                            int countryColumn = f43.j(statement, "country");
                            int countryCodeColumn = f43.j(statement, "countryCode");
                            int languageColumn = f43.j(statement, "language");
                            int codecColumn = f43.j(statement, "codec");
                            int bitrateColumn = f43.j(statement, "bitrate");
                            int hlsColumn = f43.j(statement, "hls");
                            int favoriteColumn = f43.j(statement, "favorite");
                            int favOrderColumn = f43.j(statement, "favOrder");
                            int folderIdColumn = f43.j(statement, "folderId");
                            int lastPlayedAtColumn = f43.j(statement, "lastPlayedAt");
                            int playCountColumn = f43.j(statement, "playCount");
                            int manualColumn = f43.j(statement, "manual");
                            list = new ArrayList();
                            while (statement.H()) {
                                String key = statement.x(keyColumn);
                                String name = statement.x(nameColumn);
                                String url = statement.x(urlColumn);
                                String homepage = statement.x(homepageColumn);
                                String favicon = statement.x(faviconColumn);
                                String tags = statement.x(tagsColumn);
                                String country = statement.x(countryColumn);
                                String countryCode = statement.x(countryCodeColumn);
                                String language = statement.x(languageColumn);
                                String codec = statement.x(codecColumn);
                                int bitrate = (int) statement.getLong(bitrateColumn);
                                boolean hls = ((int) statement.getLong(hlsColumn)) != 0;
                                boolean favorite = ((int) statement.getLong(favoriteColumn)) != 0;
                                int favOrder = (int) statement.getLong(favOrderColumn);
                                Long folderId = null;
                                if (!statement.isNull(folderIdColumn)) {
                                    folderId = Long.valueOf(statement.getLong(folderIdColumn));
                                }
                                list.add(new Track(key, name, url, homepage, favicon, tags, country, countryCode, language, codec, bitrate, hls, favorite, favOrder, folderId, statement.getLong(lastPlayedAtColumn), (int) statement.getLong(playCountColumn), ((int) statement.getLong(manualColumn)) != 0));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                    // Kind 26 uses LIMIT 1, so its list holds at most one Track: the most recently
                    // played station. The list is empty when no row has lastPlayedAt above 0.
                    case 26: {
                        n93 connection = (n93) input;
                        connection.getClass();
                        s93 statement = connection.M("SELECT * FROM stations WHERE lastPlayedAt > 0 ORDER BY lastPlayedAt DESC LIMIT 1");
                        ArrayList list;
                        try {
                            int keyColumn = f43.j(statement, "key");
                            int nameColumn = f43.j(statement, "name");
                            int urlColumn = f43.j(statement, "url");
                            int homepageColumn = f43.j(statement, "homepage");
                            int faviconColumn = f43.j(statement, "favicon");
                            int tagsColumn = f43.j(statement, "tags");
                            int countryColumn = f43.j(statement, "country");
                            int countryCodeColumn = f43.j(statement, "countryCode");
                            int languageColumn = f43.j(statement, "language");
                            int codecColumn = f43.j(statement, "codec");
                            int bitrateColumn = f43.j(statement, "bitrate");
                            int hlsColumn = f43.j(statement, "hls");
                            int favoriteColumn = f43.j(statement, "favorite");
                            int favOrderColumn = f43.j(statement, "favOrder");
                            int folderIdColumn = f43.j(statement, "folderId");
                            int lastPlayedAtColumn = f43.j(statement, "lastPlayedAt");
                            int playCountColumn = f43.j(statement, "playCount");
                            int manualColumn = f43.j(statement, "manual");
                            list = new ArrayList();
                            while (statement.H()) {
                                String key = statement.x(keyColumn);
                                String name = statement.x(nameColumn);
                                String url = statement.x(urlColumn);
                                String homepage = statement.x(homepageColumn);
                                String favicon = statement.x(faviconColumn);
                                String tags = statement.x(tagsColumn);
                                String country = statement.x(countryColumn);
                                String countryCode = statement.x(countryCodeColumn);
                                String language = statement.x(languageColumn);
                                String codec = statement.x(codecColumn);
                                int bitrate = (int) statement.getLong(bitrateColumn);
                                boolean hls = ((int) statement.getLong(hlsColumn)) != 0;
                                boolean favorite = ((int) statement.getLong(favoriteColumn)) != 0;
                                int favOrder = (int) statement.getLong(favOrderColumn);
                                Long folderId = null;
                                if (!statement.isNull(folderIdColumn)) {
                                    folderId = Long.valueOf(statement.getLong(folderIdColumn));
                                }
                                list.add(new Track(key, name, url, homepage, favicon, tags, country, countryCode, language, codec, bitrate, hls, favorite, favOrder, folderId, statement.getLong(lastPlayedAtColumn), (int) statement.getLong(playCountColumn), ((int) statement.getLong(manualColumn)) != 0));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                    // Kind 27 delegates to queryFavorites, and its checked exceptions reach the
                    // catch below.
                    case 27:
                        return queryFavorites(input);
                    // Kind 28 clears play history by setting lastPlayedAt to 0 on every played
                    // row. Those rows then drop out of kinds 23 and 26, and any that are neither
                    // favorite nor manual become eligible for the delete in kind 24.
                    case 28: {
                        n93 connection = (n93) input;
                        connection.getClass();
                        s93 statement = connection.M("UPDATE stations SET lastPlayedAt = 0 WHERE lastPlayedAt > 0");
                        try {
                            statement.H();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                    // Every other kind value, negatives included, treats the input as a File and
                    // returns getName(), the last element of its path. A non-File input fails with
                    // ClassCastException, and a null input fails with NullPointerException.
                    default: {
                        String name = ((File) input).getName();
                        name.getClass();
                        return name;
                    }
                }
            } catch (Throwable th) {
                // This catches every throwable, including checked exceptions from the SQL kinds
                // and the NullPointerExceptions that enforce required fields. rethrow always
                // throws, so this throw statement is never reached; it only gives the catch block
                // a way to end without a return value.
                throw rethrow(th);
            }
        }

    // rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and does nothing at run time. The original
        // throwable is therefore thrown as is, with its own type and stack trace.
        throw (T) thrown;
    }
}
