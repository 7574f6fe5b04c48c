/*
 * Acts as one callback object that many UI parts can share, forwarding each event to whichever
 * listener is registered for that kind of event. Each role holds at most one listener, and calling
 * a setter again replaces the earlier one. Every forwarding method reads its field into a local,
 * checks it for null and then calls it, so events that arrive before the matching setter runs are
 * dropped without error. Several interfaces share one target: the cast methods go to
 * headerListener, the three playback methods go to showListener, and the link and video methods go
 * to showActionListener.
 */
package app.home.lists;

import actions.CastCallbacks;
import actions.DetailCallbacks;
import actions.EventListener;
import actions.LinkCallbacks;
import actions.PlaybackCallbacks;
import actions.ScreenListener;
import actions.StationCallbacks;
import actions.VideoDataCallbacks;

import kotlin.jvm.internal.Intrinsics;

import track.TrackListener;

import net.selsadex.fm92.model.StationModel;

import app.content.ShowDataResponse;
import app.content.SocialEventVideoData;
import app.content.TrackData;

import search3.DataListener;
import search3.GenreListener;
import search3.MessageSink;
import search3.Refreshable;

public final class EventRouter implements DetailCallbacks, MessageSink, PlaybackCallbacks, CastCallbacks, DataListener, GenreListener, StationCallbacks, ScreenListener, Refreshable, EventListener, LinkCallbacks {

    private CastCallbacks headerListener;
    private PlaybackCallbacks showListener;
    private StationCallbacks stationSelectListener;
    /**
     * Declared as a ScreenListener but read as a TrackListener in onTrackData, so that assignment
     * only compiles if ScreenListener is a TrackListener.
     */
    private ScreenListener trackListener;
    /**
     * Serves as both LinkCallbacks and VideoDataCallbacks: onLinkOpened, onVideoId and onVideoData
     * all forward to this one listener.
     */
    private LinkCallbacks showActionListener;
    private DetailCallbacks stationListener;
    private GenreListener genreListener;
    /**
     * Receives both showToast and showDialog, and is set through setCategoryListener.
     */
    private MessageSink categoryListener;
    private Refreshable refreshListener;
    private EventListener eventListener;

    @Override
    public void onCastStart() {
        // Because the field is copied into a local before the null check, the call uses exactly
        // the reference that was checked, even if a setter replaces the field in between.
        CastCallbacks castCallbacks = this.headerListener;
        if (castCallbacks != null) {
            castCallbacks.onCastStart();
        }
    }

    @Override
    public void onStationDetail(StationModel stationModel) {
        Intrinsics.checkNotNullParameter(stationModel, "stationModel");
        DetailCallbacks detailCallbacks = this.stationListener;
        if (detailCallbacks != null) {
            detailCallbacks.onStationDetail(stationModel);
        }
    }

    /**
     * The setters throw on null, so a listener cannot be cleared here once it is set; it can only
     * be overwritten.
     */
    public final void setHeaderListener(CastCallbacks headerListener) {
        Intrinsics.checkNotNullParameter(headerListener, "listener");
        this.headerListener = headerListener;
    }

    public final void setShowListener(PlaybackCallbacks showListener) {
        Intrinsics.checkNotNullParameter(showListener, "listener");
        this.showListener = showListener;
    }

    public final void setStationSelectListener(StationCallbacks stationSelectListener) {
        Intrinsics.checkNotNullParameter(stationSelectListener, "listener");
        this.stationSelectListener = stationSelectListener;
    }

    public final void setTrackListener(ScreenListener trackListener) {
        Intrinsics.checkNotNullParameter(trackListener, "listener");
        this.trackListener = trackListener;
    }

    public final void setShowActionListener(LinkCallbacks actionListener) {
        Intrinsics.checkNotNullParameter(actionListener, "listener");
        this.showActionListener = actionListener;
    }

    public final void setStationListener(DetailCallbacks stationListener) {
        Intrinsics.checkNotNullParameter(stationListener, "listener");
        this.stationListener = stationListener;
    }

    @Override
    public void showToast(String seriesId) {
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");
        MessageSink messageSink = this.categoryListener;
        if (messageSink != null) {
            messageSink.showToast(seriesId);
        }

    }

    public final void setGenreListener(GenreListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.genreListener = listener;
    }

    public final void setCategoryListener(MessageSink listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.categoryListener = listener;
    }

