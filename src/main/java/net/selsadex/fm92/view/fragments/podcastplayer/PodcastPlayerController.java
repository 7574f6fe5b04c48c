/*
 * Hosts two podcast player views, a mini one and an expanded one, inside a two-frame container and
 * routes player, download and content events to them. inflateView creates both views and puts one
 * in each frame, and showCollapsed or showExpanded then toggles which frame is visible.
 * attachPlayer, updateStatus and dispatch reach the views through the getters and do nothing once
 * reset has nulled them. The casts in reset, attachPlayer and updateStatus require that the stored
 * views are the MiniPlayerView and ExpandedPlayerView built in inflateView.
 */
package net.selsadex.fm92.view.fragments.podcastplayer;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.clips.BasePlayerController;
import app.ui.binding.FrameContainerBinding;
import app.content.state.ContentEventHandler;
import app.mitezo.PlaybackEvents;
import app.station.presenter.BiometricEvents;

import com.google.android.exoplayer2.Player;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.selsadex.fm92.view.fragments.player.collapsed.CollapsedPlayerView;
import net.selsadex.fm92.view.fragments.player.expanded.PlayerControlsView;

import podcast2.DownloadStatus;

public final class PodcastPlayerController extends BasePlayerController implements PodcastPlayerView {
    private FrameContainerBinding binding;
    private Context context;
    private CollapsedPlayerView collapsedPlayer;
    private PlayerControlsView expandedPlayer;

    /**
     * Dialogs owned by this controller; dismissDialogs closes them all and empties the list when
     * reset runs.
     */
    private final List<Dialog> dialogs = new ArrayList<>();

    private final void dismissDialogs() {
        Iterator it = this.dialogs.iterator();
        while (it.hasNext()) {
            ((Dialog) it.next()).dismiss();
        }
        this.dialogs.clear();
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        ConstraintLayout root;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false, so the caller adds the returned root view to the
        // container itself.
        FrameContainerBinding binding = FrameContainerBinding.inflate(inflater, container, false);
        this.binding = binding;
        if (binding != null) {
            setContext(binding.getRoot().getContext());
            Context context = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            setCollapsedPlayer(new MiniPlayerView(context, null));
            Context expandedContext = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(expandedContext, "getContext(...)");
            setExpandedPlayer(new ExpandedPlayerView(expandedContext, null));
            // Both frames are emptied first, so a repeat inflation replaces the previous views
            // instead of stacking a second pair.
            binding.contentFrame.removeAllViews();
            binding.sideFrame.removeAllViews();
            binding.contentFrame.addView(createCollapsedView());
            binding.sideFrame.addView(getExpandedView());
        }
        FrameContainerBinding current = this.binding;
        // Returns null if no binding is held; otherwise it returns the container root, which holds
        // both frames.
        if (current == null || (root = current.getRoot()) == null) {
            return null;
        }
        return root;
    }

    @Override
    protected CollapsedPlayerView createCollapsedView() {
        return this.collapsedPlayer;
    }

    @Override
    protected Context getHostContext() {
        return this.context;
    }

    @Override
    protected PlayerControlsView getExpandedView() {
        return this.expandedPlayer;
    }

    @Override
    public void bindPlayer() {
        // Only the expanded view is touched here; the mini view is left as it is.
        PlayerControlsView expandedView = getExpandedView();
        if (expandedView != null) {
            expandedView.clearTimerTint();
        }
    }

    public final void reset() {
        // Dialogs are dismissed first, then each view releases its player, and only after that are
        // both references cleared, so the views are still reachable for their own cleanup.
        dismissDialogs();
        PlayerControlsView expandedView = getExpandedView();
        if (expandedView != null) {
            expandedView.onBind();
        }
        CollapsedPlayerView collapsedView = createCollapsedView();
        // A collapsed view of any class other than MiniPlayerView makes this cast throw
        // ClassCastException.
        if (collapsedView != null) {
            ((MiniPlayerView) collapsedView).detachPlayer();
        }
        PlayerControlsView expandedPlayerView = getExpandedView();
        if (expandedPlayerView != null) {
            ((ExpandedPlayerView) expandedPlayerView).clearPlayer();
        }
        // From here on the getters return null, so attachPlayer, updateStatus, bindPlayer and
        // dispatch become no-ops until inflateView runs again.
        setCollapsedPlayer(null);
        setExpandedPlayer(null);
    }

    /** Frees what the views hold (ViewHost): the same as reset. */
    @Override
    public void release() {
        reset();
    }

