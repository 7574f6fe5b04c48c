package app.download4;

import ak.e_2;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleService;

import hl.l_2;

import il.o_2;

import app.download.notify.DownloadNotificationManager;

import podcast2.DownloadQueue;
import podcast2.PodcastDownloader;
import podcast2.PodcastPayload;

import uj.j_2;

/**
 * Registers its own notification manager on the queue at construction and removes it in onCleared,
 * so each instance must be cleared to stop receiving queue events.
 */
public final class DownloadViewModel extends AndroidViewModel implements dw.a_2 {
    private final PodcastDownloader downloader;
    private final DownloadQueue listenerManager;
    private final DownloadNotificationManager notificationHandler;
    private final xj.a_2 disposables;

    public DownloadViewModel(final LifecycleService service, final PodcastDownloader downloader, final DownloadQueue listenerManager) {
        super(requireApplication(service, downloader, listenerManager));
        this.downloader = downloader;
        this.listenerManager = listenerManager;
        this.notificationHandler = new DownloadNotificationManager(service);
        this.disposables = new xj.a_2();
        // Paired with removeListener in onCleared; registering a second time would need a matching
        // second removal.
        listenerManager.addListener(notificationHandler);
    }

    // Argument checks have to run before the superclass constructor receives the application
    private static Application requireApplication(final LifecycleService service, final PodcastDownloader downloader, final DownloadQueue listenerManager) {
        o_2.f(service, "service");
        o_2.f(downloader, "downloader");
        o_2.f(listenerManager, "listenerManager");
        final Application application = service.getApplication();
        o_2.e(application, "getApplication(...)");
        return application;
    }

    private final void startDownload(PodcastPayload payload) {
        final String userId = payload.getUserId();
        final String omnyId = payload.getOmnyId();
        final String parentSeriesId = payload.getSeriesId();
        final String dirPath = payload.getDirPath();
        final xj.a_2 disposables = this.disposables;
        // Argument order here is userId, omnyId, seriesId, dirPath; deleteDownload below takes
        // omnyId before userId, so do not copy one call into the other.
        final j_2 queue = downloader.downloadClip(userId, omnyId, parentSeriesId, dirPath)
                .C(rk.a_2.b()).s(wj.a_2.a());
        // Both outcomes go to singleton handlers that do nothing with the value, so a failed
        // download leaves no trace here.
        final l_2 successCallback = DownloadSuccessHandler.instance;
        final e_2 onSuccess = value -> acceptDownloadResult(successCallback, value);
        final l_2 errorCallback = DownloadErrorHandler.instance;
        disposables.a(queue.z(onSuccess, value -> acceptDownloadError(errorCallback, value)));
    }

    /**
     * The four accept helpers have identical bodies and differ only in the callback they are
     * given.
     */
    private static final void acceptDownloadResult(l_2 $tmp0, Object p0) {
        o_2.f($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void acceptDownloadError(l_2 $tmp0, Object p0) {
        o_2.f($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private final void startCancel(PodcastPayload payload) {
        final String userId = payload.getUserId();
        final String omnyId = payload.getOmnyId();
        final xj.a_2 disposables = this.disposables;
        final j_2 queue = downloader.deleteDownload(omnyId, userId)
                .C(rk.a_2.b()).s(wj.a_2.a());
        final l_2 successCallback = CancelSuccessHandler.instance;

        final e_2 onSuccess = value -> acceptCancelResult(successCallback, value);
        final l_2 errorCallback = CancelErrorHandler.instance;
        disposables.a(queue.z(onSuccess, value -> acceptCancelError(errorCallback, value)));
    }

    private static final void acceptCancelResult(l_2 $tmp0, Object p0) {
        o_2.f($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void acceptCancelError(l_2 $tmp0, Object p0) {
        o_2.f($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    @Override
    public cw.a_2 e() {
        return dw.a_2.a_3.a(this);
    }

    @Override
    protected void onCleared() {
        // The listener is removed before stopAll so the queue no longer calls the handler while it
        // is stopping.
        listenerManager.removeListener(notificationHandler);
        notificationHandler.stopAll();
        disposables.f();
    }

    /**
     * A null action, an unknown action or a missing payload all return without doing anything.
     */
    public final void handleIntent(LifecycleService service, Intent intent) {
        o_2.f(service, "service");
        o_2.f(intent, "intent");
        final String currAction = intent.getAction();
        if (currAction != null) {
            final DownloadServiceActions actionsInstance = DownloadServiceActions.instance;
            if (o_2.a(currAction, actionsInstance.getStartDownloadAction())) {
                // Start and cancel read the payload from the same extra key.
                PodcastPayload payload = intent.<PodcastPayload>getParcelableExtra(actionsInstance.getPayloadExtra());
                if (payload != null) {
                    startDownload(payload);
                }
            } else if (o_2.a(currAction, actionsInstance.getCancelDownloadAction())) {
                PodcastPayload payload = intent.<PodcastPayload>getParcelableExtra(actionsInstance.getPayloadExtra());
                if (payload != null) {
                    startCancel(payload);
                }
            }
        }
    }
}
