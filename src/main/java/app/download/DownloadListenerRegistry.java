/*
 * Keeps download event listeners keyed by a caller-chosen tag and hands out copies of the current
 * set.
 */
package app.download;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

import download.DownloadEventListener;

public final class DownloadListenerRegistry {
    private final HashMap<String, DownloadEventListener> listeners = new HashMap<>();

    public final void addListener(String tag, DownloadEventListener listener) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // A second listener under the same tag replaces the first; removing a tag that is not
        // present does nothing.
        listeners.put(tag, listener);
    }

    public final void removeListener(String tag) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        listeners.remove(tag);
    }

    public final Map<String, DownloadEventListener> getListeners() {
        // toMap returns a copy, so later changes to the registry are not seen through it.
        return MapsKt.toMap(listeners);
    }
}
