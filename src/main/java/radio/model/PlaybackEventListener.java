/*
 * Playback listener that also receives prepared and completed events.
 */
package radio.model;

public interface PlaybackEventListener extends PlaybackListener {
    void onCompleted();

    void onPrepared();
}
