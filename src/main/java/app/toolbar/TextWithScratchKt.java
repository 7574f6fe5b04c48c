package app.toolbar;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import alignment.Alignment;

import box.BoxKt;
import box.BoxScopeInstance;

import collections.CollectionsKt;

import core.Unit;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;

import geometry.Offset;
import geometry.OffsetKt;
import geometry.Rect;

import graphics.ColorFilter;

import image.ImageKt;

import internal.Intrinsics;
import internal.Lambda;

import layout.ContentScale;
import layout.LayoutKt;
import layout.MeasurePolicy;

import material.TextKt;

import node.ComposeUiNode;

import res.PainterResources;
import res.StringResources;

import app.podcast.util2.AppResourceIds;
import app.podcast.util2.DrawableIds;

import runtime.Applier;
import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;
import runtime.SkippableUpdater;
import runtime.SnapshotStateKt;
import runtime.Updater;

import strings.StringUtils;

import style.TextAlign;

import text.TextLayoutResult;
import text.TextStyle;

import ui.theme.AppTheme;
import ui.theme.TypeKt;

import unit.Density;

public abstract class TextWithScratchKt {
    public static final void TextWithScratch(androidx.compose.ui.Modifier modifier, Composer parentComposer, int i) {
        int i2 = i;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer composer = parentComposer.startRestartGroup(867512096);
        // If the caller passed no change info for modifier, ask the composer. 4 marks it changed
        // and 2 marks it unchanged.
        if ((i & 14) == 0) {
            i2 = (composer.changed(modifier) ? 4 : 2) | i;
        }
        // When modifier is unchanged and the composer allows skipping, the whole body is skipped.
        if ((i2 & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(867512096, i2, -1, "com.example.app.view.layouts.custom.TextWithScratch (TextWithScratch.kt:27)");
            }
            AppTheme appTheme = AppTheme.INSTANCE;
            // Only the bottom padding is set (mask 7 keeps the other three sides at their
            // defaults). This reserves scratchHeight below the text so the image drawn under the
            // word has room.
            androidx.compose.ui.Modifier paddedModifier = PaddingKt.m(modifier, 0.0f, 0.0f, 0.0f, appTheme.getDimens(composer, 6).getScratchHeight(), 7, null);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 factory = uiNode.getConstructor();
            Function3 skippableContent = LayoutKt.modifierMaterializerOf(paddedModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new node is created while inserting. Otherwise the existing node at this position
            // is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor(composer);
            Updater.set(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            Updater.set(updater, localMap, uiNode.getSetCompositionLocalMap());
            Function2 setKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on first insertion or when it differs from
            // the remembered one. This avoids redundant updates.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setKeyHash);
            }
            skippableContent.invoke(SkippableUpdater.box(SkippableUpdater.constructor(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            String string = StringResources.stringResource(AppResourceIds.textWithScratch, composer, 0);
            // Splits the resource text on single spaces and picks one word. A null result falls
            // back to an empty string so str2 is never null.
            String str = (String) CollectionsKt.v0(StringUtils.split(string, new String[]{" "}, false, 0, 6, null));
            if (str == null) {
                str = "";
            }
            final String str2 = str;
            composer.startReplaceableGroup(1370731461);
            Object rememberedOffset = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // Offset and width are remembered once per slot and survive recomposition. They change
            // only through the layout callback.
            if (rememberedOffset == composerCompanion.getEmpty()) {
                rememberedOffset = SnapshotStateKt.mutableStateOf(Offset.box(Offset.Companion.c()), null, 2, null);
                composer.updateRememberedValue(rememberedOffset);
            }
            final MutableState scratchOffset = (MutableState) rememberedOffset;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1370733692);
            Object rememberedWidth = composer.rememberedValue();
            if (rememberedWidth == composerCompanion.getEmpty()) {
                // The width starts at 0, so the image has zero width until the first text layout
                // reports a measurement.
                rememberedWidth = SnapshotStateKt.mutableStateOf(0.0f, null, 2, null);
                composer.updateRememberedValue(rememberedWidth);
            }
            final MutableState scratchWidth = (MutableState) rememberedWidth;
            composer.endReplaceableGroup();
            TextStyle textStyle = TypeKt.getTextStyle(composer, 0);
            TextAlign textAlign = TextAlign.box(TextAlign.Companion.a());
            composer.startReplaceableGroup(1370740348);
            // The callback captures string and str2, so it must be rebuilt whenever either
            // changes. Otherwise it would measure stale text.
            boolean inputsChanged = composer.changed(string) | composer.changed(str2);
            Object rememberedCallback = composer.rememberedValue();
            if (inputsChanged || rememberedCallback == composerCompanion.getEmpty()) {
                // Stores the position and width of the last word so the scratch image can be placed under it.
                final class TextLayoutMeasurer extends Lambda implements Function1 {
                    TextLayoutMeasurer() {
                        super(1);
                    }

                    public final void measure(TextLayoutResult textLayoutResult) {
                        Intrinsics.checkNotNullParameter(textLayoutResult, "textLayoutResult");
                        // Only the first occurrence of the word is measured. For "Try it FREE"
                        // with word "FREE", start is 7 and the width runs from the left edge of
                        // char 7 to the right edge of char 10. If the word is not found, the
                        // previous offset and width stay in place.
                        int start = StringUtils.indexOf(string, str2, 0, false, 6, null);
                        if (start >= 0) {
                            Rect firstBox = textLayoutResult.getBoundingBox(start);
                            Rect lastBox = textLayoutResult.getBoundingBox((start + str2.length()) - 1);
                            TextWithScratchKt.updateScratchWidth(scratchWidth, lastBox.getRight() - firstBox.getLeft());
                            // The image is anchored at the bottom-left of the word's first
                            // character, in pixels. It is converted to dp before use.
                            TextWithScratchKt.updateScratchColor(scratchOffset, OffsetKt.Offset(firstBox.getLeft(), firstBox.getBottom()));
                        }
                    }

                    @Override
                    public Object invoke(Object obj) {
                        measure((TextLayoutResult) obj);
                        return Unit.INSTANCE;
                    }
                }
                rememberedCallback = new TextLayoutMeasurer();
                composer.updateRememberedValue(rememberedCallback);
            }
            composer.endReplaceableGroup();
            TextKt.Text(string, null, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, (Function1) rememberedCallback, textStyle, composer, 0, 0, 32254);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // Layout results are in pixels, while the offset and size modifiers take dp. Density
            // converts between them.
            float offsetX = density.toDp(Offset.getX(getScratchColor(scratchOffset)));
            float offsetY = density.toDp(Offset.getY(getScratchColor(scratchOffset)));
            float width = density.toDp(getScratchWidth(scratchWidth));
            ImageKt.Image(PainterResources.painterResource(DrawableIds.scratch, composer, 0), "Highlight " + "FREE", androidx.compose.foundation.layout.SizeKt.i(androidx.compose.foundation.layout.SizeKt.p(androidx.compose.foundation.layout.OffsetKt.b(androidx.compose.ui.Modifier.Companion, offsetX, offsetY), width), appTheme.getDimens(composer, 6).getScratchHeight()), null, ContentScale.Companion.b(), 0.0f, ColorFilter.Companion.tint(ColorFilter.Companion, appTheme.getColors(composer, 6).getHighlight(), 0, 2, null), composer, 24632, 40);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this call can be restarted on its own. The block re-invokes it
        // with the same modifier and the stored flags, with bit 1 set.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class RestartBlock extends Lambda implements Function2 {
                RestartBlock() {
                    super(2);
                }

                public final void render(Composer nextComposer, int i3) {
                    TextWithScratch(modifier, nextComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartBlock());
        }
    }

    /**
     * The Offset is kept boxed in state and read back as its packed long.
     */
    private static final long getScratchColor(MutableState state) {
        return ((Offset) state.getValue()).unbox();
    }

    private static final void setScratchColor(MutableState state, long j) {
        state.setValue(Offset.box(j));
    }

    /**
     * The width is stored in pixels as a Number and read as a float.
     */
    private static final float getScratchWidth(MutableState state) {
        return ((Number) state.getValue()).floatValue();
    }

    private static final void setScratchWidth(MutableState state, float f) {
        state.setValue(f);
    }

    public static final void updateScratchColor(MutableState state, long j) {
        setScratchColor(state, j);
    }

    public static final void updateScratchWidth(MutableState state, float f) {
        setScratchWidth(state, f);
    }
}
