/*
 * Draws a palette editing dialog in Jetpack Compose, together with the preview card it shows.
 * PaletteDialogContent keeps one remembered, mutable PaletteStyle seeded from initialStyle. Every
 * option row, slider, switch and the apply button reads or writes that same state, and a preview
 * rebuilt from it feeds ColorSummaryRow. SectionTitle labels each section, and ColorDot draws a
 * single colour swatch. Each composable folds per-parameter change bits into flags, skips its body
 * when nothing changed, emits layout nodes in begin/end pairs and registers a restart lambda
 * holding its original arguments.
 */
package unnamed;

import android.content.Context;
import androidx.compose.ui.graphics.ColorKt;

import fr.sydetia.ondes.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class PaletteScreens {
    /**
     * Both lists start with null, which ColorDot draws with the theme's fill colour instead of a
     * fixed one; the remaining items are ARGB ints.
     */
    public static final List colorPresets = SharedUtils.listOf(new Integer[]{null, -16777216, -14804446, -12905944, -15719365, -15585249, -659210, -1});
    public static final List colorPresetsCompact = SharedUtils.listOf(new Integer[]{null, -1, -16777216, -728144, -13954528});

    /**
     * The changed argument carries two bits per parameter from the caller, in the same slots the
     * flags expression fills: bits 1–2 for initialStyle, 4–5 for entries, and so on up to bits
     * 19–20 for onApply.
     */
    public static final void PaletteDialogContent(PaletteStyle initialStyle, List entries, List presets, String presetsTitle, int previewVariant, NoArgFunction onDismiss, OneArgFunction onApply, ComposerHandle composerHandle, int changed) {
        NodeSetter setModifier = NodeSetters.modifier;
        NodeSetter setKeyHash = NodeSetters.keyHash;
        NodeSetter setLocalMap = NodeSetters.localMap;
        NodeSetter setMeasurePolicy = NodeSetters.measurePolicy;
        ComposerCore composer = (ComposerCore) composerHandle;
        composer.beginRestartGroup(-607845549);
        // Each parameter adds two bits telling whether it changed since the last composition.
        int flags = changed | (composer.changedInstance(initialStyle) ? 4 : 2) | (composer.changedInstance(entries) ? 32 : 16)
                | (composer.changedInstance(presets) ? 256 : 128) | (composer.changed(presetsTitle) ? 2048 : 1024)
                | (composer.changedInt(previewVariant) ? 16384 : 8192) | (composer.changedInstance(onDismiss) ? 131072 : 65536)
                | (composer.changedInstance(onApply) ? 1048576 : 524288);
        // The mask keeps bit 0 plus the low "unchanged" bit of each of the seven slots. The body
        // is skipped only when all seven report unchanged and bit 0 is clear. For example, if
        // onApply changed, bit 20 (1048576) is set instead of bit 19, the compare fails and the
        // body runs.
        if (composer.shouldRun(flags & 1, (flags & 0x92493) != 599186)) {
            // The state is created only on first composition, so a later, different initialStyle
            // does not reset edits already made in the dialog.
            Object remembered = composer.rememberedValue();
            EmptyToken empty = ComposerTokens.empty;
            if (remembered == empty) {
                remembered = StateFactory.mutableState(initialStyle);
                composer.updateRemembered(remembered);
            }
            MutableValue styleState = (MutableValue) remembered;
            Context context = (Context) composer.consume(AndroidLocals.context);
            boolean styleChanged = composer.changed((PaletteStyle) styleState.getValue());
            Object rememberedPreview = composer.rememberedValue();
            // The preview is rebuilt when the current style value changes, or on first
            // composition; a new context or previewVariant alone keeps the old preview.
            if (styleChanged || rememberedPreview == empty) {
                rememberedPreview = PalettePreviews.create((PaletteStyle) styleState.getValue(), context, previewVariant);
                composer.updateRemembered(rememberedPreview);
            }
            PalettePreview preview = (PalettePreview) rememberedPreview;
            UiModifier rootModifier = InsetModifiers.withInsets(SizeModifiers.fillSize);
            ColumnArrangement top = Arrangements.top;
            HorizontalAlignment start = SharedValues.columnStart;
            ColumnPolicy rootPolicy = ColumnPolicies.of(top, start, composer, 0);
            int rootKeyHash = Long.hashCode(composer.keyHash);
            LocalMap rootLocals = composer.localMap();
            UiModifier rootMaterialized = ModifierMaterializer.materialize(composer, rootModifier);
            UiNodeSpec.companion.getClass();
            // On first composition a new layout node is inserted, otherwise the existing one is
            // reused. The setters then push its measure policy, locals, key hash and modifier, and
            // a matching endGroup(true) later closes the node. The same pattern repeats for every
            // node below.
            composer.beginNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, rootPolicy);
            NodeUpdater.set(composer, setLocalMap, rootLocals);
            NodeUpdater.set(composer, setKeyHash, rootKeyHash);
            NodeUpdater.afterKeyHash(composer);
            NodeUpdater.set(composer, setModifier, rootMaterialized);
            // The content column takes the leftover height (weight 1), scrolls vertically with
            // remembered scroll state and is padded by 16 and 12, so the button row after it stays
            // outside the scrolling area.
            UiModifier contentModifier = Layouts.paddingXY(Scrolling.verticalScroll(new WeightModifier(1.0F, true), Scrolling.rememberState(composer), true), 16.0F, 12.0F);
            ColumnPolicy contentPolicy = ColumnPolicies.of(Arrangements.spacedBy(10.0F), start, composer, 6);
            int contentKeyHash = Long.hashCode(composer.keyHash);
            LocalMap contentLocals = composer.localMap();
            UiModifier contentMaterialized = ModifierMaterializer.materialize(composer, contentModifier);
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, contentPolicy);
            NodeUpdater.set(composer, setLocalMap, contentLocals);
            NodeUpdater.set(composer, setKeyHash, contentKeyHash);
            NodeUpdater.afterKeyHash(composer);
            NodeUpdater.set(composer, setModifier, contentMaterialized);
            String header = StringRes.get(composer, R.string.palette_header);
            TextStyleSpec headerStyle = ((TextStyles) composer.consume(TextStyleLocals.local)).header;
            Texts.text(header, null, 0L, 0L, FontWeightSpec.strong, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 1572864, 0, 131006);
            // flags & 0x70 forwards entries' change bits (bits 4–6) into the same slot
            // ColorSummaryRow uses for its entries parameter.
            ColorSummaryRow(preview, entries, composer, flags & 0x70);
            // The two branches use different replace-group keys, so the composer treats a shown
            // and a hidden presets section as distinct groups; an empty presets list leaves the
            // section out entirely.
            if (!presets.isEmpty()) {
                composer.beginReplaceGroup(-1325723075);
                // Shifting by 9 moves presetsTitle's bits 10–11 (1024/2048) into bits 1–2 (2/4),
                // the slot SectionTitle reads for its text.
                SectionTitle(presetsTitle, composer, flags >> 9 & 0xe);
                SharedFunctions.flowRow(null, Arrangements.spacedBy(8.0F), null, null, 0, 0, ComposableLambdas.remember(422100071, new IndexedContent(9, presets, styleState), composer), composer, 1572912, 61);
            } else {
                composer.beginReplaceGroup(-1332800933);
            }
            composer.endGroup(false);
            SectionTitle(StringRes.get(composer, R.string.palette_background), composer, 0);
            // Each row's content lambda holds the same styleState with a different variant number,
            // so all rows edit one shared style.
            SharedFunctions.flowRow(null, Arrangements.spacedBy(8.0F), null, null, 0, 0, ComposableLambdas.remember(-364744926, new StateContent(styleState, 3), composer), composer, 1572912, 61);
            SectionTitle(StringRes.get(composer, R.string.palette_background_color), composer, 0);
            SharedFunctions.flowRow(null, Arrangements.spacedBy(10.0F), Arrangements.spacedBy(10.0F), null, 0, 0, ComposableLambdas.remember(1541856011, new StateContent(styleState, 4), composer), composer, 1573296, 57);
            SectionTitle(StringRes.get(composer, R.string.palette_title_color), composer, 0);
            SharedFunctions.flowRow(null, Arrangements.spacedBy(10.0F), Arrangements.spacedBy(10.0F), null, 0, 0, ComposableLambdas.remember(-955660822, new StateContent(styleState, 5), composer), composer, 1573296, 57);
            SectionTitle(StringRes.get(composer, R.string.palette_text_color), composer, 0);
            SharedFunctions.flowRow(null, Arrangements.spacedBy(10.0F), Arrangements.spacedBy(10.0F), null, 0, 0, ComposableLambdas.remember(841789641, new StateContent(styleState, 6), composer), composer, 1573296, 57);
            // The label shows opacity as 100 minus transparency, so a transparency of 30 reads as
            // 70.
            SectionTitle(StringRes.format(R.string.palette_opacity, new Object[]{100 - ((PaletteStyle) styleState.getValue()).transparency}, composer), composer, 0);
            float opacity = 100 - ((PaletteStyle) styleState.getValue()).transparency;
            FloatRangeSpec opacityRange = new FloatRangeSpec(0.0F, 100.0F);
            // The opacity slider is enabled unless the background mode is TRANSPARENT.
            boolean opacityEnabled = ((PaletteStyle) styleState.getValue()).mode != BackgroundMode.TRANSPARENT;
            Object opacitySetter = composer.rememberedValue();
            // The setter closes over styleState only, and that remembered object stays the same,
            // so the setter is created once and reused on every recomposition.
            if (opacitySetter == empty) {
                opacitySetter = new StateSetter(styleState, 10);
                composer.updateRemembered(opacitySetter);
            }
            Sliders.slider(opacity, (OneArgFunction) opacitySetter, null, opacityEnabled, opacityRange, null, null, composer, 48, 484);
            SectionTitle(StringRes.format(R.string.palette_roundness, new Object[]{((PaletteStyle) styleState.getValue()).roundness}, composer), composer, 0);
            float roundness = ((PaletteStyle) styleState.getValue()).roundness;
            Object roundnessSetter = composer.rememberedValue();
            if (roundnessSetter == empty) {
                roundnessSetter = new StateSetter(styleState, 11);
                composer.updateRemembered(roundnessSetter);
            }
            // Roundness is edited on a 0–40 scale, while opacity above uses 0–100.
            Sliders.slider(roundness, (OneArgFunction) roundnessSetter, null, false, new FloatRangeSpec(0.0F, 40.0F), null, null, composer, 48, 492);
            SectionTitle(StringRes.get(composer, R.string.palette_font), composer, 0);
            SharedFunctions.flowRow(null, Arrangements.spacedBy(8.0F), null, null, 0, 0, ComposableLambdas.remember(-1655727192, new StateContent(styleState, 7), composer), composer, 1572912, 61);
            SharedUtils.divider(null, 0.0F, 0L, composer, 0);
            SectionTitle(StringRes.get(composer, R.string.palette_entries), composer, 0);
            // Entries are composed in their own replace group, with one row node per entry in list
            // order.
            composer.beginReplaceGroup(1619892817);
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                PaletteEntry entry = (PaletteEntry) iterator.next();
                UiModifier rowModifier = SizeModifiers.fillWidth(ModifierRoot.instance, 1.0F);
                VerticalAlignment rowAlignment = SharedValues.centerVertically;
                RowPolicy rowPolicy = RowPolicies.of(Arrangements.start, rowAlignment, composer, 48);
                int rowKeyHash = Long.hashCode(composer.keyHash);
                LocalMap rowLocals = composer.localMap();
                UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                UiNodeSpec.companion.getClass();
                composer.beginNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.reuseNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                NodeUpdater.set(composer, setLocalMap, rowLocals);
                NodeUpdater.set(composer, setKeyHash, rowKeyHash);
                NodeUpdater.afterKeyHash(composer);
                NodeUpdater.set(composer, setModifier, rowMaterialized);
                Texts.text(entry.label, new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262140);
                PaletteStyle current = (PaletteStyle) styleState.getValue();
                String entryId = entry.id;
                Set visibleIds = current.visibleIds;
                // No set means every entry is shown.
                boolean checked = visibleIds != null ? visibleIds.contains(entryId) : true;
                // The toggle callback is rebuilt when the entries list or this entry changes;
                // otherwise the remembered one is reused.
                boolean toggleChanged = composer.changedInstance(entries) | composer.changed(entry);
                Object toggle = composer.rememberedValue();
                if (toggleChanged || toggle == empty) {
                    toggle = new TripleLambda(entries, entry, styleState, 23);
                    composer.updateRemembered(toggle);
                }
                Switches.toggle(checked, (OneArgFunction) toggle, null, false, null, composer, 0);
                composer.endGroup(true);
            }
            // Closes the entries group, then the scrolling content column.
            composer.endGroup(false);
            composer.endGroup(true);
            SharedUtils.divider(null, 0.0F, 0L, composer, 0);
            UiModifier buttonsModifier = Layouts.padding(SizeModifiers.fillWidth(ModifierRoot.instance, 1.0F), 16.0F);
            // Buttons sit 12 apart in a full-width row padded by 16.
            RowPolicy buttonsPolicy = RowPolicies.of(new SpacedArrangement(12.0F, new SharedLambda(11)), SharedValues.buttonRowAlignment, composer, 6);
            int buttonsKeyHash = Long.hashCode(composer.keyHash);
            LocalMap buttonsLocals = composer.localMap();
            UiModifier buttonsMaterialized = ModifierMaterializer.materialize(composer, buttonsModifier);
            UiNodeSpec.companion.getClass();
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, buttonsPolicy);
            NodeUpdater.set(composer, setLocalMap, buttonsLocals);
            NodeUpdater.set(composer, setKeyHash, buttonsKeyHash);
            NodeUpdater.afterKeyHash(composer);
            NodeUpdater.set(composer, setModifier, buttonsMaterialized);
            // Shifting by 15 moves onDismiss's bits 16–17 into bits 1–2, the slot the button uses
            // for its click callback.
            Buttons.outlined(onDismiss, new WeightModifier(1.0F, true), false, null, null, null, null, MiscUi.secondaryContent, composer, flags >> 15 & 0xe | 0x30000000, 508);
            // Masking bits 19–21 and comparing with 1048576 is true only when onApply reported
            // changed (bit 20 alone). In that case a new onApply replaces the remembered apply
            // action, which pairs onApply with styleState.
            boolean applyChanged = (flags & 0x380000) == 1048576;
            Object applyAction = composer.rememberedValue();
            if (applyChanged || applyAction == empty) {
                applyAction = new PairLambda(onApply, styleState, 1);
                composer.updateRemembered(applyAction);
            }
            Buttons.filled((NoArgFunction) applyAction, new WeightModifier(1.0F, true), false, null, null, null, null, null, MiscUi.primaryContent, composer, 805306368, 508);
            // Closes the button row, then the root column.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // When skipped, skipToEnd keeps the previous output for this group unchanged.
            composer.skipToEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda stores the original arguments and changed value, so the runtime
            // can recompose this function alone.
            scope.restart = new PaletteDialogRestart(initialStyle, entries, presets, presetsTitle, previewVariant, onDismiss, onApply, changed);
        }
    }

    /**
     * Shows a section heading in the theme's text colour and section style. The text's change bits
     * are computed here only when the caller left bits 1–2 empty; otherwise they are taken as
     * given.
     */
    public static final void SectionTitle(String text, ComposerHandle composerHandle, int changed) {
        ComposerCore composer = (ComposerCore) composerHandle;
        composer.beginRestartGroup(2065877656);
        int flags;
        if ((changed & 6) == 0) {
            flags = changed | (composer.changed(text) ? 4 : 2);
        } else {
            flags = changed;
        }
        // With mask 3, the body is skipped only when flags show the text unchanged (2) and bit 0
        // is clear.
        if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
            TextStyleSpec style = ((TextStyles) composer.consume(TextStyleLocals.local)).section;
            Texts.text(text, null, ((ThemeColors) composer.consume(ThemeColorLocals.local)).text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, flags & 0xe, 0,
                    131066);
        } else {
            composer.skipToEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restart = new TextRestartLambda(text, changed, 4);
        }
    }

    /**
     * Draws the preview card. A rounded, padded frame holds an inner card clipped to the preview's
     * corner percentage and filled with its background. Inside the card, a column holds one line
     * per visible entry, spaced 6 apart.
     */
    public static final void ColorSummaryRow(PalettePreview preview, List entries, ComposerHandle composerHandle, int changed) {
        ComposerCore composer = (ComposerCore) composerHandle;
        composer.beginRestartGroup(1509981608);
        // Mask 0x13 keeps bit 0 and the unchanged bits of preview (2) and entries (16); the body
        // is skipped only when the masked value is 18.
        int flags = changed | (composer.changedInstance(preview) ? 4 : 2) | (composer.changedInstance(entries) ? 32 : 16);
        if (composer.shouldRun(flags & 1, (flags & 0x13) != 18)) {
            int cornerPercent = preview.cornerPercent;
            PaletteStyle style = preview.style;
            CornerShape innerShape = Shapes.percentRounded(cornerPercent);
            ModifierRoot root = ModifierRoot.instance;
            UiModifier frameClip = MiscUi.clip(SizeModifiers.fillWidth(root, 1.0F), Shapes.rounded(20.0F));
            long frameColor = ColorKt.Color(4285235078L);
            PlainShape rectangle = Arrangements.rectangleShape;
            UiModifier frameModifier = Layouts.padding(SharedFunctions.background(frameClip, frameColor, rectangle), 14.0F);
            BoxAlignment alignment = SharedValues.previewAlignment;
            BoxPolicy framePolicy = Boxes.policy(alignment, false);
            int frameKeyHash = Long.hashCode(composer.keyHash);
            LocalMap frameLocals = composer.localMap();
            UiModifier frameMaterialized = ModifierMaterializer.materialize(composer, frameModifier);
            UiNodeSpec.companion.getClass();
            composer.beginNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.reuseNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.measurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, framePolicy);
            NodeSetter setLocalMap = NodeSetters.localMap;
            NodeUpdater.set(composer, setLocalMap, frameLocals);
            Integer frameHash = frameKeyHash;
            NodeSetter setKeyHash = NodeSetters.keyHash;
            NodeUpdater.set(composer, setKeyHash, frameHash);
            NodeUpdater.afterKeyHash(composer);
            NodeSetter setModifier = NodeSetters.modifier;
            NodeUpdater.set(composer, setModifier, frameMaterialized);
            UiModifier cardModifier = Layouts.padding(SharedFunctions.background(MiscUi.clip(SizeModifiers.fillWidth(root, 1.0F), innerShape), preview.background, rectangle), 16.0F);
            BoxPolicy cardPolicy = Boxes.policy(alignment, false);
            int cardKeyHash = Long.hashCode(composer.keyHash);
            LocalMap cardLocals = composer.localMap();
            UiModifier cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier);
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, cardPolicy);
            NodeUpdater.set(composer, setLocalMap, cardLocals);
            NodeUpdater.set(composer, setKeyHash, cardKeyHash);
            NodeUpdater.afterKeyHash(composer);
            NodeUpdater.set(composer, setModifier, cardMaterialized);
            ColumnPolicy linesPolicy = ColumnPolicies.of(new SpacedArrangement(6.0F, new SharedLambda(11)), SharedValues.columnStart, composer, 6);
            int linesKeyHash = Long.hashCode(composer.keyHash);
            LocalMap linesLocals = composer.localMap();
            UiModifier linesMaterialized = ModifierMaterializer.materialize(composer, root);
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, linesPolicy);
            NodeUpdater.set(composer, setLocalMap, linesLocals);
            NodeUpdater.set(composer, setKeyHash, linesKeyHash);
            NodeUpdater.afterKeyHash(composer);
            NodeUpdater.set(composer, setModifier, linesMaterialized);
            composer.beginReplaceGroup(-62145545);
            // Only entries whose id is in style.visibleIds are shown; a null set shows every
            // entry, while an empty set shows none.
            ArrayList visibleEntries = new ArrayList<>();
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                String id = ((PaletteEntry) next).id;
                Set visibleIds = style.visibleIds;
                if (visibleIds != null ? visibleIds.contains(id) : true) {
                    visibleEntries.add(next);
                }
            }
            int size = visibleEntries.size();
            int index = 0;
            int position = 0;
            while (position < size) {
                Object item = visibleEntries.get(position);
                int nextPosition = position + 1;
                int nextIndex = index + 1;
                // index becomes negative only after int overflow, and indexOverflow is called
                // before anything is drawn for that item.
                if (index < 0) {
                    SharedUtils.indexOverflow();
                    throw null;
                }
                String sample = ((PaletteEntry) item).sample;
                // An entry with sample text is drawn as text; one without it is drawn as a
                // half-width, 28-high rounded bar in the placeholder colour at 85% alpha.
                if (sample != null) {
                    composer.beginReplaceGroup(1706087005);
                    // Only the first visible line uses firstTextColor and strong weight. With
                    // three visible entries, index 0 is styled that way, and indexes 1 and 2 use
                    // otherTextColor and normal weight.
                    long color = index == 0 ? preview.firstTextColor : preview.otherTextColor;
                    int ordinal = preview.fontChoice.ordinal();
                    FontFamilySpec family;
                    // fontChoice ordinals 0, 1 and 2 pick the default, second and third families.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                SharedLambda.throwNoBranch();
                                return;
                            }
                            family = FontFamilies.thirdFamily;
                        } else {
                            family = FontFamilies.secondFamily;
                        }
                    } else {
                        family = FontFamilies.defaultFamily;
                    }
                    FontWeightSpec weight = index == 0 ? FontWeightSpec.strong : FontWeightSpec.normal;
                    Texts.text(sample, null, color, 0L, weight, family, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245562);
                    composer.endGroup(false);
                } else {
                    composer.beginReplaceGroup(1706386279);
                    Boxes.box(SharedFunctions.background(SizeModifiers.height(SizeModifiers.fillWidth(root, 0.5F), 28.0F), ColorValue.withAlpha(0.85F, preview.placeholderColor), Shapes.rounded(14.0F)), composer, 0);
                    composer.endGroup(false);
                }
                position = nextPosition;
                index = nextIndex;
            }
            composer.endGroup(false);
            // A spacer keeps the card's height when no entry is visible.
            anyVisible: {
                // If any entry passes the visibility test, an empty group is opened and the spacer
                // is skipped. Otherwise, including when entries is empty or visibleIds is an empty
                // set, a 24-high spacer is drawn. Both paths close the group below.
                if (!entries.isEmpty()) {
                    Iterator entryIterator = entries.iterator();
                    while (entryIterator.hasNext()) {
                        String id = ((PaletteEntry) entryIterator.next()).id;
                        Set visibleIds = style.visibleIds;
                        if (visibleIds != null ? visibleIds.contains(id) : true) {
                            composer.beginReplaceGroup(-1938808136);
                            break anyVisible;
                        }
                    }
                }
                composer.beginReplaceGroup(-62125272);
                Spacers.spacer(composer, SizeModifiers.height(root, 24.0F));
            }
            // Closes the spacer group, then the lines column, the inner card and the outer frame,
            // in reverse order of opening.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restart = new SummaryRestart(preview, entries, changed);
        }
    }

    /**
     * Draws a 36-unit circular swatch filled with color, or with the theme fill when color is
     * null, with a border, a click handler and an optional "A" label. Bit 4 of defaults means the
     * caller omitted showLabel, which then defaults to false.
     */
    public static final void ColorDot(Integer color, boolean selected, boolean showLabel, NoArgFunction onClick, ComposerHandle composerHandle, int changed, int defaults) {
        ComposerCore composer = (ComposerCore) composerHandle;
        composer.beginRestartGroup(-1886568106);
        // color's bits are computed only when the caller left bits 1–2 empty, while selected's
        // bits (16/32) are always recomputed.
        int flags = ((changed & 6) == 0 ? (composer.changed(color) ? 4 : 2) | changed : changed) | (composer.changedBoolean(selected) ? 32 : 16);
        int labelDefault = defaults & 4;
        if (labelDefault != 0) {
            // An omitted showLabel gets both its bits set (0x180), so bit 7 is on and the slot
            // looks unchanged to the skip check.
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= composer.changedBoolean(showLabel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // Mask 0x493 keeps bit 0 and bits 1, 4, 7 and 10. The body is skipped only when all four
        // parameters show unchanged and bit 0 is clear, which gives 1170.
        if (composer.shouldRun(flags & 1, (flags & 0x493) != 1170)) {
            if (labelDefault != 0) {
                showLabel = false;
            }
            ColorValue colorValue;
            if (color != null) {
                // ColorKt.Color turns the ARGB int into Compose's packed colour long.
                long argb = ColorKt.Color(color.intValue());
                colorValue = new ColorValue(argb);
            } else {
                colorValue = null;
            }
            long fill;
            if (colorValue == null) {
                // The two branches use different group keys, so a switch between a null and a
                // non-null color is seen as a structural change.
                composer.beginReplaceGroup(-515745276);
                fill = ((ThemeColors) composer.consume(ThemeColorLocals.local)).fill;
                composer.endGroup(false);
            } else {
                composer.beginReplaceGroup(-515746919);
                composer.endGroup(false);
                fill = colorValue.value;
            }
            UiModifier sized = SizeModifiers.size(ModifierRoot.instance, 36.0F);
            CornerShape circle = Shapes.circle;
            UiModifier filled = SharedFunctions.background(MiscUi.clip(sized, circle), fill, Arrangements.rectangleShape);
            // A selected swatch gets a 3-unit border in the selectedBorder colour; otherwise it
            // gets a 1-unit border in the plain border colour.
            float borderWidth = selected ? 3.0F : 1.0F;
            LocalKey colorsLocal;
            long borderColor;
            if (selected) {
                composer.beginReplaceGroup(-515739555);
                colorsLocal = ThemeColorLocals.local;
                borderColor = ((ThemeColors) composer.consume(colorsLocal)).selectedBorder;
            } else {
                composer.beginReplaceGroup(-515738307);
                colorsLocal = ThemeColorLocals.local;
                borderColor = ((ThemeColors) composer.consume(colorsLocal)).border;
            }
            composer.endGroup(false);
            SolidBrush brush = new SolidBrush(borderColor);
            // The clickable area covers the filled, bordered circle and calls onClick.
            UiModifier clickable = Clicks.clickable(filled.then(new BorderElement(borderWidth, brush, circle)), false, null, onClick, 15);
            BoxPolicy policy = Boxes.policy(SharedValues.dotAlignment, false);
            int keyHash = Long.hashCode(composer.keyHash);
            LocalMap locals = composer.localMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, clickable);
            UiNodeSpec.companion.getClass();
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.constructor);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.set(composer, NodeSetters.measurePolicy, policy);
            NodeUpdater.set(composer, NodeSetters.localMap, locals);
            Integer hash = keyHash;
            NodeUpdater.set(composer, NodeSetters.keyHash, hash);
            NodeUpdater.afterKeyHash(composer);
            NodeUpdater.set(composer, NodeSetters.modifier, materialized);
            if (showLabel) {
                composer.beginReplaceGroup(-1620573797);
                TextStyleSpec badgeStyle = ((TextStyles) composer.consume(TextStyleLocals.local)).badge;
                // colorsLocal was assigned in whichever border branch ran, so the label reads the
                // same theme colours for its text.
                Texts.text("A", null, ((ThemeColors) composer.consume(colorsLocal)).text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composer, 6, 0, 131066);
            } else {
                composer.beginReplaceGroup(-1632044634);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the caller's original changed and defaults values, so on
            // restart the default for showLabel is applied again.
            scope.restart = new ColorDotRestart(color, selected, showLabel, onClick, changed, defaults);
        }
    }
}
