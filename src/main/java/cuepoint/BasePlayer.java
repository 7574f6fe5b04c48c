/*
 * Keeps the player state shared by every subclass. Subclasses report changes through setState,
 * which ignores repeats, runs the onStop hook on entering 204 and then notifies the single
 * registered listener. The abstract members give each player's name, load limits, controls and
 * capabilities.
 */
package cuepoint;

import android.content.Context;
import android.os.Bundle;

/**
 * Base of the side players (e.g. SbmPlayer): holds the context, the settings bundle and the
 * player state, and tells the state listener about every change. States: 200 completed,
 * 201 connecting, 202 playing, 203 error, 204 stopped, 205 paused, 206 released.
 */
public abstract class BasePlayer {
    public interface OnStateChangedListener {
        void onStateChanged(BasePlayer player, int state);
    }

    private final Context context;
    private final Bundle settings;
    /**
     * A new player starts in 204, so a first setState(204) is a repeat and calls neither onStop
     * nor the listener.
     */
    private int state = 204;
    private OnStateChangedListener stateListener;

    protected BasePlayer(Context context, Bundle settings) {
        this.context = context;
        // A null bundle becomes an empty one, so getSettings never returns null.
        this.settings = settings != null ? settings : new Bundle();
    }

    public final Context getContext() {
        return context;
    }

    public final Bundle getSettings() {
        return settings;
    }

    public final int getState() {
        return state;
    }

    public final void setOnStateChangedListener(OnStateChangedListener listener) {
        stateListener = listener;
    }

    protected final void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        if (newState == 204) {
            onStop();
        }
        // The listener is copied to a local before the null check and the call; for 204 it hears
        // of the change only after onStop has run.
        OnStateChangedListener listener = stateListener;
        if (listener != null) {
            listener.onStateChanged(this, newState);
        }
    }

    public abstract String getName();

    public abstract int getMaxLoadCount();

    public abstract int getMinLoadCount();

    protected abstract void onStop();

    public abstract void start();

    public abstract void stop();

    public abstract void pause();

    public abstract boolean canAdd();

    public abstract boolean canSkip();

    public abstract boolean canPause();
}
