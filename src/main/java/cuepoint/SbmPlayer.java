/*
 * Player whose work is done by an SbmWorker built from the "sbm_url" setting, which the
 * constructor checks first. start() creates the worker and sets state 201, while stop() and
 * pause() tear it down through release2() and then set states 204 and 205.
 */
package cuepoint;

import android.content.Context;
import android.os.Bundle;

import com.tritondigital.util.Log;

import java.util.UUID;

public final class SbmPlayer extends BasePlayer {
    public static final String TAG = Log.tag("SbmPlayer");

    public SbmWorker worker;
    public int sbmState;

    public final SbmWorker.Listener listener = new SbmWorker.Listener() {
    };

    public SbmPlayer(final Context cx, final Bundle q) {
        super(cx, q);
        String url = q.getString("sbm_url");
        if (url == null || !url.startsWith("http")) {
            throw new IllegalArgumentException("Invalid settings.SETTINGS_SBM_URL: \"" + url + '"');
        } else if (!url.contains("sbmid=")) {
            throw new IllegalArgumentException("settings.SETTINGS_SBM_URL doesn't have a \"sbmid\" parameter: \"" + url + '"');
        }
    }

    public static String randomId() {
        return UUID.randomUUID().toString();
    }

    @Override
    public String getName() {
        return Log.tag("SbmPlayer");
    }

    // Stops the worker thread and drops its pending messages.
    public final void release2() {
        final SbmWorker w = worker;
        if (w != null) {
            Thread thread = w.thread;
            if (thread != null) {
                try {
                    thread.interrupt();
                    // The wait is capped at 500 ms; if interrupting or joining throws, the error
                    // is only logged and the thread field stays set.
                    w.thread.join(500L);
                    w.thread = null;
                } catch (Exception e) {
                    Log.e(SbmWorker.TAG, e, "release()");
                }
                // Message 5251 is dropped only when a thread existed, even after a failed join.
                w.removeMessages(5251);
            }
            // Clearing the field makes repeated stop() or pause() calls do nothing.
            worker = null;
        }
    }

    @Override
    public int getMaxLoadCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public int getMinLoadCount() {
        return 0;
    }

    @Override
    public void onStop() {
    }

    @Override
    public void start() {
        setState(201);
        String url = getSettings().getString("sbm_url");
        worker = new SbmWorker(url, listener);
    }

    @Override
    public void stop() {
        release2();
        setState(204);
    }

    @Override
    public void pause() {
        release2();
        setState(205);
    }

    @Override
    public boolean canAdd() {
        return true;
    }

    @Override
    public boolean canSkip() {
        return false;
    }

    @Override
    public boolean canPause() {
        return false;
    }
}
