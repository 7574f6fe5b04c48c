/*
 * Receives metadata and playback-state updates from a MediaControllerCompat and holds the radio
 * and podcast view models passed in at construction. Each handler rejects a null argument, then
 * lets the superclass run before it looks at the new value.
 */
package app.radio.media;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import kotlin.jvm.internal.Intrinsics;

import app.core2.RadioViewModel;
import app.core2.PodcastQueueViewModel;

public final class MediaControllerCallback extends MediaControllerCompat.Callback {

    private final PodcastQueueViewModel podcastViewModel;

    private final RadioViewModel radioViewModel;

    /**
     * Both view models are required; a null argument throws before either field is set.
     */
    public MediaControllerCallback(RadioViewModel radioVM, PodcastQueueViewModel podcastVM) {
        Intrinsics.checkNotNullParameter(radioVM, "radioVM");
        Intrinsics.checkNotNullParameter(podcastVM, "podcastVM");
        this.radioViewModel = radioVM;
        this.podcastViewModel = podcastVM;
    }

    @Override
    public void onMetadataChanged(MediaMetadataCompat metadata) {
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        super.onMetadataChanged(metadata);
        // A duration of -1 is the value StationViewModel.setStations gives live station items,
        // while episodes carry a real length in milliseconds. This branch therefore matches
        // metadata built the way station items are built.
        if (-1L == metadata.getLong("android.media.metadata.DURATION")) {
            metadata.getString("android.media.metadata.MEDIA_URI");
            metadata.getString("android.media.metadata.TITLE");
            metadata.getString("android.media.metadata.ALBUM");
            metadata.getString("android.media.metadata.ALBUM_ART_URI");
        }
    }

    @Override
    public void onPlaybackStateChanged(PlaybackStateCompat state) {
        Intrinsics.checkNotNullParameter(state, "state");
        super.onPlaybackStateChanged(state);
        state.getState();
    }
}
