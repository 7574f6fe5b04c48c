/*
 * Stand-in for com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener of ExoPlayer's
 * cast extension (extension-cast), which is not served. Same two callbacks; the stand-in
 * CastPlayer never calls them, since it never has a cast session.
 */
package com.google.android.exoplayer2.ext.cast;

public interface SessionAvailabilityListener {
    void onCastSessionAvailable();

    void onCastSessionUnavailable();
}
