/*
 * Hosts two player views in one FrameContainerBinding: a collapsed view in contentFrame and an
 * expanded view in sideFrame, with one frame shown at a time. inflateView builds both views and
 * the host context, and release drops them. The overridden getters hand these fields to
 * BasePlayerController. Playback events, follow state, casting and timer calls are forwarded only
 * to the expanded view, and each one is skipped while that view is null.
 */
package net.selsadex.fm92.view.fragments.radioplayer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.content.state.ContentEventHandler;
import app.clips.BasePlayerController;
import app.ui.binding.FrameContainerBinding;
import app.mitezo.PlaybackEvents;
import app.station.presenter.BiometricEvents;

import net.selsadex.fm92.view.fragments.player.collapsed.CollapsedPlayerView;
import net.selsadex.fm92.view.fragments.player.expanded.PlayerControlsView;

public final class RadioPlayerFragment2 extends BasePlayerController {

    /**
     * Taken from the inflated root in inflateView and cleared in release; getHostContext returns
     * it.
     */
    @Nullable
    private Context hostContext;

    @Nullable
    private FrameContainerBinding binding;

    @Nullable
    private CollapsedPlayerView collapsedView;

    @Nullable
    private PlayerControlsView expandedView;

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        // The new binding is stored and checked in one step, and the player views are built only
        // when inflation returned a binding.
        var tmp = this.binding = FrameContainerBinding.inflate(inflater, container, false);
        if (tmp != null) {
            setHostContext(tmp.getRoot().getContext());
            var context = tmp.getRoot().getContext();
            setCollapsedView(new MiniPlayerView(context, null));
            var context2 = tmp.getRoot().getContext();
            setExpandedView(new ExpandedPlayerView(context2, null));
            // Both frames are emptied before adding, so each ends up holding only its player view.
            tmp.contentFrame.removeAllViews();
            tmp.sideFrame.removeAllViews();
            // The collapsed view goes into contentFrame and the expanded view into sideFrame; the
            // show methods below switch between these two frames.
            tmp.contentFrame.addView(createCollapsedView());
            tmp.sideFrame.addView(getExpandedView());
        }
        return this.binding != null ? this.binding.getRoot() : null;
    }

    /**
     * Drops the binding and both player views; inflateView builds them again.
     */
    @Override
    public void release() {
        this.binding = null;
        setCollapsedView(null);
        setExpandedView(null);
        setHostContext(null);
    }

    /**
     * Returns the view already built in inflateView; null before inflateView or after release.
     */
    @Override
    @Nullable
    protected CollapsedPlayerView createCollapsedView() {
        return this.collapsedView;
    }

    @Override
    @Nullable
    protected Context getHostContext() {
        return this.hostContext;
    }

    @Override
    @Nullable
    protected PlayerControlsView getExpandedView() {
        return this.expandedView;
    }

    @Override
    public void bindPlayer() {
        PlayerControlsView expandedView = getExpandedView();
        if (expandedView != null) {
            expandedView.clearTimerTint();
        }
    }

    /**
     * showCollapsedView and showExpandedView are exact opposites: one frame becomes visible and
     * the other becomes gone. Neither does anything without a binding.
     */
    public void showCollapsedView() {
        var binding = this.binding;
        if (binding != null) {
            binding.contentFrame.setVisibility(View.VISIBLE);
            binding.sideFrame.setVisibility(View.GONE);
        }
    }

    public void showExpandedView() {
        var binding = this.binding;
        if (binding != null) {
            binding.contentFrame.setVisibility(View.GONE);
            binding.sideFrame.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hands the follow state to the expanded view; nothing happens while no view is bound.
     */
    public void dispatchState(@NonNull BasePlayerController.VisibilityState state) {
        PlayerControlsView expandedView = getExpandedView();
        if (expandedView != null) {
            expandedView.updateFollowState(state);
        }
    }

    protected void setCollapsedView(@Nullable CollapsedPlayerView collapsedView) {
        this.collapsedView = collapsedView;
    }

    protected void setHostContext(@Nullable Context hostContext) {
        this.hostContext = hostContext;
    }

    protected void setExpandedView(@Nullable PlayerControlsView expandedView) {
        this.expandedView = expandedView;
    }

    /**
     * Passes the casting flag to the expanded view, or drops it when none exists.
     */
    public final void setCasting(boolean isCasting) {
        var expandedView = getExpandedView();
        if (expandedView != null) {
            expandedView.setIsCasting(isCasting);
        }
    }

    public void highlightTimer() {
        var expandedView = getExpandedView();
        if (expandedView != null) {
            expandedView.highlightTimer();
        }
    }

    /**
     * A sleep timer is running: the timer icon is highlighted (bindPlayer clears it).
     */
    public void release3() {
        highlightTimer();
    }

    /**
     * Another station was picked: its follow state is not known yet, so the follow button gives
     * way to the progress view until the new state arrives.
     */
    public void resetPlayer() {
        dispatchState(BasePlayerController.VisibilityState.Hidden.INSTANCE);
    }

    /**
     * Pending events and every other event alike reach the expanded view unchanged.
     */
    @Override
    public void send(@NonNull PlaybackEvents.PlaybackEvent state) {
        if (state instanceof PlaybackEvents.PlaybackEvent.Pending) {
            var expandedView = getExpandedView();
            if (expandedView != null) {
                expandedView.onPlaybackEvent(state);
            }
        } else {
            var expandedView = getExpandedView();
            if (expandedView != null) {
                expandedView.onPlaybackEvent(state);
            }
        }
    }

    @Override
    public void dispatch(@NonNull ContentEventHandler.Action state) {
    }

    /**
     * Loading hides the follow state and every other state shows it, with the flag true only for
     * Success. For example, Error gives Shown(false) and Success gives Shown(true).
     */
    @Override
    public void render(@NonNull BiometricEvents.BiometricState state) {
        if (state instanceof BiometricEvents.BiometricState.Loading) {
            dispatchState(BasePlayerController.VisibilityState.Hidden.INSTANCE);
        } else {
            dispatchState(new BasePlayerController.VisibilityState.Shown(state instanceof BiometricEvents.BiometricState.Success));
        }
    }
}
