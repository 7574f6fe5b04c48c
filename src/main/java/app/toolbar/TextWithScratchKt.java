/*
 * Draws a localized string with a scratch image stretched under its last word, sized and placed
 * from the text's own layout. TextWithScratch builds a top-left-aligned box, reads the string
 * resource, and remembers two states: the word's bottom-left offset and its width, both in pixels
 * and both starting at zero. The Text's layout callback writes these states after layout, which
 * recomposes the box so the Image moves to that offset in dp, takes that width and is tinted with
 * the theme highlight color. The private accessors box and unbox the state values, and the public
 * update methods let the callback write them.
 */
package app.toolbar;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Rect;

import androidx.compose.ui.graphics.ColorFilter;

import androidx.compose.foundation.ImageKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material.TextKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.podcast.util2.AppResourceIds;
import app.podcast.util2.DrawableIds;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;

import kotlin.text.StringsKt;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;

import ui.theme.AppTheme;
import ui.theme.TypeKt;

import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import app.compose.ComposeJava;
import app.compose.ComposeJavaList;

/**
 * Holds the composable and the state accessors it and its layout callback share.
 */
public abstract class TextWithScratchKt {
    /**
     * The int carries the caller's change flags for modifier; the composer is the one that owns
     * this call's groups and must be used for all of them.
     */
    public static final void TextWithScratch(Modifier modifier, Composer parentComposer, int i) {
        int i2 = i;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer composer = parentComposer.startRestartGroup(867512096);
        // When the caller left the modifier's change bits unset, they are filled in here from
        // composer.changed, giving 4 if it changed and 2 if not.
        if ((i & 14) == 0) {
            i2 = (composer.changed(modifier) ? 4 : 2) | i;
        }
        // The body is skipped only when the modifier is reported unchanged and the composer allows
        // skipping; otherwise the whole box is emitted again.
        if ((i2 & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(867512096, i2, -1, "com.example.app.view.layouts.custom.TextWithScratch (TextWithScratch.kt:27)");
            }
            AppTheme appTheme = AppTheme.INSTANCE;
            // Bottom padding of one scratch height reserves room inside the box for the image that
            // hangs below the last text line.
            Modifier paddedModifier = ComposeJava.padding(modifier, 0.0f, 0.0f, 0.0f, appTheme.getDimens(composer, 6).getScratchHeight());
            composer.startReplaceableGroup(733328855);
            // Top-start alignment puts both the Text and the Image at the box origin, so offsets
            // measured in the text layout can be applied to the Image directly.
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
            // A node is created on first composition and reused afterwards; its measure policy and
            // composition locals are then set on it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = ComposeJava.updater(composer);
            ComposeJava.set(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            ComposeJava.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setKeyHash = uiNode.getSetCompositeKeyHash();
            // The composite key hash is applied only when inserting or when it differs from the
            // remembered one, which avoids redundant node updates.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setKeyHash);
            }
            skippableContent.invoke(ComposeJava.skippableUpdater(ComposeJava.updater(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            String string = StringResources_androidKt.stringResource(AppResourceIds.textWithScratch, composer, 0);
            // Splitting on single spaces and taking the last piece gives the final word, so "Try
            // it FREE" yields "FREE".
            String str = (String) CollectionsKt.last(StringsKt.split(string, new String[]{" "}, false, 0));
            if (str == null) {
                str = "";
            }
            final String str2 = str;
            composer.startReplaceableGroup(1370731461);
            Object rememberedOffset = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedOffset == composerCompanion.getEmpty()) {
                // The offset state starts at zero, so on first frame the image sits at the box
                // origin with zero width until the callback runs.
                rememberedOffset = SnapshotStateKt.mutableStateOf(ComposeJavaList.boxOffset(ComposeJavaList.offsetZero()), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedOffset);
            }
            final MutableState scratchOffset = (MutableState) rememberedOffset;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1370733692);
            Object rememberedWidth = composer.rememberedValue();
            if (rememberedWidth == composerCompanion.getEmpty()) {
                // Width state starts at 0 px, so the image is invisible before the first text
                // layout completes.
                rememberedWidth = SnapshotStateKt.mutableStateOf(0.0f, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedWidth);
            }
            final MutableState scratchWidth = (MutableState) rememberedWidth;
            composer.endReplaceableGroup();
            TextStyle textStyle = TypeKt.getTextStyle(composer, 0);
            TextAlign textAlign = ComposeJava.boxTextAlign(ComposeJava.textAlignCenter());
            composer.startReplaceableGroup(1370740348);
            // The callback captures string and str2, so it is rebuilt whenever either changes;
            // otherwise a stale word would be searched.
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
                        // Only the last occurrence of the word is measured. For "Try it FREE"
                        // with word "FREE", start is 7 and the width runs from the left edge of
                        // char 7 to the right edge of char 10. If the word is not found, the
                        // previous offset and width stay in place.
                        int start = StringsKt.lastIndexOf(string, str2, string.length() - 1, false);
                        if (start >= 0) {
                            Rect firstBox = textLayoutResult.getBoundingBox(start);
                            Rect lastBox = textLayoutResult.getBoundingBox((start + str2.length()) - 1);
                            // Writing both states here triggers recomposition, which is how the
                            // image picks up the measured placement.
                            TextWithScratchKt.updateScratchWidth(scratchWidth, lastBox.getRight() - firstBox.getLeft());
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
            // The remembered callback is passed as the Text's layout listener; all other optional
            // arguments take their defaults as selected by the trailing mask.
            ComposeJava.Text(string, null, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, (Function1) rememberedCallback, textStyle, composer, 0, 0, 32254);
            // Layout results are in pixels while the Image modifiers take dp, so the current
            // density converts each value.
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // Example: at density 2.0, a left edge of 140 px becomes an x offset of 70 dp.
            float offsetX = ComposeJavaList.toDp(density, ComposeJavaList.offsetX(getScratchColor(scratchOffset)));
            float offsetY = ComposeJavaList.toDp(density, ComposeJavaList.offsetY(getScratchColor(scratchOffset)));
            float width = ComposeJavaList.toDp(density, getScratchWidth(scratchWidth));
            // Fill-bounds scaling stretches the drawable to exactly the measured word width and
            // the theme's scratch height, and the tint recolors it with the highlight color.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.scratch, composer, 0), "Highlight " + "FREE", ComposeJava.height(ComposeJava.width(ComposeJava.offset(Modifier.Companion, offsetX, offsetY), width), appTheme.getDimens(composer, 6).getScratchHeight()), null, ContentScale.Companion.getFillBounds(), 0.0f, ComposeJava.tint(appTheme.getColors(composer, 6).getHighlight()), composer, 24632, 40);
            // Groups close in the reverse order they opened; changing this order breaks the
            // composer's group structure.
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
        // A non-null scope means this call can recompose on its own later.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class RestartBlock extends Lambda implements Function2 {
                RestartBlock() {
                    super(2);
                }

                public final void render(Composer nextComposer, int i3) {
                    // Re-running reuses the same modifier and the original flags, passed through
                    // updateChangedFlags.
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
     * Reads the boxed offset back into its packed long form.
     */
    private static final long getScratchColor(MutableState state) {
        return ComposeJavaList.unboxOffset(state.getValue());
    }

    /**
     * Boxes the packed offset so it can be stored in the state object.
     */
    private static final void setScratchColor(MutableState state, long j) {
        state.setValue(ComposeJavaList.boxOffset(j));
    }

    /**
     * The state holds a boxed Float, read back as a primitive.
     */
    private static final float getScratchWidth(MutableState state) {
        return ((Number) state.getValue()).floatValue();
    }

    private static final void setScratchWidth(MutableState state, float f) {
        state.setValue(f);
    }

    /**
     * Public wrapper so the layout callback class can write the offset through the private setter.
     */
    public static final void updateScratchColor(MutableState state, long j) {
        setScratchColor(state, j);
    }

    /**
     * Public wrapper so the layout callback class can write the width through the private setter.
     */
    public static final void updateScratchWidth(MutableState state, float f) {
        setScratchWidth(state, f);
    }
}
