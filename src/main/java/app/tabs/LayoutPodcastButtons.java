/*
 * Draws a row of two equal-width buttons for a podcast episode, Follow then Share, with a spacer
 * between them. showPodcastButtons builds the row node by hand. For each button, podcastButton
 * asks createFollowButton or createShareButton for a ClickableItem that holds the label, the
 * selected flag and the tap action, then renders it as centered text on a rounded surface. Taps
 * reach the PodcastFragmentCallbacks listener together with the episode data. Both composables
 * register restart lambdas, so Compose can redraw each of them alone with the same arguments.
 */
package app.tabs;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import podcast.download.ui.PodcastFragmentCallbacks;

import app.content.UiState;
import app.content.PodcastEpisodeData;

import kotlin.Unit;

import androidx.compose.ui.draw.ClipKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.StringResources_androidKt;

import resources.StringRes;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.text.TextStyle;

import ui.theme.AppTheme;
import ui.theme.TypeKt;
import app.compose.ComposeJava;

public abstract class LayoutPodcastButtons {
    /**
     * Renders one button: kind decides the label and the action, while modifier carries the row
     * weight chosen by the caller.
     */
    private static final void podcastButton(final Modifier modifier, final PodcastButtonKind kind, final PodcastEpisodeData podcastEpisodeData, final PodcastFragmentCallbacks podcastFragmentCallbacks, Composer composer, final int changed) {
        ClickableItem item;
        Composer current = composer.startRestartGroup(-1861314182);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1861314182, changed, -1, "net.selsadex.fm92.view.layouts.PodcastButton (LayoutPodcastButtons.kt:57)");
        }
        // The default branch throws NoWhenBranchMatchedException, so a constant added to
        // PodcastButtonKind without a case here fails when the button renders.
        switch (kind) {
            case Share:
                item = createShareButton(podcastEpisodeData, podcastFragmentCallbacks);
                break;
            case Follow:
                item = createFollowButton(podcastEpisodeData, podcastFragmentCallbacks);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Clips to the theme's medium shape first, so the background applied next is drawn inside
        // the rounded outline.
        Modifier clipped = ClipKt.clip(modifier, MaterialTheme.INSTANCE.getShapes(current, MaterialTheme.$stable).getMedium());
        AppTheme appTheme = AppTheme.INSTANCE;
        long surface = appTheme.getColors(current, 6).getSurface();
        // The order matters: background, then clickable, then spaceSmall padding, then a further
        // padding whose only nonzero value is spaceXSmall. Because the padding comes after
        // clickable, the touch area and the surface include the space around the text. Clicking is
        // enabled when the item is not selected, and every ClickableItem built here passes false,
        // so both buttons stay clickable.
        Modifier textModifier = ComposeJava.padding(ComposeJava.padding(ComposeJava.clickable(ComposeJava.background(clipped, surface, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), !item.getSelected(), null, null, item.getOnClick()), appTheme.getDimens(current, 6).getSpaceSmall()), appTheme.getDimens(current, 6).getSpaceXSmall(), 0.0f, 0.0f, 0.0f);
        // Resolves the label from the string resource id held in the ClickableItem.
        String text = StringResources_androidKt.stringResource(item.getTextRes(), current, 0);
        TextStyle typography = TypeKt.getTypography(current, 0);
        long onPrimary = appTheme.getColors(current, 6).getOnPrimary();
        TextAlign textAlign = ComposeJava.boxTextAlign(ComposeJava.textAlignCenter());
        // The text is onPrimary over the surface color, centered, in the theme typography; the
        // zeros and nulls leave the other Text parameters at their defaults.
        ComposeJava.Text(text, textModifier, onPrimary, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, typography, current, 0, 0, 65016);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When endRestartGroup yields a scope, it gets a lambda that redraws just this button with
        // the same captured arguments.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                public final void restart(Composer composer, int updatedChanged) {
                    // changed | 1 sets the force bit, and updateChangedFlags adjusts the other
                    // bits for the restarted call.
                    LayoutPodcastButtons.renderPodcastButton(modifier, kind, podcastEpisodeData, podcastFragmentCallbacks, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    restart((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Public entry to podcastButton, used by its restart lambda; it adds nothing of its own.
     */
    public static final void renderPodcastButton(Modifier modifier, PodcastButtonKind podcastButtonKind, PodcastEpisodeData podcastEpisodeData, PodcastFragmentCallbacks podcastFragmentCallbacks, Composer composer, int changed) {
        podcastButton(modifier, podcastButtonKind, podcastEpisodeData, podcastFragmentCallbacks, composer, changed);
    }

    /**
     * Throws if modifier, data or listener is null, before any group is opened.
     */
    public static final void showPodcastButtons(Modifier modifier, PodcastEpisodeData podcastEpisodeData, PodcastFragmentCallbacks podcastFragmentCallbacks, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(podcastEpisodeData, "data");
        Intrinsics.checkNotNullParameter(podcastFragmentCallbacks, "listener");
        Composer current = composer.startRestartGroup(-846903541);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-846903541, changed, -1, "net.selsadex.fm92.view.layouts.LayoutPodcastButtons (LayoutPodcastButtons.kt:30)");
        }
        // Keeps only the modifier's change bits, which are bits 1 to 3.
        int modifierChanged = changed & 14;
        current.startReplaceableGroup(693286680);
        Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
        Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
        // modifierChanged is at most 14, so shifted is 0 or 1, and the flags passed to
        // rowMeasurePolicy below always come to 0.
        int shifted = modifierChanged >> 3;
        // Start arrangement and top alignment pack the children from the start edge and align them
        // to the top of the row.
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, current, (shifted & 112) | (shifted & 14));
        current.startReplaceableGroup(-1323940314);
        // Gathers the key hash, the composition locals and the node constructor that the new or
        // reused layout node needs.
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 constructor = companion.getConstructor();
        Function3 materializer = LayoutKt.materializerOf(modifier);
        // For every possible modifierChanged, the shifted bits land above mask 7168, so this is
        // always 6, and the materializer below receives (6 >> 3) & 112 = 0.
        int materializerFlags = (((((modifierChanged << 3) & 112) << 9) & 7168) | 6);
        // Fails if the composer's applier is not an Applier, before any node is created or reused.
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // Creates the node on first composition and reuses it afterwards; endNode below closes it.
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(constructor);
        } else {
            current.useNode();
        }
        Composer updater = ComposeJava.updater(current);
        ComposeJava.set(updater, measurePolicy, companion.getSetMeasurePolicy());
        ComposeJava.set(updater, localMap, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
        // Applies the key hash only on insertion or when it differs from the remembered value, so
        // recompositions with an unchanged hash do no node work.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        // Applies the caller's modifier to the row node.
        materializer.invoke(ComposeJava.skippableUpdater(ComposeJava.updater(current)), current, Integer.valueOf((materializerFlags >> 3) & 112));
        current.startReplaceableGroup(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Both buttons get weight 1 with fill true, so they split equally the row width left after
        // the spacer.
        Modifier followWeight = rowScopeInstance.weight(modifierCompanion, 1.0f, true);
        PodcastButtonKind follow = PodcastButtonKind.Follow;
        // Moves the listener's change bits from this function's third slot (bits 7 to 9) into
        // podcastButton's fourth slot (bits 10 to 12); both buttons share these flags.
        int buttonFlags = ((changed << 3) & 7168) | 560;
        podcastButton(followWeight, follow, podcastEpisodeData, podcastFragmentCallbacks, current, buttonFlags);
        // The gap between the buttons is the theme's spaceMedium.
        SpacerKt.Spacer(ComposeJava.width(modifierCompanion, AppTheme.INSTANCE.getDimens(current, 6).getSpaceMedium()), current, 0);
        podcastButton(rowScopeInstance.weight(modifierCompanion, 1.0f, true), PodcastButtonKind.Share, podcastEpisodeData, podcastFragmentCallbacks, current, buttonFlags);
        // The ends mirror the starts in reverse: the content group, the node, then the two layout
        // groups.
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            // Copies the arguments into finals so the restart lambda can call showPodcastButtons
            // again with the same values.
            final Modifier modifier3 = modifier;
            final PodcastEpisodeData podcastEpisodeData3 = podcastEpisodeData;
            final PodcastFragmentCallbacks podcastFragmentCallbacks4 = podcastFragmentCallbacks;
            final int changed4 = changed;
            scope.updateScope(new Function2() {
                public final void restart(Composer composer, int updatedChanged) {
                    LayoutPodcastButtons.showPodcastButtons(modifier3, podcastEpisodeData3, podcastFragmentCallbacks4, composer, RecomposeScopeImplKt.updateChangedFlags(changed4 | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    restart((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * The label follows the follow state. Followed (UiState.Loading) shows "following" and unfollows
     * on tap. Pending (UiState.Empty)
     * shows "loading" with a no-op so taps do nothing while pending. Any other state, including
     * null, shows "follow" and follows on tap.
     */
    private static final ClickableItem createFollowButton(final PodcastEpisodeData podcastEpisodeData, final PodcastFragmentCallbacks podcastFragmentCallbacks) {
        UiState followState = podcastEpisodeData.getFollowState();
        if (followState instanceof UiState.Loading) {
            return new ClickableItem(StringRes.following, false, new Function0() {
                @Override
                public Object invoke() {
                    // Unfollowing is reported through onDataRemoved with the same episode data.
                    podcastFragmentCallbacks.onDataRemoved(podcastEpisodeData);
                    return Unit.INSTANCE;
                }
            });
        } else if (followState instanceof UiState.Empty) {
            return new ClickableItem(StringRes.loading, false, NoOpAction.INSTANCE);
        } else {
            return new ClickableItem(StringRes.follow, false, new Function0() {
                @Override
                public Object invoke() {
                    // Following is reported through onDataAdded with the episode data.
                    podcastFragmentCallbacks.onDataAdded(podcastEpisodeData);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Share holds no state: the label is always share, and each tap calls onShare with the episode
     * data.
     */
    private static final ClickableItem createShareButton(final PodcastEpisodeData podcastEpisodeData, final PodcastFragmentCallbacks podcastFragmentCallbacks) {
        return new ClickableItem(StringRes.share, false, new Function0() {
            @Override
            public Object invoke() {
                podcastFragmentCallbacks.onShare(podcastEpisodeData);
                return Unit.INSTANCE;
            }
        });
    }
}
