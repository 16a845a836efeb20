package unnamed;

import android.content.Context;

import fr.sydetia.ondes.data.Track;

/**
 * Renders the reader screen. With no track it shows two placeholder texts. With a track it shows a
 * column: artwork, title, subtitle, status, progress or error, the action buttons, two slot
 * sections and a footer.
 */
public final class ReaderScreenContent implements y61 {
    public final Track modifier;
    public final RadioViewModel callbacks;
    public final mf2 stateHolder;
    public final h61 onBack;
    public final mo3 firstSlot;
    public final mf2 secondSlot;
    public final Context context;
    public final mo3 thirdSlot;
    public final mo3 subtitleProvider;

    public ReaderScreenContent(Track modifier, RadioViewModel callbacks, mf2 stateHolder, h61 onBack, mf2 firstSlot, mf2 secondSlot, Context context, mf2 thirdSlot, mf2 subtitleProvider) {
        this.modifier = modifier;
        this.callbacks = callbacks;
        this.stateHolder = stateHolder;
        this.onBack = onBack;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.context = context;
        this.thirdSlot = thirdSlot;
        this.subtitleProvider = subtitleProvider;
    }

    @Override
    public final Object a(Object scopeArg, Object composerArg, Object changedArg) {
        b60 setModifier = t83.r;
        b60 setCompositeKeyHash = t83.u;
        b60 setCompositionLocalMap = t83.s;
        b60 setMeasurePolicy = t83.t;
        zp2 scope = (zp2) scopeArg;
        b70 composerBase = (b70) composerArg;
        int dirty = (Integer) changedArg;
        yq centerAlignment = r91.z;
        scope.getClass();
        // When the caller left the scope bits (mask 6) unset, this records 4 if composer.f reports
        // the scope as changed and 2 if not.
        if ((dirty & 6) == 0) {
            dirty |= ((s71) composerBase).f(scope) ? 4 : 2;
        }
        // Masked value 18 is 0x10 plus 0x2, meaning the scope is unchanged. Only then is skipping
        // allowed, and composer.N makes the final call. When N returns false, the body is skipped
        // through composer.Q.
        boolean shouldRender = (dirty & 0x13) != 18;
        int forceFlag = dirty & 1;
        s71 composer = (s71) composerBase;
        boolean shouldExecute = composer.N(forceFlag, shouldRender);
        s54 unit = s54.a;
        if (shouldExecute) {
            sb2 companion = sb2.k;
            Track modifier = this.modifier;
            bh1 nodeFactory = uq1.Z;
            // The null branch returns early, so it must close its own node and group first.
            if (modifier == null) {
                // No item yet: show the two placeholder texts
                composer.X(-899713555);
                vb2 boxModifier = ml.A(ml.z(companion, scope).a(dk3.c), 32.0F);
                p30 columnPolicy = n30.a(m83.d, centerAlignment, composer, 54);
                int compositeKeyHash = Long.hashCode(composer.T);
                ps2 localMap = composer.l();
                vb2 materializedModifier = um1.H(composer, boxModifier);
                u60.c_2.getClass();
                composer.b0();
                // S picks between creating the node from nodeFactory and the l0 path. Either way,
                // the setters below must run before any child is emitted.
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.l0();
                }
                // Setters run in this order: measure policy, locals, key hash, m63.h, then
                // modifier. All three nodes here follow the same order.
                m63.i(composer, setMeasurePolicy, columnPolicy);
                m63.i(composer, setCompositionLocalMap, localMap);
                m63.i(composer, setCompositeKeyHash, compositeKeyHash);
                m63.h(composer);
                m63.i(composer, setModifier, materializedModifier);
                String placeholderTitle = t64.j(new Object[0], 2131624170);
                zr0 typographyLocal = d54.a;
                xx3.b(placeholderTitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((b54) composer.j(typographyLocal)).h, composer, 0, 0, 131070);
                xx3.b(t64.j(new Object[0], 2131624176), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((b54) composer.j(typographyLocal)).k, composer, 0, 0, 131070);
                // p(true) closes the node opened by b0, and p(false) closes the group opened by X.
                composer.p(true);
                composer.p(false);
                return unit;
            }
            composer.X(-904734997);
            // The track branch closes its group at once, so the node below sits outside it.
            composer.p(false);
            vb2 columnModifier = ml.A(mk4.A(ml.z(companion, scope).a(dk3.c), mk4.z(composer), true), 20.0F);
            p30 columnPolicy = n30.a(new bj(10.0F, new c(11)), centerAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            ps2 localMap = composer.l();
            vb2 materializedModifier = um1.H(composer, columnModifier);
            u60.c_2.getClass();
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            m63.i(composer, setMeasurePolicy, columnPolicy);
            m63.i(composer, setCompositionLocalMap, localMap);
            m63.i(composer, setCompositeKeyHash, compositeKeyHash);
            m63.h(composer);
            m63.i(composer, setModifier, materializedModifier);
            mk4.g(modifier, 160.0F, composer, 48, 0);
            String title = modifier.getTitle();
            zr0 typographyLocal = d54.a;
            qy3 titleStyle = ((b54) composer.j(typographyLocal)).f;
            xx3.b(title, null, 0L, 0L, o41.p, null, 0L, new uu3(3), 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 129982);
            String subtitle = modifier.subtitle();
            qy3 subtitleStyle = ((b54) composer.j(typographyLocal)).l;
            xx3.b(subtitle, null, 0L, 0L, null, null, 0L, new uu3(3), 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 130046);
            mf2 stateHolder = this.stateHolder;
            // Status falls back to the resource text when b is set, and to "" otherwise. The text
            // therefore never gets null, and its fixed 52-high box keeps its space even when
            // empty.
            String status = ((zv2) stateHolder.getValue()).d;
            if (status == null) {
                if (((zv2) stateHolder.getValue()).b) {
                    status = t64.j(new Object[0], 2131624196);
                } else {
                    status = "";
                }
            }
            qy3 statusStyle = ((b54) composer.j(typographyLocal)).h;
            zr0 colorSchemeLocal = e30.a;
            long statusColor = ((c30) composer.j(colorSchemeLocal)).a;
            xx3.b(status, dk3.d(dk3.c(companion, 1.0F), 52.0F), statusColor, 0L, null, null, 0L, new uu3(3), 0L, 0, false, 0, 0, statusStyle, composer, 48, 0,
                    130040);
            // The progress bar shows only while c is set and no error is present, so an error
            // hides it.
            if (((zv2) stateHolder.getValue()).c && ((zv2) stateHolder.getValue()).e == null) {
                composer.X(-1793152651);
                g03.b(dk3.c(companion, 0.6F), 0L, 0L, 0, 0.0F, composer, 6);
            } else {
                // Key 240568641 is shared by both empty else branches. Each is closed by the
                // p(false) that follows.
                composer.X(240568641);
            }
            composer.p(false);
            String error = ((zv2) stateHolder.getValue()).e;
            if (error == null) {
                composer.X(246918153);
            } else {
                composer.X(246918154);
                xx3.b(error, null, ((c30) composer.j(colorSchemeLocal)).w, 0L, null, null, 0L, new uu3(3), 0L, 0, false, 0, 0, null, composer, 0, 0,
                        261114);
            }
            composer.p(false);
            boolean showExtraButton = ((zv2) stateHolder.getValue()).h;
            RadioViewModel callbacks = this.callbacks;
            f8 emptySlot = a70.a;
            if (showExtraButton) {
                composer.X(-1793146334);
                // The click action is cached in the composer slot. It is rebuilt only when
                // callbacks changed or the slot still holds the emptySlot marker. The buttons
                // below do the same with second arguments 26 to 29.
                boolean changed = composer.h(callbacks);
                Object extraAction = composer.K();
                if (changed || extraAction == emptySlot) {
                    extraAction = new bh1(callbacks, 26);
                    composer.i0(extraAction);
                }
                ov.c((h61) extraAction, null, false, null, null, null, null, null, dp.g, composer, 805306368, 510);
            } else {
                composer.X(240568641);
            }
            composer.p(false);
            // Row of three action buttons
            vb2 rowModifier = dk3.c(companion, 1.0F);
            g93 rowPolicy = f93.a(m83.e, r91.w, composer, 54);
            int rowKeyHash = Long.hashCode(composer.T);
            ps2 rowLocalMap = composer.l();
            vb2 materializedRowModifier = um1.H(composer, rowModifier);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            m63.i(composer, setMeasurePolicy, rowPolicy);
            m63.i(composer, setCompositionLocalMap, rowLocalMap);
            m63.i(composer, setCompositeKeyHash, rowKeyHash);
            m63.h(composer);
            m63.i(composer, setModifier, materializedRowModifier);
            boolean leftChanged = composer.h(callbacks);
            Object leftAction = composer.K();
            if (leftChanged || leftAction == emptySlot) {
                leftAction = new bh1(callbacks, 27);
                composer.i0(leftAction);
            }
            // The left and right buttons are enabled only while nv2.f holds more than one entry.
            ov.e((h61) leftAction, null, nv2.f.size() > 1, null, null, dp.h, composer, 1572864, 58);
            boolean centerChanged = composer.h(callbacks);
            Object centerAction = composer.K();
            if (centerChanged || centerAction == emptySlot) {
                centerAction = new bh1(callbacks, 28);
                composer.i0(centerAction);
            }
            ov.d((h61) centerAction, dk3.g(companion, 76.0F), false, null, null, mv.J(295190269, new ja(stateHolder, 6), composer), composer, 1572912);
            boolean rightChanged = composer.h(callbacks);
            Object rightAction = composer.K();
            if (rightChanged || rightAction == emptySlot) {
                rightAction = new bh1(callbacks, 29);
                composer.i0(rightAction);
            }
            ov.e((h61) rightAction, null, nv2.f.size() > 1, null, null, dp.i, composer, 1572864, 58);
            // Closes the row node; the slot sections that follow go back into the column.
            composer.p(true);
            eg4.c(null, new bj(8.0F, new c(10)), new bj(4.0F, new c(11)), null, 0, 0,
                    mv.J(107952188, new l6(callbacks, modifier, onBack, this.firstSlot, this.secondSlot, stateHolder), composer), composer, 1573296, 57);
            eg4.c(null, new bj(8.0F, new c(10)), new bj(4.0F, new c(11)), null, 0, 0,
                    mv.J(-206206939, new cu(modifier, context, callbacks, this.thirdSlot, stateHolder), composer), composer, 1573296, 57);
            String message = (String) this.subtitleProvider.getValue();
            if (message == null) {
                composer.X(249906243);
            } else {
                composer.X(249906244);
                xx3.b(message, null, ((c30) composer.j(colorSchemeLocal)).a, 0L, null, null, 0L, new uu3(3), 0L, 0, false, 0, 0, null, composer, 0,
                        0, 261114);
            }
            composer.p(false);
            String footer = t64.j(new Object[0], 2131624174);
            qy3 footerStyle = ((b54) composer.j(typographyLocal)).l;
            xx3.b(footer, null, 0L, 0L, null, null, 0L, new uu3(3), 0L, 0, false, 0, 0, footerStyle, composer, 0, 0, 130046);
            // Closes the column node opened for the track branch.
            composer.p(true);
            return unit;
        }
        composer.Q();
        return unit;
    }
}
