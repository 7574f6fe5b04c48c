/*
 * Draws a row of three clip action buttons (Queue, Download, Share) with Jetpack Compose by
 * driving the Composer directly instead of through composable lambdas. layoutClipsButtons opens a
 * Row node spaced with space-between and calls renderClipButton once per TransferType.
 * renderClipButton asks the matching button-content builder for a MenuItem2 based on the clip's
 * queue or download status. It then emits a clickable, padded Row holding either a tinted icon or,
 * in the busy state, a drawn oval under a circular progress ring, followed by the label. The
 * builders attach click lambdas that call the ErrorAwareClipActions listener with the clip data,
 * and every start call on the composer must be matched by its end call in reverse order.
 */
package app.tabs;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import app.clips2.ClipActions;
import app.clips2.ErrorAwareClipActions;
import app.content.PodcastClipsData;
import app.downloads.SingletonParcelable;
import app.podcast.clips2.ClipsFilter;
import app.podcast.util2.AppResourceIds;
import app.podcast.util2.DimenIds;
import app.podcast.util2.DrawableIds;
import app.toolbar.CircularProgressKt;
import ui.theme.AppTheme;
import ui.theme.TypeKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import podcast2.DownloadStatus;
import app.compose.ComposeJava;
import app.compose.ComposeJavaList;

/**
 * Abstract and holding only static members, so it serves as a holder for these functions and is
 * not instantiated.
 */
