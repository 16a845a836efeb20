package unnamed;

import static org.junit.Assert.*;

import androidx.compose.ui.graphics.ColorKt;

import java.io.File;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;
import org.junit.Test;

public class LibraryPiecesTest {
    static final Object SP = ty3.b[1];

    static long sp(float v) {
        return 1L << 32 | Float.floatToRawIntBits(v) & 0xFFFFFFFFL;
    }

    static Object run(int kind, Object input) {
        return new StationDispatcher(kind).invoke(input);
    }

    @Test
    public void kind2RestoresRangesAndRejectsMissingItems() {
        assertEquals(new fg(1, 4, new sp3("x"), "t"), run(2, Arrays.asList(ig.Plain, "x", 1, 4, "t")));
        assertEquals(new fg(0, 2, new c84("un"), ""), run(2, Arrays.asList(ig.VerbatimTts, "un", 0, 2, "")));
        assertEquals(new fg(0, 2, new r64("https://a"), "u"), run(2, Arrays.asList(ig.Url, "https://a", 0, 2, "u")));
        assertEquals(new fg(0, 2, new kv1("https://b"), "l"), run(2, Arrays.asList(ig.Link, Arrays.asList("https://b", null), 0, 2, "l")));
        assertThrows(NullPointerException.class, () -> run(2, Arrays.asList(ig.Url, Boolean.FALSE, 0, 2, "u")));
        assertThrows(NullPointerException.class, () -> run(2, Arrays.asList(ig.Plain, "x", 1, 4, null)));
    }

    @Test
    public void kind6RestoresAParagraphStyleThroughTheSavers() {
        List<Object> saved = Arrays.asList(3, 1, Arrays.asList(14f, SP), Arrays.asList(Arrays.asList(2f, SP), false),
            Arrays.asList(true, 1), Arrays.asList(0.5f, 17, 1), 2, 1, Arrays.asList(1, false));
        nq2 expected = new nq2(3, 1, sp(14f), new ox3(sp(2f), 0x7FC00000L), new bu2(1, true), new ev1(0.5f, 17, 1), 2, 1, new fy3(1, false));
        assertEquals(new fg(0, 9, expected, ""), run(2, Arrays.asList(ig.Paragraph, saved, 0, 9, "")));
        List<Object> bare = Arrays.asList(3, 1, false, false, null, false, 2, 1, null);
        assertEquals(new nq2(3, 1, 0x7FC00000L, null, null, null, 2, 1, null), run(6, bare));
        assertThrows(IllegalStateException.class, () -> run(6, Arrays.asList(3, 1, false, null, null, Arrays.asList(2f, 17, 0), 2, 1, null)));
        assertThrows(NullPointerException.class, () -> run(6, Arrays.asList(3, 1, false, null, null, null, false, 1, null)));
    }

    @Test
    public void kind7RestoresASpanStyleThroughTheSavers() {
        List<Object> saved = Arrays.asList(0xFF336699, Arrays.asList(12f, SP), false, 1, null, null, "liga", false, 0.5f,
            Arrays.asList(1.5f, 0f), Arrays.asList("fr-FR"), false, 1, Arrays.asList(0xFF000000, 0L, 2f));
        bn3 expected = new bn3(ColorKt.Color(0xFF336699), sp(12f), null, new l41(1), null, null, "liga", 0x7FC00000L, new cq(0.5f),
            new nx3(1.5f, 0f), new rx1(Arrays.asList(Locale.FRANCE)), t20.g, new rv3(1), new gi3(ColorKt.Color(0xFF000000), 0, 2f), 49184);
        assertEquals(new fg(2, 3, expected, "s"), run(2, Arrays.asList(ig.Span, saved, 2, 3, "s")));
        assertThrows(NullPointerException.class, () -> run(7, Arrays.asList(null, Arrays.asList(12f, SP), null, null, null,
            null, null, false, null, null, null, false, null, null)));
    }

    @Test
    public void kinds18And19PackTwoFloatsAndMapTheSentinel() {
        ql2 packed = (ql2) run(19, new xf(1f, -2f));
        assertEquals(0x3F800000C0000000L, packed.a);
        assertEquals(new xf(1f, -2f), run(18, packed));
        assertSame(qf3.a, run(18, new ql2(0xFFC00000FFC00000L)));
    }

    @Test
    public void otherKindsComputeFromTheirInput() {
        assertEquals(new bv1(0.25f), run(0, 0.25f));
        assertThrows(IllegalStateException.class, () -> run(0, 1.5f));
        lc3 holder = new lc3("top", new lc3("next", null));
        assertEquals("top", run(13, holder));
        assertEquals("next", run(14, holder));
        assertEquals(42, ((androidx.compose.foundation.ScrollState) ((rc3) run(15, 42)).unwrap()).getValue());
        hg3 semantics = new hg3();
        run(16, semantics);
        run(17, semantics);
        assertEquals(new HashSet<>(Arrays.asList(3, kotlin.Unit.INSTANCE)), new HashSet<>(semantics.values()));
        assertEquals(Boolean.TRUE, run(20, null));
        assertSame(kotlin.Unit.INSTANCE, run(22, null));
        assertEquals("b.txt", run(99, new File("/a/b.txt")));
    }

    static class Pool extends DispatcherBase {
        final ExecutorService pool = Executors.newFixedThreadPool(4);

        @Override
        public void dispatch(ExecContext context, Runnable runnable) {
            pool.execute(runnable);
        }
    }

