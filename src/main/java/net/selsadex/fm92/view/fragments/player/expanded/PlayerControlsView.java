/*
 * Provides the shared behavior of an expanded player control panel whose concrete subclasses
 * supply the actual widgets through abstract getters. Any of those getters may return null, and
 * that control is then skipped. Callers attach a ClipsPlaylistCallbacks with setListener, which
 * wires click handlers on whichever widgets exist, and push state in with bindData and the show
 * and hide methods. The bound PlayerData is the shared state: the queue and follow methods compare
 * its current clip against the clip or episode they are given and change views only on a match.
 * Clicks are forwarded to the listener, and the playback buttons also switch the play, pause and
 * loading views locally.
 */
package net.selsadex.fm92.view.fragments.player.expanded;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import java.util.Objects;

import app.clips.BasePlayerController.VisibilityState;
import app.clips.ClipsPlaylistCallbacks;
import app.clips.ClipsPlaylistCallbacks.PlayerListenerDefaults;
import app.clips.PlayerData;
import app.content.PodcastClipsData;
import app.content.PodcastEpisodeData;
import app.podcast.clips2.ClipsFilter;
import app.podcast.util2.DrawableIds;
import app.mitezo.PlaybackEvents;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import search3.DataListener;

public abstract class PlayerControlsView extends ConstraintLayout {
    /**
     * Null until setListener runs. The follow, unfollow, queue and enqueue handlers read this
     * field at click time and do nothing while it is null, whereas the handlers installed in
     * setListener capture the listener passed in.
     */
    private ClipsPlaylistCallbacks listener;
    // all fields take their default values
    private PlayerData data = new PlayerData();

    public PlayerControlsView(Context context, AttributeSet attrs) {
        // Passes 0 as the default style attribute, so no style attribute is looked up beyond what
        // attrs supplies.
        super(context, attrs, 0);
    }

    public abstract void onPlaybackEvent(@NonNull PlaybackEvents.PlaybackEvent event);

    public abstract void onBind();

    public void setListener(@NonNull ClipsPlaylistCallbacks listener) {
        this.listener = listener;

        // The whole panel is clickable, so a tap that no child handler consumes reaches the root
        // and calls onPlaylistShown.
        setOnClickListener(view -> onPlayerRootClicked(listener, view));

        // Each getter is called once here, so a view a subclass creates or replaces after this
        // call gets no handler until setListener runs again.
        final View minimizeView = getMinimizeView();
        if (minimizeView != null) {
            minimizeView.setOnClickListener(view -> onMinimizeClicked(listener, view));
        }

        final View playView = getPlayView();
        if (playView != null) {
            // The panel itself is passed so the play handler can switch the button views before
            // notifying the listener.
            playView.setOnClickListener(view -> onPlayClicked(this, listener, view));
        }

        final View pauseView = getPauseView();
        if (pauseView != null) {
            pauseView.setOnClickListener(view -> onPauseClicked(this, listener, view));
        }


        final View progressView = getProgressView();
        if (progressView != null) {
            progressView.setOnClickListener(view -> onProgressClicked(listener, view));
        }

        final View rewindView = getRewindView();
        if (rewindView != null) {
            rewindView.setOnClickListener(view -> onRewindClicked(listener, view));
        }

        final View forwardView = getForwardView();
        if (forwardView != null) {
            forwardView.setOnClickListener(view -> onForwardClicked(listener, view));
        }

        final View timerView = getTimerView();
        if (timerView != null) {
            timerView.setOnClickListener(view -> onTimerClicked(listener, view));
        }

        final View btnCast = getBtnCast();
        if (btnCast != null) {
            btnCast.setOnClickListener(view -> onCastClicked(listener, view));
        }

        final View subTitleView = getSubTitleView();
        if (subTitleView != null) {
            subTitleView.setOnClickListener(view -> onSubTitleClicked(listener, view));
        }

        final View btnQueueList = getBtnQueueList();
        if (btnQueueList != null) {
            btnQueueList.setOnClickListener(view -> onQueueListClicked(listener, view));
        }

    }


    // **********************************************************************************************
    //                                     UI Bindings
    // **********************************************************************************************

