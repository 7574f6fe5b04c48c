package app.radio.media;

import android.support.v4.media.MediaBrowserCompat;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Publishes connection changes to the given live data, each after the base handling: a posts
 * Connected, b posts Suspended and c posts Failed. The live data must be non-null.
 */
public final class ConnectionCallback extends MediaBrowserCompat.b_2 {

    private final MutableLiveData stateLiveData;

    public ConnectionCallback(MutableLiveData liveData) {
        super();
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        this.stateLiveData = liveData;
    }

    @Override
    public void a() {
        super.a();
        this.stateLiveData.o(MediaConnection.State.Connected.INSTANCE);
    }

    @Override
    public void b() {
        super.b();
        this.stateLiveData.o(MediaConnection.State.Suspended.INSTANCE);
    }

    @Override
    public void c() {
        super.c();
        this.stateLiveData.o(MediaConnection.State.Failed.INSTANCE);
    }
}
