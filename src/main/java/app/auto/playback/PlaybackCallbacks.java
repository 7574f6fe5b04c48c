/*
 * Lists the playback commands, each given a Context; AutoPlaybackCallback implements every one by
 * posting UI state or calling the player directly.
 */
package app.auto.playback;

import android.content.Context;
import android.os.Bundle;

public interface PlaybackCallbacks {

    void pause(Context context);

    void play(Context context);

    void stop(Context context);

    void fastForward(Context context);

    void rewind(Context context);

    void skipToNext(Context context);

    void skipToPrevious(Context context);

    void skipToQueueItem(Context context, int queueId);

    void playFromMediaId(Context context, String mediaId);

    void playFromSearch(Context context, String query, Bundle extras);

    void showStationInfo(Context context);
}
