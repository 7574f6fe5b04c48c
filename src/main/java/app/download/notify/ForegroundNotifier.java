/*
 * Shows download progress as system notifications posted for a LifecycleService, each under the
 * download's xref id. The queued state goes through showForeground, which puts the service in the
 * foreground with that notification. The started, failed and completed states post a plain
 * notification and then call stopForeground(false), which leaves the foreground state but keeps
 * the notification shown. Progress updates are throttled to whole multiples of five percent, and
 * stop removes the foreground notification.
 */
package app.download.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LifecycleService;

import kotlin.jvm.internal.Intrinsics;

import net.selsadex.fm92.db.entity.PodcastDownloadData;
import net.selsadex.fm92.notification.NotificationHelper;

import app.notification.NotificationStates;

/**
 * Service-backed [DownloadNotifier] implementation.
 */
public final class ForegroundNotifier implements DownloadNotifier {

    private final LifecycleService service;
    private final Intent activityIntent;

    public ForegroundNotifier(LifecycleService service, Intent activityIntent) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(activityIntent, "activityIntent");
        this.service = service;
        this.activityIntent = activityIntent;
    }

    @Override
    public void onQueued(final PodcastDownloadData download) {
        Intrinsics.checkNotNullParameter(download, "download");
        showForeground(download, NotificationStates.NotificationState.Queued.INSTANCE);
    }

    @Override
    public void onStarted(final PodcastDownloadData download) {
        Intrinsics.checkNotNullParameter(download, "download");
        showNotification(download, NotificationStates.NotificationState.Started.INSTANCE);
        // Posting Started and then calling stopForeground(false) drops any foreground state set by
        // an earlier onQueued while keeping this notification visible.
        service.stopForeground(false);
    }

    @Override
    public void onProgress(PodcastDownloadData download, long cumulativeBytes, long contentLength) {
        Intrinsics.checkNotNullParameter(download, "download");
        // The contentLength > 0 test guards the division. The integer percent must be a multiple
        // of 5: 250 of 1000 bytes gives 25 and posts, while 260 of 1000 gives 26 and is skipped.
        if (contentLength > 0 && cumulativeBytes * 100 / contentLength % 5 == 0) {
            showNotification(download, new NotificationStates.NotificationState.Progress(cumulativeBytes, contentLength));
        }
    }

    @Override
    public void onFailed(PodcastDownloadData download) {
        Intrinsics.checkNotNullParameter(download, "download");
        showNotification(download, NotificationStates.NotificationState.Failed.INSTANCE);
        service.stopForeground(false);
    }

    @Override
    public void onCompleted(PodcastDownloadData download) {
        Intrinsics.checkNotNullParameter(download, "download");
        showNotification(download, NotificationStates.NotificationState.Completed.INSTANCE);
        service.stopForeground(false);
    }

    @Override
    public void stop() {
        // Passing true removes the notification as well as leaving the foreground state.
        service.stopForeground(true);
    }

    private final Notification buildNotification(final Context context, PodcastDownloadData download, final NotificationStates.NotificationState state) {

        NotificationHelper.Content.Download notificationLite = new NotificationHelper.Content.Download(state, download.getClip());
        // The xref id is passed to createNotification and is also the id used by notify and
        // startForeground, so each state update replaces the same notification.
        int id = download.getXRef().getId();

        return NotificationHelper.Companion.createNotification(notificationLite, context, id);
    }

    public final void showNotification(PodcastDownloadData download, final NotificationStates.NotificationState state) {
        Intrinsics.checkNotNullParameter(download, "download");
        Intrinsics.checkNotNullParameter(state, "state");

        Context applicationContext = service.getApplicationContext();
        Intrinsics.checkNotNull(applicationContext);
        Notification notification = buildNotification(applicationContext, download, state);
        NotificationManager notificationManager = NotificationHelper.Companion.getNotificationManager(applicationContext);
        notificationManager.notify(download.getXRef().getId(), notification);
    }

    public final void showForeground(PodcastDownloadData download, final NotificationStates.NotificationState state) {

        Intrinsics.checkNotNullParameter(download, "download");
        Intrinsics.checkNotNullParameter(state, "state");

        Context applicationContext = service.getApplicationContext();
        Intrinsics.checkNotNull(applicationContext);
        Notification notification = buildNotification(applicationContext, download, state);
        NotificationManager notificationManager = NotificationHelper.Companion.getNotificationManager(applicationContext);

        // The service is promoted with this notification, and then the same notification is also
        // posted through the NotificationManager under the same id.
        service.startForeground(download.getXRef().getId(), notification);
        notificationManager.notify(download.getXRef().getId(), notification);

        // A separate placeholder notification is then posted under the fixed id 1, which matches
        // the id buildPlaceholderNotification passes to createNotification.
        notificationManager.notify(1, buildPlaceholderNotification(applicationContext));

    }

    private final Notification buildPlaceholderNotification(Context context) {
        return NotificationHelper.Companion.createNotification(NotificationHelper.Content.Placeholder.INSTANCE, context, 1);
    }
}
