/*
 * Mirrors the Cast receiver's player state into a LiveData of Outcome. The Cast SDK calls
 * onStatusUpdated when remote media status changes. The method reads the current session from the
 * shared session LiveData and asks its remote media client for the player state. It writes the
 * matching Outcome only when it differs from the value already held. LiveData's setValue must run
 * on the main thread, so this callback has to be delivered there.
 */
package cast;

import com.google.android.gms.cast.framework.CastSession;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import kotlin.jvm.internal.Intrinsics;

import app.state2.Outcome;

public final class CastStatusListener extends RemoteMediaClient.Callback {

    private final MutableLiveData<CastSession> castSessionLiveData;
    private final MutableLiveData<Outcome> castingStateLiveData;

    public CastStatusListener(MutableLiveData<CastSession> castSessionLiveData, MutableLiveData<Outcome> castingStateLiveData) {
        Intrinsics.checkNotNullParameter(castSessionLiveData, "castSessionLiveData");
        Intrinsics.checkNotNullParameter(castingStateLiveData, "castingStateLiveData");
        this.castSessionLiveData = castSessionLiveData;
        this.castingStateLiveData = castingStateLiveData;
    }

    @Override
    public void onStatusUpdated() {
        // A null value means no session is stored yet, and the update is ignored; the same happens
        // when the session has no remote media client.
        CastSession castSession = this.castSessionLiveData.getValue();
        if (castSession == null) {
            return;
        }
        RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            return;
        }
        Intrinsics.checkNotNull(remoteMediaClient);
        com.google.android.gms.cast.MediaStatus mediaStatus = remoteMediaClient.getMediaStatus();
        // With no media status the state is null, so none of the branches below match and the
        // LiveData keeps its last value.
        Integer playerState = mediaStatus != null ? mediaStatus.getPlayerState() : null;
        // States 4 and 5 both map to Pending, 2 maps to Completed and 3 maps to Skipped; any other
        // state, for example 1, leaves the value unchanged.
        if ((playerState != null && playerState.intValue() == 4) || (playerState != null && playerState.intValue() == 5)) {
            // Comparing first avoids calling setValue with the value already held, which would
            // notify observers again.
            if (!Intrinsics.areEqual(this.castingStateLiveData.getValue(), Outcome.Pending.INSTANCE)) {
                this.castingStateLiveData.setValue(Outcome.Pending.INSTANCE);
            }
        } else if (playerState != null && playerState.intValue() == 2) {
            if (!Intrinsics.areEqual(this.castingStateLiveData.getValue(), Outcome.Completed.INSTANCE)) {
                this.castingStateLiveData.setValue(Outcome.Completed.INSTANCE);
            }
        } else if (playerState != null && playerState.intValue() == 3) {
            if (!Intrinsics.areEqual(this.castingStateLiveData.getValue(), Outcome.Skipped.INSTANCE)) {
                this.castingStateLiveData.setValue(Outcome.Skipped.INSTANCE);
            }
        }
    }
}
