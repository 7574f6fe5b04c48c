package track;

import app.content.TrackData;

/**
 * Told when a track row hands on its track.
 */
public interface TrackListener {
    void onTrackData(TrackData trackData);
}
