/*
 * Stands between list item views and two listeners that are set later: link and video-data
 * callbacks go to listener, and clip actions go to videoListener. Each callback is forwarded
 * unchanged when its listener is set and silently dropped while that listener is still null, so
 * events fired before setListener or setVideoListener are lost, not queued. Each setter replaces
 * the previous listener.
 */
package app.ui.list;

import actions.LinkCallbacks;
import actions.VideoDataCallbacks;

import app.content.PodcastClipsData;
import app.content.SocialEventVideoData;

import kotlin.jvm.internal.Intrinsics;

import podcast.download.ui.PodcastActions;

public final class EventRelay implements LinkCallbacks, PodcastActions {
    private LinkCallbacks listener;
    private PodcastActions videoListener;

    @Override
    public void onLinkOpened(String type, String label) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(label, "label");
        // Reading the field once into a local makes the null check and the call use the same
        // reference even if the field is reassigned in between.
        LinkCallbacks linkCallbacks = this.listener;
        if (linkCallbacks != null) {
            linkCallbacks.onLinkOpened(type, label);
        }
    }

    /**
     * Null is rejected, so once set the listener can be replaced but never cleared.
     */
    public final void setListener(LinkCallbacks listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void seek(PodcastClipsData data, long position) {
        Intrinsics.checkNotNullParameter(data, "data");
        PodcastActions podcastActions = this.videoListener;
        if (podcastActions != null) {
            podcastActions.seek(data, position);
        }
    }

    @Override
    public void onVideoId(String eventId) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        // listener is declared as LinkCallbacks yet stored here as VideoDataCallbacks, which
        // compiles only because LinkCallbacks is a subtype of VideoDataCallbacks; onVideoData
        // relies on the same.
        VideoDataCallbacks videoDataCallbacks = this.listener;
        if (videoDataCallbacks != null) {
            videoDataCallbacks.onVideoId(eventId);
        }
    }

    // The other clip actions are relayed to videoListener like seek.
    @Override
    public void download(PodcastClipsData data) {
        // These relays pass data through without a null check, so a null data reaches
        // videoListener as it is.
        if (videoListener != null) {
            videoListener.download(data);
        }
    }

    @Override
    public void remove(PodcastClipsData data) {
        if (videoListener != null) {
            videoListener.remove(data);
        }
    }

    @Override
    public void play(PodcastClipsData data) {
        if (videoListener != null) {
            videoListener.play(data);
        }
    }

    @Override
    public void showDialog(PodcastClipsData data) {
        if (videoListener != null) {
            videoListener.showDialog(data);
        }
    }

    @Override
    public void select(PodcastClipsData data) {
        if (videoListener != null) {
            videoListener.select(data);
        }
    }

    @Override
    public void copyLink(PodcastClipsData data) {
        if (videoListener != null) {
            videoListener.copyLink(data);
        }
    }

    @Override
    public void noNetwork() {
        if (videoListener != null) {
            videoListener.noNetwork();
        }
    }

    /**
     * Same rule as setListener: null is rejected, so the clip listener can be swapped but not
     * removed.
     */
    public final void setVideoListener(PodcastActions listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.videoListener = listener;
    }

    @Override
    public void onVideoData(SocialEventVideoData videoData) {
        Intrinsics.checkNotNullParameter(videoData, "videoData");
        // Forwarded to the same listener as link events, not to videoListener.
        VideoDataCallbacks videoDataCallbacks = this.listener;
        if (videoDataCallbacks != null) {
            videoDataCallbacks.onVideoData(videoData);
        }
    }
}
