/*
 * Starts playback of one podcast episode with the given context.
 */
package app.player3;

import android.content.Context;

import app.content.PodcastClipsData;

public interface PlaybackLauncher {
    void play(Context ctx, PodcastClipsData episode);
}
