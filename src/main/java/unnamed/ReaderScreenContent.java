/*
 * Builds the reader screen as a Compose-style body run against a composer. With no track it emits
 * a centered column with two placeholder texts. Otherwise it emits a scrolling column with
 * artwork, title, subtitle, status, an optional progress bar, error and retry button, a row of
 * three buttons, two flow rows of further buttons, an optional message and a footer. Player state
 * is read from stateHolder on each pass, and button actions are cached in the composer's
 * remembered slots. Every layout node follows the same begin, create-or-reuse, set, end sequence,
 * and each beginReplaceGroup is matched by an endGroup(false) on the same path.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;

import fr.sydetia.ondes.R;
import fr.sydetia.ondes.data.Track;

/**
 * Every field is captured by the constructor; stateHolder and message are read through getValue
 * inside compose, so each pass sees their current values.
 */
public final class ReaderScreenContent implements ScopedContent {
    public final Track track;
    public final RadioViewModel callbacks;
    public final MutableState stateHolder;
    public final NoArgFunction onBack;
    public final State favorites;
    public final MutableState canGoBack;
    public final Context context;
    public final State alarm;
    public final State message;

    /**
     * favorites and alarm arrive as MutableState but are kept as State; compose never reads them
     * itself and only hands them on to FavoriteButtons and AlarmButtons.
     */
    public ReaderScreenContent(Track track, RadioViewModel callbacks, MutableState stateHolder, NoArgFunction onBack, MutableState favorites, MutableState canGoBack, Context context, MutableState alarm, MutableState message) {
        this.track = track;
        this.callbacks = callbacks;
        this.stateHolder = stateHolder;
        this.onBack = onBack;
        this.favorites = favorites;
        this.canGoBack = canGoBack;
        this.context = context;
        this.alarm = alarm;
        this.message = message;
    }

