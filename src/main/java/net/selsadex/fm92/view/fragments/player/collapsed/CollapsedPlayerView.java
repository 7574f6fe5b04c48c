/*
 * Base for a compact player bar. Subclasses supply the child views through abstract getters. This
 * class switches between loading, paused and playing controls, fills the text and artwork from
 * PlayerData, and wires clicks to ClipsPlaylistCallbacks. Every getter result is null-checked
 * before use, so a subclass may return null for a view it lacks. showLoading, showPlay and
 * showPause each leave exactly one of the play, pause and progress views visible.
 */
package net.selsadex.fm92.view.fragments.player.collapsed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.text.StringsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import kotlin.jvm.internal.Intrinsics;

import app.clips.ClipsPlaylistCallbacks;
import app.clips.PlayerData;
import app.content.StationBasic;
import app.content.TrackData;
import app.podcast.util2.DrawableIds;

public abstract class CollapsedPlayerView extends ConstraintLayout {

    public CollapsedPlayerView(Context context, AttributeSet attrs) {
        // A defStyleAttr of 0 means no default style attribute is applied.
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    protected abstract AppCompatTextView getTitleView();


    protected abstract AppCompatTextView getSubtitleView();

    protected abstract AppCompatImageButton getPlayView();

    protected abstract View getProgressView();


    protected abstract AppCompatImageButton getPauseView();


    protected abstract AppCompatImageView getArtworkView();
    protected abstract AppCompatImageButton getCloseView();
    protected abstract AppCompatImageButton getBtnCast();
    /**
     * Displays loading/buffering state.
     */
    public final void showLoading() {
        View playView = getPlayView();
        if (playView != null) {
            playView.setVisibility(View.GONE);
        }

        View pauseView = getPauseView();
        if (pauseView != null) {
            pauseView.setVisibility(View.GONE);
        }

        View progressView = getProgressView();
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Displays paused state (show play button).
     */
    public final void showPlay() {
        View playView = getPlayView();
        if (playView != null) {
            playView.setVisibility(View.VISIBLE);
        }

        View pauseView = getPauseView();
        if (pauseView != null) {
            pauseView.setVisibility(View.GONE);
        }

        View progressView = getProgressView();
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
    }

    /**
     * Displays playing state (show pause button).
     */
    public final void showPause() {
        View playView = getPlayView();
        if (playView != null) {
            playView.setVisibility(View.GONE);
        }

        View pauseView = getPauseView();
        if (pauseView != null) {
            pauseView.setVisibility(View.VISIBLE);
        }

        View progressView = getProgressView();
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
    }
    public void bind(PlayerData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // A theme color of 0 counts as none, so both buttons keep their current tint. Any other
        // value tints both the play and pause buttons.
        if (data.getThemeColor() != 0) {
            ImageView playView = getPlayView();
            if (playView != null) {
                playView.setColorFilter(data.getThemeColor());
            }
            ImageView pauseView = getPauseView();
            if (pauseView != null) {
                pauseView.setColorFilter(data.getThemeColor());
            }
        }
            // The subtitle field is shown in the title view. If it is empty, the title view is
            // left untouched and keeps its previous text.
            if (!(data.getSubtitle().length() > 0)) {

            } else{
                TextView titleView = getTitleView();
                if (titleView != null) {
                    titleView.setText(data.getSubtitle());
                }
                View titleViewAsView = getTitleView();
                if (titleViewAsView != null) {
                    // Selecting the view lets a marquee-ellipsized TextView start scrolling.
                    titleViewAsView.setSelected(true);
                }
            }
            // The second line shows the station name when the track has a station with a name,
            // otherwise the description, otherwise an empty string. For example, with no track
            // data and a description of three spaces, the text becomes "" and the subtitle view
            // keeps its old text.
            TrackData trackData = data.getTrackData();
            CharSequence text = null;
            StationBasic station = trackData != null ? trackData.getStation() : null;
            if (station != null) {
                text = station.getStationName();
            }
            if (text == null) {
                text = (StringsKt.isBlank(data.getDescription()) ) ? "" : data.getDescription();
            }
            if (!(text.length() > 0)) {
            } else{
                TextView titleView = getSubtitleView();
                if (titleView != null) {
                    titleView.setText(text);
                }
                View titleViewAsView = getSubtitleView();
                if (titleViewAsView != null) {
                    titleViewAsView.setSelected(true);
                }
            }
            // An empty image URL skips loading, so the artwork view keeps its previous image.
            if (data.getImageUrl().length() > 0) {
                AppCompatImageView artworkView = getArtworkView();
                if (artworkView != null) {
                    // The image is cached on disk in both original and transformed form.
                    // defaultArtwork shows while loading, and the loaded image cross-fades in over
                    // it.
                    Glide.with(artworkView.getContext()).load(data.getImageUrl()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build())).placeholder(DrawableIds.defaultArtwork).into(artworkView);
                }
            }
    }

    public final void setListener(ClipsPlaylistCallbacks listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // A click on the bar itself, outside the child buttons, calls onPlaybackStop.
        setOnClickListener(view -> listener.onPlaybackStop());

        View playView = getPlayView();
        if (playView != null) {
            playView.setOnClickListener(view -> listener.onRetry());
        }

        // The progress and pause views both map to onRefresh, so a tap while loading acts the same
        // as a tap while playing.
        View progressView = getProgressView();
        if (progressView != null) {
            progressView.setOnClickListener(view -> listener.onRefresh());
        }

        View pauseView = getPauseView();
        if (pauseView != null) {
            pauseView.setOnClickListener(view -> listener.onRefresh());
        }

        View closeView = getCloseView();
        if (closeView != null) {
            closeView.setOnClickListener(view -> listener.onPlaylistSaved());
        }

        View btnCast = getBtnCast();
        if (btnCast != null) {
            btnCast.setOnClickListener(view -> listener.onDismiss());
        }
    }
}