    public void bindData(@NonNull PlayerData data) {
        // Stored before any view update, so later queue and follow checks compare against this
        // data even when every view getter returns null.
        this.data = data;

        // An empty title leaves the previous text in place rather than blanking it; for example,
        // binding an empty title after "Episode 1" still shows "Episode 1". The same rule holds
        // for subtitle, description and image URL.
        if (data.getTitle().length() > 0) {
            final TextView titleView = getTitleView();
            if (titleView != null) {
                titleView.setText(data.getTitle());
            }
        }

        if (data.getSubtitle().length() > 0) {
            final TextView subTitleView = getSubTitleView();
            if (subTitleView != null) {
                subTitleView.setText(data.getSubtitle());
            }
        }

        if (data.getDescription().length() > 0) {
            final TextView descriptionView = getDescriptionView();
            if (descriptionView != null) {
                descriptionView.setText(data.getDescription());
            }
        }

        if (data.getImageUrl().length() > 0) {
            final AppCompatImageView artworkView = getArtworkView();
            if (artworkView != null) {
                // Glide is given the artwork view's own context, so the request is tied to that
                // context's lifecycle.
                final Context context = artworkView.getContext();
                // Uses Glide's automatic disk cache choice and shows DrawableIds.defaultArtwork
                // until the image arrives. With cross-fade enabled, the placeholder fades out as
                // the loaded image fades in, instead of the image simply drawing over it.
                Glide.with(context)
                        .load(data.getImageUrl())
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder()
                                .setCrossFadeEnabled(true).build()))
                        .placeholder(DrawableIds.defaultArtwork)
                        .into(artworkView);
            }
        }
    }

    /**
     * Resets the timer image to the timer icon first, then tints the drawable it now holds with
     * holo_red_dark. clearTimerTint makes the same reset and then removes any tint with a null
     * tint list.
     */
    public final void highlightTimer() {
        final AppCompatImageView imgTimer = getImgTimer();
        if (imgTimer != null) {
            imgTimer.setImageResource(DrawableIds.timerIcon);
        }

        final ImageView timerImage = getImgTimer();

        if (timerImage != null) {
            final Drawable drawable = timerImage.getDrawable();
            if (drawable != null) {
                // The tint goes on the drawable currently held, which is why it comes after
                // setImageResource has put the timer icon in place.
                drawable.setTint(ContextCompat.getColor(getContext(), android.R.color.holo_red_dark));
            }
        }
    }

    public final void clearTimerTint() {
        final AppCompatImageView imgTimer = getImgTimer();
        if (imgTimer != null) {
            imgTimer.setImageResource(DrawableIds.timerIcon);
        }

        final ImageView timerImage = getImgTimer();
        if (timerImage != null) {
            final Drawable drawable = timerImage.getDrawable();
            if (drawable != null) {
                drawable.setTintList(null);
            }
        }
    }

    public final void setIsCasting(boolean isCasting) {
        // The like icon is shown only while casting; otherwise it is GONE and takes no layout
        // space.
        final View likeIcon = getLikeIcon();
        if (likeIcon != null) {
            likeIcon.setVisibility(isCasting ? View.VISIBLE : View.GONE);
        }
    }


    // **********************************************************************************************
    //                                     Clips View
    // **********************************************************************************************

    public final void showPlayable(@NonNull PodcastClipsData clipData) {
        // Acts only when the given clip's Omny id equals the bound clip's id, and Objects.equals
        // also counts two null ids as equal. For example, a bound id x and an argument id y leave
        // the queue button untouched; the same check guards showQueueable and hideQueueButton.
        final PodcastClipsData currentClip = data.getPodcastClipsData();
        if (currentClip != null && Objects.equals(currentClip.getOmnyId(), clipData.getOmnyId())) {
            final AppCompatImageView queueView = getQueueView();
            if (queueView != null) {
                queueView.setVisibility(View.VISIBLE);
                queueView.setImageResource(DrawableIds.queuedIcon);
                final Drawable drawable = queueView.getDrawable();
                if (drawable != null) {
                    // Clears any tint left on the queued icon's drawable.
                    drawable.setTintList(null);
                }
                // Tapping the queued icon reports the clip as played through the listener field.
                queueView.setOnClickListener(view -> onQueueClicked(this, clipData, view));
            }
        }
    }

    public final void showQueueable(@NonNull PodcastClipsData clipData) {
        final PodcastClipsData currentClip = data.getPodcastClipsData();
        if (currentClip != null && Objects.equals(currentClip.getOmnyId(), clipData.getOmnyId())) {
            final AppCompatImageView queueView = getQueueView();
            if (queueView != null) {
                queueView.setVisibility(View.VISIBLE);
                queueView.setImageResource(DrawableIds.addToQueueIcon);
                // Tapping marks the clip as QUEUED and hands it to the listener. The icon is not
                // switched here, so a later showPlayable or hideQueueButton call has to update it.
                queueView.setOnClickListener(view -> enqueueClip(clipData, view));
            }
        }
    }

    public final void hideQueueButton(@NonNull PodcastClipsData clipData) {
        final PodcastClipsData currentClip = data.getPodcastClipsData();
        if (currentClip != null && Objects.equals(currentClip.getOmnyId(), clipData.getOmnyId())) {
            final View queueView = getQueueView();
            if (queueView != null) {
                queueView.setVisibility(View.GONE);
            }
        }
    }


    // **********************************************************************************************
    //                                     Follow View
    // **********************************************************************************************


    public final void hideFollowFor(String seriesId) {
        final PodcastClipsData currentClip = data.getPodcastClipsData();
        // Matches on series id rather than clip id. On a match, the follow button gives way to the
        // progress spinner, the same swap updateFollowState makes for Hidden.
        if (currentClip != null && Objects.equals(seriesId, currentClip.getSeriesId())) {
            final View followView = getFollowView();
            if (followView != null) {
                followView.setVisibility(View.GONE);
            }

            final View followProgress = getFollowProgress();
            if (followProgress != null) {
                followProgress.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void updateFollowState(@NonNull VisibilityState state) {
        // Hidden swaps the follow button for the spinner. Shown hides the spinner, decides the
        // follow button's visibility, records the followed flag and picks the icon. A state that
        // is neither subtype changes nothing.
        if (state instanceof VisibilityState.Hidden) {

            final View followView = getFollowView();
            if (followView != null) {
                followView.setVisibility(View.GONE);
            }
            final View followProgress = getFollowProgress();
            if (followProgress != null) {
                followProgress.setVisibility(View.VISIBLE);
            }

        } else if (state instanceof VisibilityState.Shown) {

            final View followProgress = getFollowProgress();
            if (followProgress != null) {
                followProgress.setVisibility(View.GONE);
            }

            final PodcastClipsData currentClip = data.getPodcastClipsData();
            if (currentClip != null) {
                // The follow button stays visible only when the bound clip has a non-empty series
                // id.
                boolean show = currentClip.getSeriesId().length() > 0;

                final View followView = getFollowView();
                if (followView != null) {
                    followView.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            }

            // Runs after the series check, so a non-null show response forces the follow view
            // visible even when the series id was empty and the step above hid it.
            if (data.getShowDataResponse() != null) {
                final View followView = getFollowView();
                if (followView != null) {
                    followView.setVisibility(View.VISIBLE);
                }
            }

            // The Shown state's visible flag is stored as the followed state in data and picks the
            // icon: true shows followingIcon and false shows followIcon.
            final boolean isVisible = ((VisibilityState.Shown) state).getVisible();
            data.setFollowed(isVisible);

            if (isVisible) {
                final AppCompatImageView followView = getFollowView();
                if (followView != null) {
                    followView.setImageResource(DrawableIds.followingIcon);
                }
            } else {
                final AppCompatImageView followView = getFollowView();
                if (followView != null) {
                    followView.setImageResource(DrawableIds.followIcon);
                }
            }
        }
    }

    private static void onFollowClicked(@NonNull PlayerControlsView controlsView, @NonNull PodcastEpisodeData episodeData, View view) {
        // Tapping the following icon reports the episode as removed through the listener, used
        // here as a DataListener.
        final DataListener listener = controlsView.listener;
        if (listener != null) {
            listener.onDataRemoved(episodeData);
        }
    }

    public final void showFollowActive(@NonNull PodcastEpisodeData episodeData) {
        final PodcastClipsData currentClip = data.getPodcastClipsData();
        // Compares the bound clip's series id with the episode's id, not a clip id. On a match it
        // hides the spinner and shows followingIcon wired to onFollowClicked.
        if (currentClip != null && Objects.equals(currentClip.getSeriesId(), episodeData.getId())) {
            final View followProgress = getFollowProgress();
            if (followProgress != null) {
                followProgress.setVisibility(View.GONE);
            }

            final AppCompatImageView followView = getFollowView();
            if (followView != null) {
                followView.setVisibility(View.VISIBLE);
                followView.setImageResource(DrawableIds.followingIcon);
                followView.setOnClickListener(view -> onFollowClicked(this, episodeData, view));
            }
        }
    }


    public final void showUnfollowButton(@NonNull PodcastEpisodeData episodeData) {
        final PodcastClipsData currentClip = data.getPodcastClipsData();

        // Same match as showFollowActive, but this shows followIcon and wires onUnfollowClicked,
        // which reports the episode as added.
        if (currentClip != null && Objects.equals(currentClip.getSeriesId(), episodeData.getId())) {
            final View followProgress = getFollowProgress();
            if (followProgress != null) {
                followProgress.setVisibility(View.GONE);
            }

            final AppCompatImageView followView = getFollowView();
            if (followView != null) {
                followView.setVisibility(View.VISIBLE);
                followView.setImageResource(DrawableIds.followIcon);
                followView.setOnClickListener(view -> onUnfollowClicked(this, episodeData, view));
            }
        }
    }

    private static void onUnfollowClicked(@NonNull PlayerControlsView controlsView,
                                           @NonNull PodcastEpisodeData episodeData, View view) {
        final DataListener listener = controlsView.listener;
        if (listener != null) {
            listener.onDataAdded(episodeData);
        }
    }


    // **********************************************************************************************
    //                                     Play View
    // **********************************************************************************************

    public final void showPlayButton() {
        // Play, pause and progress are mutually exclusive: showPlayButton, showPauseButton and
        // showLoading each make exactly one of them visible and set the other two to GONE.
        final View playView = getPlayView();

        if (playView != null) {
            playView.setVisibility(View.VISIBLE);
        }

        final View pauseView = getPauseView();
        if (pauseView != null) {
            pauseView.setVisibility(View.GONE);
        }

        final View progressView = getProgressView();
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
    }

    private static void onPlayClicked(@NonNull PlayerControlsView controlsView,
                                      @NonNull ClipsPlaylistCallbacks listener, View view) {
        // Switches to the pause button before notifying the listener, so the UI changes without
        // waiting on the listener; the listener is told through onRetry.
        controlsView.showPauseButton();

        listener.onRetry();
    }

    public final void showPauseButton() {
        final View playView = getPlayView();

        if (playView != null) {
            playView.setVisibility(View.GONE);
        }
        final View pauseView = getPauseView();
        if (pauseView != null) {
            pauseView.setVisibility(View.VISIBLE);
        }

        final View progressView = getProgressView();
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
    }

    private static void onPauseClicked(@NonNull PlayerControlsView controlsView,
                                       @NonNull ClipsPlaylistCallbacks listener,
                                       View view) {
        // Shows the play button first, then calls onRefresh on the listener.
        controlsView.showPlayButton();

        listener.onRefresh();
    }

    public final void showLoading() {
        final View playView = getPlayView();

        if (playView != null) {
            playView.setVisibility(View.GONE);
        }
        final View pauseView = getPauseView();
        if (pauseView != null) {
            pauseView.setVisibility(View.GONE);
        }

        // While loading, only the progress view is visible, and tapping it calls onRefresh, the
        // same callback the pause button uses.
        final View progressView = getProgressView();
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
    }


    // **********************************************************************************************
    //                                     Click handlers
    // **********************************************************************************************

    private static void onPlayerRootClicked(@NonNull ClipsPlaylistCallbacks listener, View view) {
        // Root and minimize taps both call onPlaylistShown, so either one produces the same
        // listener call.
        listener.onPlaylistShown();
    }

    private static void onMinimizeClicked(@NonNull ClipsPlaylistCallbacks listener, View view) {
        listener.onPlaylistShown();
    }

    private static void onProgressClicked(@NonNull ClipsPlaylistCallbacks listener, View view) { listener.onRefresh();
    }

    /**
     * Rewind maps to onSelectAll and forward to onPlaylistCleared. These pairings exist only in
     * these handlers, so changing what a button reports means changing its handler here.
     */
    private static void onRewindClicked(@NonNull ClipsPlaylistCallbacks listener, View view) { listener.onSelectAll(); }

    private static void onForwardClicked(@NonNull ClipsPlaylistCallbacks listener, View view) {
        listener.onPlaylistCleared();
    }

    private static void onQueueClicked(@NonNull PlayerControlsView controlsView, @NonNull PodcastClipsData clipData, View view) {
        // Reads the listener field at click time instead of a captured value, so it follows later
        // setListener calls and does nothing before the first one.
        final ClipsPlaylistCallbacks listener = controlsView.listener;
        if (listener != null) {
            listener.onClipsPlayed(clipData);
        }
    }

    private static void onTimerClicked(ClipsPlaylistCallbacks listener, View view) {
        // The timer, subtitle, queue-list and cast taps map to onPlaybackStart, onDeselectAll,
        // onPlaybackPause and onDismiss, always on the listener captured when setListener wired
        // them.
        listener.onPlaybackStart();
    }

    private static void onSubTitleClicked(ClipsPlaylistCallbacks listener, View view) {
        listener.onDeselectAll();
    }

    private static void onQueueListClicked(ClipsPlaylistCallbacks listener, View view) {
        listener.onPlaybackPause();
    }

    private static void onCastClicked(ClipsPlaylistCallbacks listener, View view) {
        listener.onDismiss();
    }

    // **********************************************************************************************
    //                                     Private helper methods
    // **********************************************************************************************

    private void enqueueClip(@NonNull PodcastClipsData clipData, View view) {
        // The list type is changed on the clip object itself before the listener sees it, so the
        // object keeps QUEUED even when no listener is attached.
        clipData.setListType(ClipsFilter.QUEUED);

        final ClipsPlaylistCallbacks listener = this.listener;
        if (listener != null) {
            // Hands the clip, with false, to the listener's removeFromPlaylist through the
            // PlayerListenerDefaults helper.
            PlayerListenerDefaults.removeFromPlaylist$default(listener, clipData, false, 2, null);
        }
    }

    /**
     * Each of these getters may return null, and every use in this class checks for null first, so
     * a subclass layout can leave out any of these controls.
     */
    protected abstract ProgressBar getFollowProgress();
    protected abstract AppCompatImageView getFollowView();
    protected abstract AppCompatImageView getImgTimer();
    protected abstract View getProgressView();
    protected abstract View getPauseView();
    protected abstract View getPlayView();
    protected abstract View getMinimizeView();
    protected abstract View getTimerView();
    protected abstract LottieAnimationView getLikeIcon();
    protected abstract View getBtnSeeAllEpisodes();
    protected abstract AppCompatImageButton getBtnCast();
    protected abstract AppCompatImageButton getBtnQueueList();
    protected abstract AppCompatImageView getQueueView();
    protected abstract View getShareView();
    protected abstract AppCompatTextView getSubTitleView();
    protected abstract AppCompatTextView getTitleView();
    protected abstract AppCompatTextView getDescriptionView();
    protected abstract AppCompatImageView getArtworkView();
    protected abstract AppCompatImageButton getRewindView();
    protected abstract AppCompatImageButton getForwardView();

    /**
     * setData replaces the bound data without touching any view, unlike bindData; the next queue
     * or follow call compares against the new instance.
     */
    protected final PlayerData getData() {
        return data;
    }

    protected final void setData(@NonNull PlayerData data) {
        this.data = data;
    }
}
