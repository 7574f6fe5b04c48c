/*
 * Turns Cast session callbacks into updates of two LiveData values that observers read: the
 * current CastSession (or null) and an Outcome casting state. Each framework callback casts its
 * Session to CastSession and forwards to a typed method. A start or a resume publishes the session
 * with Outcome.Started. A suspend, an end or a start failure clears the session and publishes
 * Outcome.Cancelled. A resume failure only publishes Cancelled, and the starting, resuming and
 * ending callbacks publish nothing. MutableLiveData.setValue must run on the main thread, so these
 * callbacks have to arrive there.
 */
package app.cast2;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import app.state2.Outcome;

// Listener class for handling Cast session callbacks
public final class CastSessionListener implements SessionManagerListener {
    /**
     * Holds the connected CastSession, or null once a session is suspended, ended or fails to
     * start; only the callbacks below write it.
     */
    private final MutableLiveData castSessionLiveData;
    private final MutableLiveData castingStateLiveData;

    @Override
    public void onSessionSuspended(Session session, int errorCode) {
        endSession((CastSession) session, errorCode);
    }

    @Override
    public void onSessionResumeFailed(Session session, int errorCode) {
        // The cast makes Java choose the CastSession overload; with a plain Session argument the
        // call would resolve to this same method and recurse. A session that is not a CastSession
        // throws ClassCastException.
        onSessionResumeFailed((CastSession) session, errorCode);
    }

    @Override
    public void onSessionStarting(Session session) {
        onSessionStarting((CastSession) session);
    }

    @Override
    public void onSessionStarted(Session session, String sessionId) {
        onSessionStartedWithId((CastSession) session, sessionId);
    }

    @Override
    public void onSessionEnded(Session session, int errorCode) {
        onSessionEnded((CastSession) session, errorCode);
    }

    @Override
    public void onSessionResuming(Session session, String sessionId) {
        // Resuming goes to the starting-with-id method, which only checks its arguments, so
        // nothing is published until onSessionResumed.
        onSessionStartingWithId((CastSession) session, sessionId);
    }

    @Override
    public void onSessionEnding(Session session) {
        onSessionEnding((CastSession) session);
    }

    @Override
    public void onSessionStartFailed(Session session, int errorCode) {
        onSessionStartFailed((CastSession) session, errorCode);
    }

    @Override
    public void onSessionResumed(Session session, boolean wasSuspended) {
        // A resumed session is published the same way as a fresh start, through the two-argument
        // typed method.
        onSessionStarted((CastSession) session, wasSuspended);
    }

    /**
     * Both LiveData objects come from the owner and are kept by reference, so observers of those
     * same objects see every update made here.
     */
    public CastSessionListener(MutableLiveData castSessionLiveData, MutableLiveData castingStateLiveData) {
        Intrinsics.checkNotNullParameter(castSessionLiveData, "castSessionLiveData");
        Intrinsics.checkNotNullParameter(castingStateLiveData, "castingStateLiveData");
        this.castSessionLiveData = castSessionLiveData;
        this.castingStateLiveData = castingStateLiveData;
    }

    public void endSession(CastSession session, int error) {
        Intrinsics.checkNotNullParameter(session, "session");
        this.castSessionLiveData.setValue(null);
        this.castingStateLiveData.setValue(Outcome.Cancelled.INSTANCE);
    }

    public void onSessionStarting(CastSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
    }

    public void onSessionStartFailed(CastSession session, int error) {
        Intrinsics.checkNotNullParameter(session, "session");
        this.castSessionLiveData.setValue(null);
        this.castingStateLiveData.setValue(Outcome.Cancelled.INSTANCE);
    }

    public void onSessionStarted(CastSession session, boolean wasSuspended) {
        Intrinsics.checkNotNullParameter(session, "session");
        this.castSessionLiveData.setValue(session);
        this.castingStateLiveData.setValue(Outcome.Started.INSTANCE);
    }

    public void onSessionStartingWithId(CastSession session, String sessionId) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
    }

    public void onSessionEnded(CastSession session, int error) {
        Intrinsics.checkNotNullParameter(session, "session");
        this.castSessionLiveData.setValue(null);
        this.castingStateLiveData.setValue(Outcome.Cancelled.INSTANCE);
    }

    public void onSessionStartedWithId(CastSession session, String sessionId) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.castSessionLiveData.setValue(session);
        this.castingStateLiveData.setValue(Outcome.Started.INSTANCE);
    }

    public void onSessionEnding(CastSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
    }

    public void onSessionResumeFailed(CastSession session, int error) {
        Intrinsics.checkNotNullParameter(session, "session");
        // The session LiveData keeps whatever value it had; only the casting state changes on this
        // path.
        this.castingStateLiveData.setValue(Outcome.Cancelled.INSTANCE);
    }

}
