/*
 * Constructing a worker starts its read thread at once. Lines flow from the connection through
 * read and become Bundles, which reach handleMessage on the main looper and then the listener. A
 * failure is posted to onError unless the thread was interrupted.
 */
package cuepoint;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tritondigital.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * Reads the side-band metadata (SBM) feed at url on its own thread: each line that holds a JSON
 * object (optionally after "data:") becomes a cue point Bundle, handed to the listener on the main
 * thread as message 5251. The thread ends when interrupted or when the feed closes.
 */
public class SbmWorker extends Handler {
    public static final String TAG = Log.tag("SbmWorker");
    static final int MSG_CUE_POINT = 5251;

    public interface Listener {
        default void onCuePoint(SbmWorker worker, Bundle cuePoint) {
        }

        default void onError(SbmWorker worker, Exception e) {
        }
    }

    public Thread thread;
    private final String url;
    private final Listener listener;

    public SbmWorker(String url, Listener listener) {
        // Bound to the main looper, so handleMessage and the posted error calls run on the main
        // thread, whatever thread read runs on.
        super(Looper.getMainLooper());
        this.url = url;
        this.listener = listener;
        thread = new Thread(this::read, "SbmWorker");
        thread.start();
    }

    private void read() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // A read timeout of zero waits without limit for the next line of the long-lived feed.
            connection.setReadTimeout(0);
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            String line;
            // The interrupt flag is checked before each line, so interrupting the public thread
            // stops the loop at the next line boundary.
            while (!Thread.currentThread().isInterrupted() && (line = reader.readLine()) != null) {
                line = line.trim();
                if (line.startsWith("data:")) {
                    // Example: data: {"title":"x"} loses its five-character prefix and is trimmed
                    // to {"title":"x"}. Lines that still don't start with "{", such as blank
                    // lines, are skipped.
                    line = line.substring(5).trim();
                }
                if (!line.startsWith("{")) {
                    continue;
                }
                JSONObject json = new JSONObject(line);
                Bundle cuePoint = new Bundle();
                java.util.Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = json.get(key);
                    // Numbers are stored as longs, so 2.7 becomes 2; every other value, nested
                    // objects and arrays included, is stored as its string form.
                    if (value instanceof Number) {
                        cuePoint.putLong(key, ((Number) value).longValue());
                    } else {
                        cuePoint.putString(key, String.valueOf(value));
                    }
                }
                sendMessage(obtainMessage(MSG_CUE_POINT, cuePoint));
            }
        } catch (Exception e) {
            // A malformed JSON line also lands here and ends the whole read; errors raised after
            // an interrupt are not reported.
            if (!Thread.currentThread().isInterrupted()) {
                Log.e(TAG, e, "read()");
                post(() -> listener.onError(this, e));
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_CUE_POINT) {
            listener.onCuePoint(this, (Bundle) msg.obj);
        }
    }
}