    @Override
    public final Object compose(Object scopeArg, Object composerArg, Object changedArg) {
        NodeSetter setModifier = NodeSetters.modifier;
        NodeSetter setCompositeKeyHash = NodeSetters.keyHash;
        NodeSetter setCompositionLocalMap = NodeSetters.localMap;
        NodeSetter setMeasurePolicy = NodeSetters.measurePolicy;
        PaddingValues scope = (PaddingValues) scopeArg;
        ComposerCore composer = (ComposerCore) composerArg;
        int dirty = (Integer) changedArg;
        HorizontalAlignment centerAlignment = SharedValues.centerHorizontally;
        // Throws NullPointerException if the padding scope is null, before the composer is
        // touched.
        scope.getClass();
        // When the caller left the scope bits (mask 6) unset, this records 4 if composer.changed reports
        // the scope as changed and 2 if not.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(scope) ? 4 : 2;
        }
        // Masked value 18 is 0x10 plus 0x2, meaning the scope is unchanged. Only then is skipping
        // allowed, and composer.shouldRun makes the final call. When shouldRun returns false, the
        // body is skipped through composer.skipToEnd.
        boolean shouldRender = (dirty & 0x13) != 18;
        // The lowest flag bit is handed to shouldRun as its first argument, together with
        // shouldRender.
        int forceFlag = dirty & 1;
        boolean shouldExecute = composer.shouldRun(forceFlag, shouldRender);
        Unit unit = Unit.INSTANCE;
        if (shouldExecute) {
            ModifierRoot companion = ModifierRoot.instance;
            Track track = this.track;
            NodeConstructor nodeFactory = LayoutNodes.constructor;
            if (track == null) {
                // No item yet: show the two placeholder texts
                composer.beginReplaceGroup(-899713555);
                // Inner to outer: the scope's padding, then fill the whole size, then a further 32
                // on every side.
                UiModifier boxModifier = Layouts.padding(Layouts.padding(companion, scope).then(SizeModifiers.fillSize), 32.0F);
                ColumnPolicy columnPolicy = ColumnPolicies.of(Arrangements.center, centerAlignment, composer, 54);
                // Long.hashCode folds the 64-bit key into an int as (int) (v ^ (v >>> 32)).
                int compositeKeyHash = Long.hashCode(composer.keyHash);
                LocalMap localMap = composer.localMap();
                UiModifier materializedModifier = ModifierMaterializer.materialize(composer, boxModifier);
                UiNodeSpec.companion.getClass();
                composer.beginNode();
                // inserting picks between creating the node from nodeFactory and the reuseNode path. Either way,
                // the setters below must run before any child is emitted.
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.reuseNode();
                }
                // Setters run in this order: measure policy, locals, key hash, afterKeyHash, then
                // modifier. All three nodes here follow the same order.
                NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                NodeUpdater.set(composer, setCompositionLocalMap, localMap);
                NodeUpdater.set(composer, setCompositeKeyHash, compositeKeyHash);
                NodeUpdater.afterKeyHash(composer);
                NodeUpdater.set(composer, setModifier, materializedModifier);
                // The placeholder strings come from ContextHolder.context, not from the context
                // field.
                String placeholderTitle = ContextHolder.context.getString(R.string.reader_empty_title);
                LocalKey typographyLocal = TextStyleLocals.local;
                Texts.text(placeholderTitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(typographyLocal)).titleMedium, composer, 0, 0, 131070);
                Texts.text(ContextHolder.context.getString(R.string.reader_empty_hint), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((TextStyles) composer.consume(typographyLocal)).bodyMedium, composer, 0, 0, 131070);
                // endGroup(true) closes the node opened by beginNode, and endGroup(false) closes the group opened by
                // beginReplaceGroup.
                composer.endGroup(true);
                composer.endGroup(false);
                // Returning here ends the pass with both groups closed, so nothing below runs
                // while track is null.
                return unit;
            }
            // Opened and closed at once with a key different from the placeholder branch's;
            // nothing is emitted inside it.
            composer.beginReplaceGroup(-904734997);
            composer.endGroup(false);
            // Inner to outer: the scope's padding, fill size, vertical scroll with a remembered
            // scroll state, then 20 of padding.
            UiModifier columnModifier = Layouts.padding(Scrolling.verticalScroll(Layouts.padding(companion, scope).then(SizeModifiers.fillSize), Scrolling.rememberState(composer), true), 20.0F);
            // Children are spaced 10 apart and centered horizontally.
            ColumnPolicy columnPolicy = ColumnPolicies.of(Arrangements.spacedBy(10.0F), centerAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.keyHash);
            LocalMap localMap = composer.localMap();
            UiModifier materializedModifier = ModifierMaterializer.materialize(composer, columnModifier);
            UiNodeSpec.companion.getClass();
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, setCompositionLocalMap, localMap);
            NodeUpdater.set(composer, setCompositeKeyHash, compositeKeyHash);
            NodeUpdater.afterKeyHash(composer);
            NodeUpdater.set(composer, setModifier, materializedModifier);
            // Artwork for the track at size 160.
            Artworks.artwork(track, 160.0F, composer, 48, 0);
            String title = track.getTitle();
            LocalKey typographyLocal = TextStyleLocals.local;
            TextStyleSpec titleStyle = ((TextStyles) composer.consume(typographyLocal)).headlineSmall;
            Texts.text(title, null, 0L, 0L, FontWeightSpec.strong, null, 0L, TextAlignSpec.center, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 129982);
            // Subtitle in bodySmall, centered like the title.
            String subtitle = track.subtitle();
            TextStyleSpec subtitleStyle = ((TextStyles) composer.consume(typographyLocal)).bodySmall;
            Texts.text(subtitle, null, 0L, 0L, null, null, 0L, TextAlignSpec.center, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 130046);
            MutableState stateHolder = this.stateHolder;
            // Status falls back to the resource text while playing, and to "" otherwise. The text
            // therefore never gets null, and its fixed 52-high box keeps its space even when
            // empty.
            String status = ((PlayerState) stateHolder.getValue()).status;
            if (status == null) {
                if (((PlayerState) stateHolder.getValue()).playing) {
                    status = ContextHolder.context.getString(R.string.reader_status_playing);
                } else {
                    status = "";
                }
            }
            TextStyleSpec statusStyle = ((TextStyles) composer.consume(typographyLocal)).titleMedium;
            LocalKey colorSchemeLocal = ThemeColorLocals.local;
            long statusColor = ((ThemeColors) composer.consume(colorSchemeLocal)).primary;
            // The status box fills the width and has a fixed height of 52, tinted with the theme's
            // primary color.
            Texts.text(status, SizeModifiers.height(SizeModifiers.fillWidth(companion, 1.0F), 52.0F), statusColor, 0L, null, null, 0L, TextAlignSpec.center, 0L, 0, false, 0, 0, statusStyle, composer, 48, 0,
                    130040);
            // The progress bar shows only while loading and no error is present, so an error
            // hides it.
            if (((PlayerState) stateHolder.getValue()).loading && ((PlayerState) stateHolder.getValue()).error == null) {
                // Each branch uses its own group key, and the endGroup(false) after the if/else
                // closes whichever was opened.
                composer.beginReplaceGroup(-1793152651);
                ProgressIndicators.linear(SizeModifiers.fillWidth(companion, 0.6F), 0L, 0L, 0, 0.0F, composer, 6);
            } else {
                // Key 240568641 is shared by both empty else branches. Each is closed by the
                // endGroup(false) that follows.
                composer.beginReplaceGroup(240568641);
            }
            composer.endGroup(false);
            // Read again from state; when non-null it is shown centered in the theme's error
            // color.
            String error = ((PlayerState) stateHolder.getValue()).error;
            if (error == null) {
                composer.beginReplaceGroup(246918153);
            } else {
                composer.beginReplaceGroup(246918154);
                Texts.text(error, null, ((ThemeColors) composer.consume(colorSchemeLocal)).error, 0L, null, null, 0L, TextAlignSpec.center, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        261114);
            }
            composer.endGroup(false);
            // Drives the retry button: it is emitted only when showRetry is true.
            boolean showExtraButton = ((PlayerState) stateHolder.getValue()).showRetry;
            RadioViewModel callbacks = this.callbacks;
            EmptyToken emptySlot = ComposerTokens.empty;
            if (showExtraButton) {
                composer.beginReplaceGroup(-1793146334);
                // The cached action is reused unless callbacks changed or the slot is still empty;
                // only then is a new PlayerAction built and stored, so recompositions with the
                // same callbacks keep the same instance.
                boolean changed = composer.changedInstance(callbacks);
                Object extraAction = composer.rememberedValue();
                if (changed || extraAction == emptySlot) {
                    // Each button pairs callbacks with its own int, 26 for this one and 27 to 29
                    // for the three row buttons.
                    extraAction = new PlayerAction(callbacks, 26);
                    composer.updateRemembered(extraAction);
                }
                Buttons.filled((NoArgFunction) extraAction, null, false, null, null, null, null, null, PlayerLabels.retry, composer, 805306368, 510);
            } else {
                composer.beginReplaceGroup(240568641);
            }
            composer.endGroup(false);
            // Row of three action buttons
            UiModifier rowModifier = SizeModifiers.fillWidth(companion, 1.0F);
            RowPolicy rowPolicy = RowPolicies.of(Arrangements.spaceEvenly, SharedValues.centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.keyHash);
            LocalMap rowLocalMap = composer.localMap();
            UiModifier materializedRowModifier = ModifierMaterializer.materialize(composer, rowModifier);
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, setCompositionLocalMap, rowLocalMap);
            NodeUpdater.set(composer, setCompositeKeyHash, rowKeyHash);
            NodeUpdater.afterKeyHash(composer);
            NodeUpdater.set(composer, setModifier, materializedRowModifier);
            // Same cache-or-create step as the retry action, repeated for each of the three
            // buttons in a fixed order.
            boolean leftChanged = composer.changedInstance(callbacks);
            Object leftAction = composer.rememberedValue();
            if (leftChanged || leftAction == emptySlot) {
                leftAction = new PlayerAction(callbacks, 27);
                composer.updateRemembered(leftAction);
            }
            // The left and right buttons are enabled only while PlayQueue.stations holds more than one entry.
            Buttons.icon((NoArgFunction) leftAction, null, PlayQueue.stations.size() > 1, null, null, PlayerLabels.previous, composer, 1572864, 58);
            boolean centerChanged = composer.changedInstance(callbacks);
            Object centerAction = composer.rememberedValue();
            if (centerChanged || centerAction == emptySlot) {
                centerAction = new PlayerAction(callbacks, 28);
                composer.updateRemembered(centerAction);
            }
            // Center button of size 76; its content is a remembered lambda built from stateHolder
            // under key 295190269.
            Buttons.filledIcon((NoArgFunction) centerAction, SizeModifiers.size(companion, 76.0F), false, null, null, ComposableLambdas.remember(295190269, new PlayButtonLabel(stateHolder, 6), composer), composer, 1572912);
            boolean rightChanged = composer.changedInstance(callbacks);
            Object rightAction = composer.rememberedValue();
            if (rightChanged || rightAction == emptySlot) {
                rightAction = new PlayerAction(callbacks, 29);
                composer.updateRemembered(rightAction);
            }
            Buttons.icon((NoArgFunction) rightAction, null, PlayQueue.stations.size() > 1, null, null, PlayerLabels.next, composer, 1572864, 58);
            // Closes the row node opened by the beginNode above.
            composer.endGroup(true);
            // FavoriteButtons gets callbacks, the track, onBack, favorites, canGoBack and
            // stateHolder; the lambda is remembered under its own key.
            SharedFunctions.flowRow(null, Arrangements.spacedCentered(8.0F), Arrangements.spacedBy(4.0F), null, 0, 0,
                    ComposableLambdas.remember(107952188, new FavoriteButtons(callbacks, track, onBack, this.favorites, this.canGoBack, stateHolder), composer), composer, 1573296, 57);
            // AlarmButtons gets the track, the context field, callbacks, alarm and stateHolder.
            SharedFunctions.flowRow(null, Arrangements.spacedCentered(8.0F), Arrangements.spacedBy(4.0F), null, 0, 0,
                    ComposableLambdas.remember(-206206939, new AlarmButtons(track, context, callbacks, this.alarm, stateHolder), composer), composer, 1573296, 57);
            // A null message leaves an empty group; otherwise the message is shown centered in the
            // primary color.
            String message = (String) this.message.getValue();
            if (message == null) {
                composer.beginReplaceGroup(249906243);
            } else {
                composer.beginReplaceGroup(249906244);
                Texts.text(message, null, ((ThemeColors) composer.consume(colorSchemeLocal)).primary, 0L, null, null, 0L, TextAlignSpec.center, 0L, 0, false, 0, 0, null, composer, 0,
                        0, 261114);
            }
            composer.endGroup(false);
            // Footer text, read from ContextHolder.context and shown in bodySmall.
            String footer = ContextHolder.context.getString(R.string.reader_footer);
            TextStyleSpec footerStyle = ((TextStyles) composer.consume(typographyLocal)).bodySmall;
            Texts.text(footer, null, 0L, 0L, null, null, 0L, TextAlignSpec.center, 0L, 0, false, 0, 0, footerStyle, composer, 0, 0, 130046);
            // Closes the scrolling column node opened before the artwork.
            composer.endGroup(true);
            return unit;
        }
        // Reached only when shouldRun returns false; nothing is emitted on this pass.
        composer.skipToEnd();
        return unit;
    }
}