    /**
     * The same Player is given to both views so that they show one playback session.
     */
    public final void attachPlayer(Player player) {
        Intrinsics.checkNotNullParameter(player, "player");
        CollapsedPlayerView collapsedView = createCollapsedView();
        if (collapsedView != null) {
            ((MiniPlayerView) collapsedView).attachPlayer(player);
        }
        PlayerControlsView expandedView = getExpandedView();
        if (expandedView != null) {
            ((ExpandedPlayerView) expandedView).attachPlayer(player);
        }
    }

    /**
     * Download status goes only to the expanded view; the mini view never receives it.
     */
    public final void updateStatus(DownloadStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        PlayerControlsView expandedView = getExpandedView();
        if (expandedView != null) {
            ((ExpandedPlayerView) expandedView).updateStatus(status);
        }
    }

    public void showCollapsed() {
        FrameContainerBinding binding = this.binding;
        if (binding != null) {
            // 0 and 8 are View.VISIBLE and View.GONE, so exactly one frame shows and the hidden
            // one takes up no layout space.
            binding.contentFrame.setVisibility(0);
            binding.sideFrame.setVisibility(8);
        }
    }

    public void showExpanded() {
        FrameContainerBinding binding = this.binding;
        if (binding != null) {
            binding.contentFrame.setVisibility(8);
            binding.sideFrame.setVisibility(0);
        }
    }

    protected void setCollapsedPlayer(CollapsedPlayerView view) {
        this.collapsedPlayer = view;
    }

    protected void setContext(Context context) {
        this.context = context;
    }

    protected void setExpandedPlayer(PlayerControlsView view) {
        this.expandedPlayer = view;
    }

    /**
     * The panel was opened: shows the expanded player.
     */
    public void expand() {
        showExpanded();
    }

    /**
     * Unlike expand, this does not change frame visibility; it only calls highlightTimer on the
     * expanded view, if one exists.
     */
    public void collapse() {
        PlayerControlsView expandedView = getExpandedView();
        if (expandedView != null) {
            expandedView.highlightTimer();
        }
    }

    @Override
    public void send(PlaybackEvents.PlaybackEvent state) {
        Intrinsics.checkNotNullParameter(state, "state");
    }

    @Override
    public void dispatch(ContentEventHandler.Action state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Each action type is handed to one method of the expanded view. The checks run in order
        // and the first match returns, so an action matching an earlier branch never reaches a
        // later one. If no expanded view exists, the action is dropped.
        if (state instanceof ContentEventHandler.Action.DataRefreshed) {
            PlayerControlsView expandedView = getExpandedView();
            if (expandedView != null) {
                expandedView.showQueueable(((ContentEventHandler.Action.DataRefreshed) state).getData());
                return;
            }
            return;
        }
        if (state instanceof ContentEventHandler.Action.DataLoaded) {
            PlayerControlsView expandedView = getExpandedView();
            if (expandedView != null) {
                expandedView.showPlayable(((ContentEventHandler.Action.DataLoaded) state).getData());
                return;
            }
            return;
        }
        if (state instanceof ContentEventHandler.Action.DataSelected) {
            PlayerControlsView expandedView = getExpandedView();
            if (expandedView != null) {
                expandedView.hideQueueButton(((ContentEventHandler.Action.DataSelected) state).getData());
                return;
            }
            return;
        }
        if (state instanceof ContentEventHandler.Action.SeriesChosen) {
            PlayerControlsView expandedView = getExpandedView();
            if (expandedView != null) {
                expandedView.hideFollowFor(((ContentEventHandler.Action.SeriesChosen) state).getSeriesId());
                return;
            }
            return;
        }
        if (state instanceof ContentEventHandler.Action.EpisodeLoaded) {
            PlayerControlsView expandedView = getExpandedView();
            if (expandedView != null) {
                expandedView.showFollowActive(((ContentEventHandler.Action.EpisodeLoaded) state).getData());
                return;
            }
            return;
        }
        if (state instanceof ContentEventHandler.Action.EpisodeChosen) {
            PlayerControlsView expandedView = getExpandedView();
            if (expandedView != null) {
                expandedView.showUnfollowButton(((ContentEventHandler.Action.EpisodeChosen) state).getData());
                return;
            }
            return;
        }
        // The episode's isFollowed flag is wrapped in VisibilityState.Shown, so the follow control
        // is shown in the matching followed or unfollowed state.
        if (state instanceof ContentEventHandler.Action.EpisodeBase) {
            PlayerControlsView expandedView = getExpandedView();
            if (expandedView != null) {
                expandedView.updateFollowState(new VisibilityState.Shown(((ContentEventHandler.Action.EpisodeBase) state).getEpisodeData().isFollowed()));
            }
        }
    }

    @Override
    public void render(BiometricEvents.BiometricState state) {
        Intrinsics.checkNotNullParameter(state, "state");
    }
}
