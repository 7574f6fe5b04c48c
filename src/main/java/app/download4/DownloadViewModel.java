/*
 * Turns download-service intents into podcast download or delete work. handleIntent matches the
 * action against DownloadServiceActions, reads the PodcastPayload extra and calls startDownload or
 * startCancel. Each of these runs a Maybe from PodcastDownloader on the io scheduler and observes
 * it on the main thread. It hands the outcome to shared handlers that discard it and adds the
 * subscription to one CompositeDisposable. The constructor registers a notification manager on the
 * download queue; onCleared removes it, stops its notifications and disposes every pending
 * subscription.
 */
package app.download4;

import io.reactivex.rxjava3.functions.Consumer;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleService;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.download.notify.DownloadNotificationManager;

import podcast2.DownloadQueue;
import podcast2.PodcastDownloader;
import podcast2.PodcastPayload;

import io.reactivex.rxjava3.core.Maybe;

public final class DownloadViewModel extends AndroidViewModel implements org.koin.core.component.KoinComponent {
    private final PodcastDownloader downloader;
    private final DownloadQueue listenerManager;
    /**
     * Built from the service and registered on the queue in the constructor; onCleared has to
     * remove it so the queue stops calling into it.
     */
    private final DownloadNotificationManager notificationHandler;
    /**
     * Holds each download and delete subscription. Disposing it in onCleared cancels those still
     * running, so their callbacks no longer run.
     */
    private final io.reactivex.rxjava3.disposables.CompositeDisposable disposables;

    public DownloadViewModel(final LifecycleService service, final PodcastDownloader downloader, final DownloadQueue listenerManager) {
        super(requireApplication(service, downloader, listenerManager));
        this.downloader = downloader;
        this.listenerManager = listenerManager;
        this.notificationHandler = new DownloadNotificationManager(service);
        this.disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
        // The registration lasts for the model's lifetime and is undone in onCleared.
        listenerManager.addListener(notificationHandler);
    }

    // Argument checks have to run before the superclass constructor receives the application
    private static Application requireApplication(final LifecycleService service, final PodcastDownloader downloader, final DownloadQueue listenerManager) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(downloader, "downloader");
        Intrinsics.checkNotNullParameter(listenerManager, "listenerManager");
        // The application is null-checked only after the three parameters, and the check throws
        // before super could receive null.
        final Application application = service.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        return application;
    }

    /**
     * Passes user id, omnyId, series id and directory path to the downloader in that order, then
     * subscribes at once.
     */
    private final void startDownload(PodcastPayload payload) {
        final String userId = payload.getUserId();
        final String omnyId = payload.getOmnyId();
        final String parentSeriesId = payload.getSeriesId();
        final String dirPath = payload.getDirPath();
        final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = this.disposables;
        // subscribeOn moves the download onto an io thread, and observeOn delivers its result on
        // the main thread, where the handlers run.
        final Maybe queue = downloader.download(userId, omnyId, parentSeriesId, dirPath)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        final Function1 successCallback = DownloadSuccessHandler.instance;
        final Consumer onSuccess = value -> acceptDownloadResult(successCallback, value);
        final Function1 errorCallback = DownloadErrorHandler.instance;
        // Supplying an error consumer keeps a failure out of RxJava's global error handler. If the
        // Maybe completes empty, neither consumer runs.
        disposables.add(queue.subscribe(onSuccess, value -> acceptDownloadError(errorCallback, value)));
    }

    /**
     * Adapts a Kotlin Function1 to RxJava's Consumer. The null check throws if no function was
     * captured; otherwise the value goes straight through.
     */
    private static final void acceptDownloadResult(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void acceptDownloadError(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    /**
     * deleteDownload takes omnyId before userId, the reverse of the order download receives them,
     * so swapping the arguments here would pass the wrong ids.
     */
    private final void startCancel(PodcastPayload payload) {
        final String userId = payload.getUserId();
        final String omnyId = payload.getOmnyId();
        final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = this.disposables;
        final Maybe queue = downloader.deleteDownload(omnyId, userId)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        final Function1 successCallback = CancelSuccessHandler.instance;

        final Consumer onSuccess = value -> acceptCancelResult(successCallback, value);
        final Function1 errorCallback = CancelErrorHandler.instance;
        // Handled like a download: both outcomes go to handlers that discard them, and the
        // subscription joins the same composite.
        disposables.add(queue.subscribe(onSuccess, value -> acceptCancelError(errorCallback, value)));
    }

    /**
     * Same adapter shape as acceptDownloadResult, kept for the cancel path.
     */
    private static final void acceptCancelResult(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void acceptCancelError(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return org.koin.core.component.KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    protected void onCleared() {
        listenerManager.removeListener(notificationHandler);
        notificationHandler.stopAll();
        disposables.dispose();
    }

    /**
     * Only the start and cancel actions are handled. An intent with no action, with any other
     * action, or without the payload extra is ignored without error. For example, the
     * CANCEL_DOWNLOAD action with a payload calls startCancel, while the same action without the
     * extra does nothing.
     */
    public final void handleIntent(LifecycleService service, Intent intent) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(intent, "intent");
        final String currAction = intent.getAction();
        if (currAction != null) {
            final DownloadServiceActions actionsInstance = DownloadServiceActions.instance;
            if (Intrinsics.areEqual(currAction, actionsInstance.getStartDownloadAction())) {
                // getParcelableExtra returns null when the payload extra is absent, and the next
                // check turns that into a no-op.
                PodcastPayload payload = intent.<PodcastPayload>getParcelableExtra(actionsInstance.getPayloadExtra());
                if (payload != null) {
                    startDownload(payload);
                }
            } else if (Intrinsics.areEqual(currAction, actionsInstance.getCancelDownloadAction())) {
                PodcastPayload payload = intent.<PodcastPayload>getParcelableExtra(actionsInstance.getPayloadExtra());
                if (payload != null) {
                    startCancel(payload);
                }
            }
        }
    }
}