public abstract class ClipButtonsLayout {
    // Public API to render the set of buttons (Queue, Download, Share)
    public static void layoutClipsButtons(Modifier modifier,
                                          PodcastClipsData data,
                                          ErrorAwareClipActions listener,
                                          Composer composer,
                                          int changed)
    {
        // The restart group lets Compose re-run just this function later; it is closed by
        // endRestartGroup only after every inner group and node has ended.
        Composer currentComposer = composer.startRestartGroup(-819954994);
        // Tracing is paired: traceEventStart runs here only while tracing is active, and
        // traceEventEnd runs near the end under the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-819954994, changed, -1, "net.selsadex.fm92.view.layouts.LayoutClipsButtons (LayoutClipsButtons.kt:40)");
        }
        Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getSpaceBetween();
        // Keeps the three bits of changed selected by mask 14 and sets bits 4 and 5 (48); for
        // example, changed 6 gives rowFlags 54.
        int rowFlags = changed & 14 | 48;
        currentComposer.startReplaceableGroup(693286680);
        // Shifting right by three drops the flags down one slot, and the masks in the next call
        // keep only bits 1-6; with rowFlags 54, policyFlags is 6 and the value passed is 0 | 6 =
        // 6.
        int policyFlags = rowFlags >> 3;
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), currentComposer, policyFlags & 112 | policyFlags & 14);
        currentComposer.startReplaceableGroup(-1323940314);
        // The composite key hash identifies this position in the composition and is stored on the
        // node further down.
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
        CompositionLocalMap localMap = currentComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
        Function0 overrideConstructor = Companion.getConstructor();
        Function3 materializerOf = LayoutKt.materializerOf(modifier);
        // Reports an invalid applier through ComposablesKt.invalidApplier if the composer's
        // applier is not an Applier, before any node is started.
        if (!(currentComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // startNode must be followed by exactly one of createNode (first composition, while
        // inserting) or useNode (recomposition, reusing the existing node), and later closed by
        // endNode.
        currentComposer.startNode();
        if (currentComposer.getInserting()) {
            currentComposer.createNode(overrideConstructor);
        } else {
            currentComposer.useNode();
        }
        // Updater view of the same composer, used to push the node's properties.
        Composer overrideConstructor2 = ComposeJava.updater(currentComposer);
        // Measure policy and composition locals are set on the node on every pass through this
        // code.
        ComposeJava.set(overrideConstructor2, rowMeasurePolicy, Companion.getSetMeasurePolicy());
        ComposeJava.set(overrideConstructor2, localMap, Companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = Companion.getSetCompositeKeyHash();
        // The key hash is applied only on insert or when it differs from the remembered value, so
        // an unchanged hash skips the setter call.
        if (overrideConstructor2.getInserting() || !Intrinsics.areEqual(overrideConstructor2.rememberedValue(), compositeKeyHash)) {
            overrideConstructor2.updateRememberedValue(compositeKeyHash);
            overrideConstructor2.apply(compositeKeyHash, setCompositeKeyHash);
        }
        // Materializes the caller's modifier chain onto the row node after its measure policy and
        // locals are set.
        materializerOf.invoke(ComposeJava.skippableUpdater(ComposeJava.updater(currentComposer)), currentComposer, 0);
        currentComposer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Each button gets a null modifier with defaults bit 0 set, so renderClipButton
        // substitutes the empty Modifier. (changed << 3) & 7168 moves bits 7-9 of this call's
        // flags up to bits 10-12, the slot of the fourth parameter, listener. For example, changed
        // 384 becomes 3072, and | 560 yields 3632. The call order fixes the on-screen order, left
        // to right.
        renderClipButton((Modifier) null, TransferType.Queue, data, listener, currentComposer, ((changed << 3) & 7168) | 560, 1);
        renderClipButton((Modifier) null, TransferType.Download, data, listener, currentComposer, ((changed << 3) & 7168) | 560, 1);
        renderClipButton((Modifier) null, TransferType.Share, data, listener, currentComposer, ((changed << 3) & 7168) | 560, 1);
        // Closes, in reverse of their opening, the row content group, the row node and then the
        // two replaceable groups opened before the measure policy was built.
        currentComposer.endReplaceableGroup();
        currentComposer.endNode();
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing read in this scope can trigger recomposition;
        // otherwise the lambda below is registered as the scope's restart action.
        ScopeUpdateScope endRestartGroup = currentComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart action that re-invokes layoutClipsButtons with the same captured modifier,
            // data and listener. changed | 1 sets bit 0 before passing through updateChangedFlags,
            // and the force argument given by the runtime is not used.
            final class RestartClipsButtons extends Lambda implements Function2 {
                RestartClipsButtons() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int force) {
                    layoutClipsButtons(modifier, data, listener, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    recompose((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartClipsButtons());
        }
    }

    // Entry point used when a single button's restart scope recomposes
    public static void clipButton(Modifier modifier, TransferType transferType, PodcastClipsData data, ErrorAwareClipActions listener, Composer composer, int changed, int defaults) {
        // Passes every argument through unchanged, including defaults, so a restarted button
        // applies the same default-modifier rule again.
        renderClipButton(modifier, transferType, data, listener, composer, changed, defaults);
    }

    /**
     * Builds one button by choosing a MenuItem2 for transferType, then emitting a clickable,
     * padded Row containing the icon or busy indicator and the label. Bit 0 of defaults means no
     * modifier was supplied.
     */
    private static void renderClipButton(Modifier modifierArg, TransferType transferType, PodcastClipsData data, ErrorAwareClipActions listener, Composer composer, int changed, int defaults) {
        Modifier modifier;
        MenuItem2 content;
        // With bit 0 of defaults set, the passed modifier is ignored even if it is non-null, and
        // the empty Modifier.Companion is used instead.
        if ((defaults & 1) != 0) {
            modifier = Modifier.Companion;
        } else {
            modifier = modifierArg;
        }
        Composer currentComposer = composer.startRestartGroup(-766837906);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-766837906, changed, -1, "net.selsadex.fm92.view.layouts.ClipButton (LayoutClipsButtons.kt:73)");
        }
        // A null transferType makes this enum switch throw NullPointerException. Any constant not
        // listed opens and closes an empty group and then throws NoWhenBranchMatchedException, so
        // content is always assigned past this point.
        switch (transferType) {
            case Queue:
                currentComposer.startReplaceableGroup(5063547);
                // Each branch wraps its builder in its own keyed group, so changing the type
                // replaces the slots. (changed >> 6) & 112 moves bits 10-12 down to bits 4-6, the
                // builder's listener slot, and | 8 sets bit 3. For example, changed 3632 gives 48
                // | 8 = 56.
                content = queueButtonContent(data, listener, currentComposer, ((changed >> 6) & 112) | 8);
                currentComposer.endReplaceableGroup();
                break;
            case Share:
                currentComposer.startReplaceableGroup(5061435);
                content = shareButtonContent(data, listener, currentComposer, 8 | ((changed >> 6) & 112));
                currentComposer.endReplaceableGroup();
                break;
            case Download:
                currentComposer.startReplaceableGroup(5065758);
                content = downloadButtonContent(data, listener, currentComposer, ((changed >> 6) & 112) | 8);
                currentComposer.endReplaceableGroup();
                break;
            default:
                currentComposer.startReplaceableGroup(4984150);
                currentComposer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
        }
        // The whole row is the enabled click target and runs the MenuItem2's onClick. Because
        // padding is added after clickable in the chain, the padded area also responds to clicks.
        Modifier clickable = ComposeJava.clickable(modifier, true, null, null, content.getOnClick());
        AppTheme appTheme = AppTheme.INSTANCE;
        // The theme's content padding is applied on all sides of the button row.
        Modifier paddedModifier = ComposeJava.padding(clickable, appTheme.getDimens(currentComposer, 6).getContentPadding());
        currentComposer.startReplaceableGroup(693286680);
        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
        // Start arrangement with top alignment places the icon slot first and the label right
        // after it.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), currentComposer, 0);
        currentComposer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
        CompositionLocalMap localMap = currentComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
        Function0 overrideConstructor = Companion.getConstructor();
        Function3 materializerOf = LayoutKt.materializerOf(paddedModifier);
        if (!(currentComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        currentComposer.startNode();
        if (currentComposer.getInserting()) {
            currentComposer.createNode(overrideConstructor);
        } else {
            currentComposer.useNode();
        }
        Composer overrideConstructor2 = ComposeJava.updater(currentComposer);
        ComposeJava.set(overrideConstructor2, rowMeasurePolicy, Companion.getSetMeasurePolicy());
        ComposeJava.set(overrideConstructor2, localMap, Companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = Companion.getSetCompositeKeyHash();
        if (overrideConstructor2.getInserting() || !Intrinsics.areEqual(overrideConstructor2.rememberedValue(), compositeKeyHash)) {
            overrideConstructor2.updateRememberedValue(compositeKeyHash);
            overrideConstructor2.apply(compositeKeyHash, setCompositeKeyHash);
        }
        materializerOf.invoke(ComposeJava.skippableUpdater(ComposeJava.updater(currentComposer)), currentComposer, 0);
        currentComposer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Icon slot size comes from the iconSize dimension and is shared by the busy box and the
        // plain image.
        Modifier iconModifier = ComposeJava.size(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(DimenIds.iconSize, currentComposer, 0));
        if (content.isEnabled()) {
            // Busy state: a filled background with a progress ring on top instead of the icon
            currentComposer.startReplaceableGroup(-1843970045);
            // The busy Box centres its children, so the oval and the progress ring are stacked
            // around the same centre point.
            Alignment alignment = Alignment.Companion.getCenter();
            currentComposer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, currentComposer, 6);
            currentComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
            CompositionLocalMap localMap2 = currentComposer.getCurrentCompositionLocalMap();
            Function0 overrideConstructor3 = Companion.getConstructor();
            Function3 materializerOf2 = LayoutKt.materializerOf(iconModifier);
            if (!(currentComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            currentComposer.startNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(overrideConstructor3);
            } else {
                currentComposer.useNode();
            }
            Composer overrideConstructor4 = ComposeJava.updater(currentComposer);
            ComposeJava.set(overrideConstructor4, measurePolicy, Companion.getSetMeasurePolicy());
            ComposeJava.set(overrideConstructor4, localMap2, Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = Companion.getSetCompositeKeyHash();
            if (overrideConstructor4.getInserting() || !Intrinsics.areEqual(overrideConstructor4.rememberedValue(), compositeKeyHash2)) {
                overrideConstructor4.updateRememberedValue(compositeKeyHash2);
                overrideConstructor4.apply(compositeKeyHash2, setCompositeKeyHash2);
            }
            materializerOf2.invoke(ComposeJava.skippableUpdater(ComposeJava.updater(currentComposer)), currentComposer, 0);
            currentComposer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The canvas is sized by iconBackgroundSize rather than iconSize, inside the iconSize
            // box.
            Modifier canvasModifier = ComposeJava.size(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(DimenIds.iconBackgroundSize, currentComposer, 0));
            currentComposer.startReplaceableGroup(1308003192);
            // The draw lambda is cached in the slot table and rebuilt only when content differs
            // from the last pass or nothing has been stored yet. This gives Canvas the same lambda
            // across recompositions while content is unchanged.
            boolean invoke = currentComposer.changed(content);
            Object rememberedValue = currentComposer.rememberedValue();
            if (invoke || rememberedValue == Composer.Companion.getEmpty()) {
                final class DrawClipIcon extends Lambda implements Function1 {
                    DrawClipIcon() {
                        super(1);
                    }

                    public final void draw(DrawScope drawScope) {
                        // Fills an oval over the canvas using the value returned by
                        // content.getDuration().
                        ComposeJavaList.drawOval(drawScope, content.getDuration());
                    }

                    @Override
                    public Object invoke(Object p1) {
                        draw((DrawScope) p1);
                        return Unit.INSTANCE;
                    }
                }
                rememberedValue = new DrawClipIcon();
                currentComposer.updateRememberedValue(rememberedValue);
            }
            currentComposer.endReplaceableGroup();
            // The Canvas is emitted before the progress ring, so the ring is drawn on top of the
            // oval.
            CanvasKt.Canvas(canvasModifier, (Function1) rememberedValue, currentComposer, 0);
            // The progress ring fills the whole box and receives content.getDuration() and
            // content.getElevation().
            CircularProgressKt.CircularProgress(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), content.getDuration(), content.getElevation(), currentComposer, 6);
            // Closes the box content group, the box node, its two layout groups and then the busy
            // branch group, in that order.
            currentComposer.endReplaceableGroup();
            currentComposer.endNode();
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
        } else {
            currentComposer.startReplaceableGroup(-1843392515);
            // Non-busy branch: loads the drawable named by getIconRes and tints it with the value
            // from getDuration.
            Painter painter = PainterResources_androidKt.painterResource(content.getIconRes(), currentComposer, 0);
            ImageKt.Image(painter, "Queue Icon", iconModifier, null, null, 0.0f, ComposeJava.tint(content.getDuration()), currentComposer, 56, 56);
            currentComposer.endReplaceableGroup();
        }
        // Separates the label from the icon with start padding equal to the theme's content
        // padding and no padding on the other sides.
        Modifier textModifier = ComposeJava.padding(Modifier.Companion, appTheme.getDimens(currentComposer, 6).getContentPadding(), 0.0f, 0.0f, 0.0f);
        String stringResource = StringResources_androidKt.stringResource(content.getLabelRes(), currentComposer, 0);
        TextStyle textStyle = TypeKt.getTextStyle(currentComposer, 0);
        // The label is drawn with the theme text style and centred text alignment.
        ComposeJava.Text3(stringResource, textModifier, 0L, 0L, null, null, null, 0L, null, ComposeJava.boxTextAlign(ComposeJava.textAlignCenter()), 0L, 0, false, 0, 0, null, textStyle, currentComposer, 0, 0, 65020);
        // Closes the button row content group, its node and the two layout groups before the
        // restart group ends.
        currentComposer.endReplaceableGroup();
        currentComposer.endNode();
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Same restart pattern as the row: a null scope means no restart lambda is needed.
        ScopeUpdateScope endRestartGroup = currentComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart action that re-runs through clipButton with the already resolved modifier,
            // the same type, data, listener and defaults, and with bit 0 added to changed.
            final class RestartClipButton extends Lambda implements Function2 {
                RestartClipButton() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int force) {
                    clipButton(modifier, transferType, data, listener, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    recompose((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartClipButton());
        }
    }

    /**
     * Maps the clip's DownloadStatus, read once at composition time, to one of three MenuItem2
     * values: downloaded, queued or in progress, and every other status. The click lambdas capture
     * data and listener, not the status.
     */
    private static MenuItem2 downloadButtonContent(PodcastClipsData data, ErrorAwareClipActions listener, Composer composer, int i) {
        MenuItem2 downloadObj;
        composer.startReplaceableGroup(-339104581);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-339104581, i, -1, "net.selsadex.fm92.view.layouts.getDownloadButtonContent (LayoutClipsButtons.kt:186)");
        }
        DownloadStatus status = data.getDownloadStatus();
        // A downloaded clip gets the downloaded icon and the theme surface colour, and clicking it
        // removes the download.
        if (status instanceof DownloadStatus.Downloaded) {
            composer.startReplaceableGroup(839202604);
            final class RemoveDownloadClick extends Lambda implements Function0 {
                RemoveDownloadClick() {
                    super(0);
                }

                public final void run() {
                    // Removes the clip's download through the ClipActions default helper, passing
                    // false and a mask of 2.
                    ClipActions.ClipActionsDefaults.removeDownloadWithDefaults(listener, data, false, 2, null);
                }

                @Override
                public Object invoke() {
                    run();
                    return Unit.INSTANCE;
                }
            }
            downloadObj = new MenuItem2(DrawableIds.downloadedIcon, AppResourceIds.removeDownloadLabel, AppTheme.INSTANCE.getColors(composer, 6).getSurface(), false, 0, new RemoveDownloadClick(), 24, null);
            composer.endReplaceableGroup();
        } else if ((status instanceof DownloadStatus.Queued) || (status instanceof DownloadStatus.InProgress)) {
            composer.startReplaceableGroup(839593080);
            int labelRes = AppResourceIds.downloadingLabel;
            // InProgress progress is divided by 100, so 45 becomes 0.45; Queued gives 0. No
            // clamping is done, so values outside 0-100 pass through unchanged.
            float f = status instanceof DownloadStatus.InProgress ? ((DownloadStatus.InProgress) status).getProgress() / 100.0f : 0.0f;
            long primary = AppTheme.INSTANCE.getColors(composer, 6).getPrimary();
            final class CancelDownloadClick extends Lambda implements Function0 {
                CancelDownloadClick() {
                    super(0);
                }

                public final void run() {
                    listener.share(data);
                }

                @Override
                public Object invoke() {
                    run();
                    return Unit.INSTANCE;
                }
            }
            // This is the only item built with icon id 0 and true as the fourth argument; f is
            // passed as the fifth argument, and the colour is the theme primary.
            downloadObj = new MenuItem2(0, labelRes, primary, true, f, new CancelDownloadClick(), 1, null);
            composer.endReplaceableGroup();
        } else {
            // Any other status, including a null from getDownloadStatus (instanceof is false for
            // null), lands here and gets the download icon in the primary colour.
            composer.startReplaceableGroup(840062854);
            final class PlayClick extends Lambda implements Function0 {
                PlayClick() {
                    super(0);
                }

                public final void run() {
                    listener.play(data);
                }

                @Override
                public Object invoke() {
                    run();
                    return Unit.INSTANCE;
                }
            }
            downloadObj = new MenuItem2(DrawableIds.downloadIcon, AppResourceIds.downloadLabel, AppTheme.INSTANCE.getColors(composer, 6).getPrimary(), false, 0, new PlayClick(), 24, null);
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return downloadObj;
    }

    /**
     * Chooses the queue button from data.getQueueStatus(): Second, Third or any other value, each
     * wrapped in its own keyed group.
     */
    private static MenuItem2 queueButtonContent(PodcastClipsData data, ErrorAwareClipActions listener, Composer composer, int i) {
        MenuItem2 queueObj;
        composer.startReplaceableGroup(-2083902412);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2083902412, i, -1, "net.selsadex.fm92.view.layouts.getQueueButtonContent (LayoutClipsButtons.kt:142)");
        }
        SingletonParcelable status = data.getQueueStatus();
        if (status instanceof SingletonParcelable.Second) {
            composer.startReplaceableGroup(-1766746486);
            final class QueueClick extends Lambda implements Function0 {
                QueueClick() {
                    super(0);
                }

                public final void run() {
                    // listType is set to QUEUED on data before follow is called, so the listener
                    // receives data with the updated filter.
                    data.setListType(ClipsFilter.QUEUED);
                    listener.follow(data);
                }

                @Override
                public Object invoke() {
                    run();
                    return Unit.INSTANCE;
                }
            }
            // Second uses the queue icon and label in the primary colour.
            queueObj = new MenuItem2(DrawableIds.queueIcon, AppResourceIds.queueLabel, AppTheme.INSTANCE.getColors(composer, 6).getPrimary(), false, 0, new QueueClick(), 24, null);
            composer.endReplaceableGroup();
        } else if (status instanceof SingletonParcelable.Third) {
            composer.startReplaceableGroup(-1766363698);
            final class DeleteClick extends Lambda implements Function0 {
                DeleteClick() {
                    super(0);
                }

                public final void run() {
                    listener.delete(data);
                }

                @Override
                public Object invoke() {
                    run();
                    return Unit.INSTANCE;
                }
            }
            // Third shows the queued icon and label in the surface colour, and clicking it calls
            // delete.
            queueObj = new MenuItem2(DrawableIds.queuedIcon, AppResourceIds.queuedLabel, AppTheme.INSTANCE.getColors(composer, 6).getSurface(), false, 0, new DeleteClick(), 24, null);
            composer.endReplaceableGroup();
        } else {
            // Any status other than Second or Third, including null, lands in this branch.
            composer.startReplaceableGroup(-1766030138);
            final class FollowClick extends Lambda implements Function0 {
                FollowClick() {
                    super(0);
                }

                public final void run() {
                    // Queue status is read again at click time, so follow runs only if it is First
                    // at that moment; any other value makes the click do nothing.
                    if (data.getQueueStatus() instanceof SingletonParcelable.First) {
                        listener.follow(data);
                    }
                }

                @Override
                public Object invoke() {
                    run();
                    return Unit.INSTANCE;
                }
            }
            // Looks the same as the Second item: queue icon, queue label and primary colour,
            // differing only in the click action.
            queueObj = new MenuItem2(DrawableIds.queueIcon, AppResourceIds.queueLabel, AppTheme.INSTANCE.getColors(composer, 6).getPrimary(), false, 0, new FollowClick(), 24, null);
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return queueObj;
    }

    /**
     * Returns the same share item whatever the clip's state, since no status is read; the default
     * icon and share label use the primary colour.
     */
    private static MenuItem2 shareButtonContent(PodcastClipsData data, ErrorAwareClipActions listener, Composer composer, int i) {
        composer.startReplaceableGroup(-2096570750);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2096570750, i, -1, "net.selsadex.fm92.view.layouts.getShareButtonContent (LayoutClipsButtons.kt:127)");
        }
        final class OpenPodcastClick extends Lambda implements Function0 {
            OpenPodcastClick() {
                super(0);
            }

            public final void run() {
                listener.openPodcast(data);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        MenuItem2 shareObj = new MenuItem2(DrawableIds.defaultIcon, AppResourceIds.shareLabel, AppTheme.INSTANCE.getColors(composer, 6).getPrimary(), false, 0, new OpenPodcastClick(), 24, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The builder's own replaceable group is closed after tracing ends, matching the order
        // used by the other two builders.
        composer.endReplaceableGroup();
        return shareObj;
    }
}
