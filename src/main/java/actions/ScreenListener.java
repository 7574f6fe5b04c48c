package actions;

/**
 * Declares nothing of its own beyond what track.TrackListener provides.
 */
public interface ScreenListener extends track.TrackListener {
}
