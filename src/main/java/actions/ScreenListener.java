package actions;

/**
 * Declares nothing of its own beyond what track.TrackListener provides.
 */
public interface ScreenListener extends track.TrackListener {
    /** A track row's click hands on its track. */
    default void onTrackClicked(app.content.TrackData trackData) {
        onTrackData(trackData);
    }
}