    @Test
    public void dispatcherMatchesItsKeyAndLimitsParallelism() throws Exception {
        Pool base = new Pool();
        ContextKey other = new ContextKey() {};
        assertSame(base, base.get(DispatcherBase.Key));
        assertSame(base, base.get(SharedValues.interceptorKey));
        assertNull(base.get(other));
        assertNull(base.get(new SubtypeKey(DispatcherBase.Key, x -> null)));
        assertSame(EmptyExecContext.INSTANCE, base.minusKey(DispatcherBase.Key));
        assertSame(base, base.minusKey(other));
        assertTrue(base.isDispatchNeeded(EmptyExecContext.INSTANCE));
        assertFalse(InlineDispatcher.INSTANCE.isDispatchNeeded(EmptyExecContext.INSTANCE));
        assertThrows(IllegalArgumentException.class, () -> base.limitedParallelism(0));
        DispatcherBase limited = base.limitedParallelism(2);
        AtomicInteger running = new AtomicInteger(), most = new AtomicInteger();
        CountDownLatch done = new CountDownLatch(30);
        for (int i = 0; i < 30; i++) {
            limited.dispatchTo(EmptyExecContext.INSTANCE, () -> {
                most.accumulateAndGet(running.incrementAndGet(), Math::max);
                LockSupport.parkNanos(1_000_000);
                running.decrementAndGet();
                done.countDown();
            });
        }
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertTrue(most.get() <= 2);
        base.pool.shutdown();
    }

    @Test
    public void listStyleSetsHoldTheirNamesInOrder() {
        assertEquals(Arrays.asList("dot", "sesame", "circle"), new ArrayList<>(ListStyleConfig.MARKER_SHAPE_VALUES));
        assertTrue(ListStyleConfig.POSITION_VALUES.contains("outside"));
        assertThrows(UnsupportedOperationException.class, () -> ListStyleConfig.FILL_VALUES.add("x"));
    }

    @Test
    public void delegatingListTransformsAndRemovesRanges() {
        List<Object> base = new LinkedList<>(Arrays.asList(1, 2, 3, 4, 5));
        DelegatingList list = new DelegatingList(x -> (Integer) x * 10, base);
        assertEquals(Arrays.asList(10, 20, 30, 40, 50), new ArrayList<>(list));
        assertEquals(50, list.listIterator(5).previous());
        list.removeRange(1, 3);
        assertEquals(Arrays.asList(1, 4, 5), base);
        Iterator<?> it = list.iterator();
        it.next();
        it.remove();
        assertEquals(Arrays.asList(40, 50), new ArrayList<>(list));
    }

    @Test
    public void switchingConsumerPicksEOrF() {
        StringBuilder log = new StringBuilder();
        y52 time = new y52();
        fv2 listener = new fv2() {
            public void E(y52 t) { log.append(t == time ? "E" : "?"); }
            public void F(y52 t) { log.append(t == time ? "F" : "?"); }
        };
        new SwitchingConsumer(time, 0).invoke(listener);
        new SwitchingConsumer(time, 1).invoke(listener);
        new SwitchingConsumer(time, 5).invoke(listener);
        assertEquals("EFF", log.toString());
    }

    @Test
    public void stateActionPhasesCopyClearCutAndPaste() {
        ax3 field = new ax3("hello world", 0, 5);
        field.A = true;
        new StateActionCoroutine(field, null, 2).invoke(null);
        assertEquals("hello", field.clip);
        assertEquals(5, field.start);
        new StateActionCoroutine(field, null, 0).invoke(null);
        assertFalse(field.A);
        field.start = 0;
        field.end = 6;
        new StateActionCoroutine(field, null, 1).invoke(null);
        assertEquals("world", field.text);
        new StateActionCoroutine(field, null, 9).invoke(null);
        assertEquals("hello world", field.text);
        assertEquals(6, field.end);
        Object failure = kotlin.ResultKt.createFailure(new IOException("x"));
        assertThrows(IOException.class, () -> new StateActionCoroutine(field, null, 1).invokeSuspend(failure));
        assertEquals("hello world", field.text);
    }

    @Test
    public void appUtilsHelpers() {
        StringBuilder b = new StringBuilder();
        AppUtils.appendPlaceholders(3, b);
        assertEquals("?,?,?", b.toString());
        AppUtils.appendPlaceholders(0, b);
        assertEquals("?,?,?", b.toString());
        assertTrue(AppUtils.isSameLong(7, 7));
        assertFalse(AppUtils.isSameLong(7, 8));
        assertTrue(AppUtils.isPunctuation('-') && AppUtils.isPunctuation('\u00AB') && AppUtils.isPunctuation('_'));
        assertFalse(AppUtils.isPunctuation('a') || AppUtils.isPunctuation(' ') || AppUtils.isPunctuation('+'));
        String[] names = {"http/1.0", "http/1.1", "h2_prior_knowledge", "h2", "spdy/3.1", "quic"};
        Protocol[] expected = {Protocol.HTTP_1_0, Protocol.HTTP_1_1, Protocol.H2_PRIOR_KNOWLEDGE, Protocol.HTTP_2, Protocol.SPDY_3, Protocol.QUIC};
        for (int i = 0; i < names.length; i++) {
            assertEquals(expected[i], AppUtils.protocolFromString(names[i]));
        }
        assertNull(AppUtils.protocolFromString("h3"));
    }
}