    @Override
    public void showDialog(String categoryId, String categoryTitle) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(categoryTitle, "categoryTitle");
        MessageSink messageSink = this.categoryListener;
        if (messageSink != null) {
            messageSink.showDialog(categoryId, categoryTitle);
        }
    }

    @Override
    public void onStationSelected(StationModel station) {
        Intrinsics.checkNotNullParameter(station, "station");
        StationCallbacks stationCallbacks = this.stationSelectListener;
        if (stationCallbacks != null) {
            stationCallbacks.onStationSelected(station);
        }
    }

    public final void setRefreshListener(Refreshable refreshListener) {
        Intrinsics.checkNotNullParameter(refreshListener, "listener");
        this.refreshListener = refreshListener;
    }

    public final void setEventListener(EventListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.eventListener = listener;
    }

    @Override
    public void onVideoId(String eventId) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        // A LinkCallbacks value is assigned to a VideoDataCallbacks variable, so LinkCallbacks
        // must extend that interface. As a result the same listener receives both video ids and
        // link events.
        VideoDataCallbacks videoDataCallbacks = this.showActionListener;
        if (videoDataCallbacks != null) {
            videoDataCallbacks.onVideoId(eventId);
        }
    }

    @Override
    public void refresh() {
        Refreshable refreshable = this.refreshListener;
        if (refreshable != null) {
            refreshable.refresh();
        }
    }

    @Override
    public void onPlaybackData(ShowDataResponse showDataResponse) {
        Intrinsics.checkNotNullParameter(showDataResponse, "showDataResponse");
        PlaybackCallbacks playbackCallbacks = this.showListener;
        if (playbackCallbacks != null) {
            playbackCallbacks.onPlaybackData(showDataResponse);
        }
    }

    @Override
    public void onPlaybackError(ShowDataResponse showDataResponse) {
        Intrinsics.checkNotNullParameter(showDataResponse, "showDataResponse");
        PlaybackCallbacks playbackCallbacks = this.showListener;
        if (playbackCallbacks != null) {
            // Errors follow the same route as playback data and info, so a single showListener
            // handles all three.
            playbackCallbacks.onPlaybackError(showDataResponse);
        }
    }

    @Override
    public void onVideoData(SocialEventVideoData videoData) {
        Intrinsics.checkNotNullParameter(videoData, "videoData");
        VideoDataCallbacks videoDataCallbacks = this.showActionListener;
        if (videoDataCallbacks != null) {
            videoDataCallbacks.onVideoData(videoData);
        }
    }

    @Override
    public void onPlaybackInfo(ShowDataResponse showDataResponse) {
        Intrinsics.checkNotNullParameter(showDataResponse, "showDataResponse");
        PlaybackCallbacks playbackCallbacks = this.showListener;
        if (playbackCallbacks != null) {
            playbackCallbacks.onPlaybackInfo(showDataResponse);
        }
    }

    @Override
    public void onTrackData(TrackData trackData) {
        Intrinsics.checkNotNullParameter(trackData, "trackData");
        TrackListener trackListener = this.trackListener;
        if (trackListener != null) {
            trackListener.onTrackData(trackData);
        }
    }

    @Override
    public void onCastStation(StationModel stationModel) {
        Intrinsics.checkNotNullParameter(stationModel, "stationModel");
        CastCallbacks castCallbacks = this.headerListener;
        if (castCallbacks != null) {
            castCallbacks.onCastStation(stationModel);
        }
    }

    @Override
    public void onCastStop() {
        CastCallbacks castCallbacks = this.headerListener;
        if (castCallbacks != null) {
            castCallbacks.onCastStop();
        }
    }

    @Override
    public void onLinkOpened(String type, String label) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(label, "label");
        LinkCallbacks linkCallbacks = this.showActionListener;
        if (linkCallbacks != null) {
            linkCallbacks.onLinkOpened(type, label);
        }
    }

    @Override
    public void onDataAdded(app.content.PodcastEpisodeData data) {
        // Nothing is forwarded to a stored listener here. The call runs the DataListener
        // interface's Kotlin default implementation, with this router as the receiver.
        DataListener.DefaultImpls.onDataAdded(this, data);
    }

    @Override
    public void onDataRemoved(app.content.PodcastEpisodeData data) {
        // Like onDataAdded, this runs the interface's default implementation and does not forward
        // to any registered listener.
        DataListener.DefaultImpls.onDataRemoved(this, data);
    }
}
