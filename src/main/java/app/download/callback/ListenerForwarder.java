/*
 * Adapts the download progress listener interface to the event dispatcher, passing the id and the
 * byte counts through unchanged.
 */
package app.download.callback;

import app.download2.DownloadEventDispatcher;

import download.DownloadProgressListener;

import kotlin.jvm.internal.Intrinsics;

public final class ListenerForwarder implements DownloadProgressListener {
    private final DownloadEventDispatcher listenerHandler;

    public ListenerForwarder(DownloadEventDispatcher listenerHandler) {
        Intrinsics.checkParameterIsNotNull(listenerHandler, "listenerHandler");
        this.listenerHandler = listenerHandler;
    }

    @Override
    public void onProgress(String id, long downloaded, long total) {
        // A null id throws here, before anything reaches the dispatcher.
        Intrinsics.checkParameterIsNotNull(id, "id");
        this.listenerHandler.notifyProgress(id, downloaded, total);
    }
}
