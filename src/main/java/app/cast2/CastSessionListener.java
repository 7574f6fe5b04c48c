package app.cast2;

import ac.e_2;
import ac.p_2;
import ac.r_2;

import androidx.lifecycle.c0_2;

import kotlin.jvm.internal.Intrinsics;

import app.state2.Outcome;

// Listener class for handling Cast session callbacks
public final class CastSessionListener implements r_2 {
    /**
     * castSessionLiveData holds the current session or null; castingStateLiveData holds the
     * matching Outcome.
     */
    private final c0_2 castSessionLiveData;
    private final c0_2 castingStateLiveData;

    /**
     * Each callback below only casts the session to e_2 and forwards it, so a session of another
     * type throws ClassCastException.
     */
    @Override
    public void a(p_2 session, int errorCode) {
        endSession((e_2) session, errorCode);
    }

    @Override
    public void b(p_2 session, int errorCode) {
        onSessionResumeFailed((e_2) session, errorCode);
    }

    @Override
    public void d(p_2 session) {
        onSessionStarting((e_2) session);
    }

    @Override
    public void e(p_2 session, String sessionId) {
        onSessionStartedWithId((e_2) session, sessionId);
    }

    @Override
    public void f(p_2 session, int errorCode) {
        onSessionEnded((e_2) session, errorCode);
    }

    @Override
    public void g(p_2 session, String sessionId) {
        onSessionStartingWithId((e_2) session, sessionId);
    }

    @Override
    public void h(p_2 session) {
        onSessionEnding((e_2) session);
    }

    @Override
    public void i(p_2 session, int errorCode) {
        onSessionStartFailed((e_2) session, errorCode);
    }

    @Override
    public void j(p_2 session, boolean wasSuspended) {
        onSessionStarted((e_2) session, wasSuspended);
    }

    public CastSessionListener(c0_2 castSessionLiveData, c0_2 castingStateLiveData) {
        Intrinsics.checkNotNullParameter(castSessionLiveData, "castSessionLiveData");
        Intrinsics.checkNotNullParameter(castingStateLiveData, "castingStateLiveData");
        this.castSessionLiveData = castSessionLiveData;
        this.castingStateLiveData = castingStateLiveData;
    }

    /**
     * The error code is ignored. The session is cleared and the state becomes Cancelled, exactly
     * as in onSessionEnded and onSessionStartFailed.
     */
    public void endSession(e_2 session, int error) {
        Intrinsics.checkNotNullParameter(session, "session");
        this.castSessionLiveData.o(null);
        this.castingStateLiveData.o(Outcome.Cancelled.INSTANCE);
    }

    /**
     * Only null-checks the session. No state changes until a started callback arrives.
     */
    public void onSessionStarting(e_2 session) {
        Intrinsics.checkNotNullParameter(session, "session");
    }

    public void onSessionStartFailed(e_2 session, int error) {
        Intrinsics.checkNotNullParameter(session, "session");
        this.castSessionLiveData.o(null);
        this.castingStateLiveData.o(Outcome.Cancelled.INSTANCE);
    }

    /**
     * wasSuspended is ignored, so a resumed session and a fresh start publish the same
     * session-then-Started pair.
     */
    public void onSessionStarted(e_2 session, boolean wasSuspended) {
        Intrinsics.checkNotNullParameter(session, "session");
        this.castSessionLiveData.o(session);
        this.castingStateLiveData.o(Outcome.Started.INSTANCE);
    }

    public void onSessionStartingWithId(e_2 session, String sessionId) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
    }

    public void onSessionEnded(e_2 session, int error) {
        Intrinsics.checkNotNullParameter(session, "session");
        this.castSessionLiveData.o(null);
        this.castingStateLiveData.o(Outcome.Cancelled.INSTANCE);
    }

    /**
     * sessionId is checked but not stored; the result matches onSessionStarted.
     */
    public void onSessionStartedWithId(e_2 session, String sessionId) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.castSessionLiveData.o(session);
        this.castingStateLiveData.o(Outcome.Started.INSTANCE);
    }

    public void onSessionEnding(e_2 session) {
        Intrinsics.checkNotNullParameter(session, "session");
    }

    /**
     * Unlike the other failure paths, this leaves castSessionLiveData untouched and only sets the
     * state to Cancelled.
     */
    public void onSessionResumeFailed(e_2 session, int error) {
        Intrinsics.checkNotNullParameter(session, "session");
        this.castingStateLiveData.o(Outcome.Cancelled.INSTANCE);
    }

}
