/*
 * Translates MediaBrowserCompat connection events into MediaConnection.State values on the
 * LiveData it is given: connected, suspended or failed. Each handler calls the superclass first
 * and then publishes, so observers see the latest state.
 */
package app.radio.media;

import android.support.v4.media.MediaBrowserCompat;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionCallback extends MediaBrowserCompat.ConnectionCallback {

    private final MutableLiveData stateLiveData;

    public ConnectionCallback(MutableLiveData liveData) {
        super();
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        this.stateLiveData = liveData;
    }

    @Override
    public void onConnected() {
        super.onConnected();
        // setValue, unlike postValue, must run on the main thread, so these callbacks must be
        // delivered there.
        this.stateLiveData.setValue(MediaConnection.State.Connected.INSTANCE);
    }

    @Override
    public void onConnectionSuspended() {
        super.onConnectionSuspended();
        this.stateLiveData.setValue(MediaConnection.State.Suspended.INSTANCE);
    }

    @Override
    public void onConnectionFailed() {
        super.onConnectionFailed();
        this.stateLiveData.setValue(MediaConnection.State.Failed.INSTANCE);
    }
}
