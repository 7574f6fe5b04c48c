/*
 * Keeps one DownloadNotifier per download, keyed by user and clip, and forwards each download
 * listener callback to it. notifierFor looks the notifier up in the map and creates a
 * ForegroundNotifier on first use, so any callback for an unseen download registers one. Completed
 * and failed states drop the map entry after the final notification is posted. stopAll stops every
 * notifier and then empties the map.
 */
package app.download.notify;

import android.content.Intent;

import androidx.lifecycle.LifecycleService;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.selsadex.fm92.db.entity.PodcastDownloadData;
import net.selsadex.fm92.view.main.MainActivity;

import podcast2.DownloadListener;

import sg.com.selsadex.download.domains.enums.STATE;

/**
 * Manages a [DownloadNotifier] for each in-flight download and relays all
 * [DownloadListener] callbacks to the correct notifier based on download key.
 */
public final class DownloadNotificationManager implements DownloadListener {

    private final LifecycleService service;
    /**
     * Raw map from downloadKey strings to DownloadNotifier values. Entries are added only by
     * notifierFor and removed by onDownloadStateChanged or stopAll.
     */
    private final HashMap notifiers;

    public DownloadNotificationManager(LifecycleService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
        this.notifiers = new HashMap<>();
    }

    private final DownloadNotifier notifierFor(PodcastDownloadData download) {

        String key = downloadKey(download);

        DownloadNotifier notifier = (DownloadNotifier) notifiers.get(key);
        if (notifier != null) return notifier;

        // Each new notifier is handed an explicit intent for MainActivity, built on the
        // application context.
        Intent intent = new Intent();
        intent.setClass(service.getApplicationContext(), MainActivity.class);
        DownloadNotifier newNotifier = new ForegroundNotifier(service, intent);
        notifiers.put(key, newNotifier);
        return newNotifier;
    }

    /** Stops all active download notifications. */
    public final void stopAll() {
        for (Map.Entry entry : (Set<Map.Entry>) notifiers.entrySet()) {
            ((DownloadNotifier) entry.getValue()).stop();
        }
        // Because the map is cleared after the loop, a later callback for any download builds a
        // fresh notifier.
        notifiers.clear();
    }

    /** Composite key unique per download across multiple users. */
    private final String downloadKey(PodcastDownloadData download) {
        // For example, userId 7 and clipId 42 give the key "7_42".
        return download.getXRef().getUserId() + "_" + download.getXRef().getClipId();
    }

    @Override
    public void onDownloadQueued(PodcastDownloadData download) {
        Intrinsics.checkNotNullParameter(download, "download");
        notifierFor(download).onStarted(download);
    }

    @Override
    public void onDownloadProgress(PodcastDownloadData download, long l, long l1) {
        Intrinsics.checkNotNullParameter(download, "download");
        notifierFor(download).onProgress(download, l, l1);
    }

    @Override
    public void onDownloadFailed(PodcastDownloadData download, Throwable throwable) {
        Intrinsics.checkNotNullParameter(download, "download");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        notifierFor(download).onFailed(download);
    }

    @Override
    public void onDownloadStateChanged(PodcastDownloadData download, STATE state) {
        Intrinsics.checkNotNullParameter(download, "download");
        Intrinsics.checkNotNullParameter(state, "state");
        // The notifier is fetched before the switch, so even a state outside the cases below
        // creates an entry and keeps it.
        DownloadNotifier notifier = notifierFor(download);
        switch (state) {
            case IDLE:
            case QUEUE:
                notifier.onQueued(download);
                break;
            case COMPLETED:
                notifier.onCompleted(download);
                // The entry is removed only after onCompleted has posted its notification. A later
                // callback for the same key starts a new notifier.
                notifiers.remove(downloadKey(download));
                break;
            case FAILED:
                notifier.onFailed(download);
                notifiers.remove(downloadKey(download));
                break;
            default:
                break;
        }
    }
}
