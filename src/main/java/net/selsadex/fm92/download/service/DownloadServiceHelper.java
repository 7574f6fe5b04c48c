package net.selsadex.fm92.download.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import kotlin.jvm.internal.Intrinsics;

import app.download4.DownloadServiceActions;

import podcast2.PodcastPayload;

/**
 * Helper class to interact with the DownloadService.
 * Binds to the service and sends payloads to it.
 */
public final class DownloadServiceHelper {

    // --- Constants ---
    public static final int serviceFlags = 8;

    /**
     * service, connection and serviceIntent are static, so every caller shares them through the
     * single instance.
     */
    private static DownloadService service;
    private static ServiceConnection connection;
    public static final DownloadServiceHelper instance = new DownloadServiceHelper();
    /** The same helper under the name PodcastManager uses. */
    public static final DownloadServiceHelper INSTANCE = instance;
    private static Intent serviceIntent;

    private DownloadServiceHelper() {
        // The connection records the service only when the binder is a DownloadBinder. Any other
        // binder is ignored.
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                if (binder instanceof DownloadService.DownloadBinder) {
                    DownloadServiceHelper.setService(
                            ((DownloadService.DownloadBinder) binder).getService()
                    );
                }
            }

            // A disconnect leaves the stored service reference as it was.
            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
    }

    // --- Service Management ---

    public static final void setService(DownloadService service) {
        DownloadServiceHelper.service = service;
    }

    /**
     * Binds the app to the DownloadService.
     */
    private final void bindConnection(
            Context context,
            Intent serviceIntent,
            ServiceConnection connection
    ) {
        // BIND_AUTO_CREATE creates the service if it is not already running. BIND_IMPORTANT raises
        // the bound service's priority to match the caller's.
        int flags = Context.BIND_AUTO_CREATE | Context.BIND_IMPORTANT;
        context.bindService(serviceIntent, connection, flags);
    }

    /**
     * Sends a podcast payload to the service.
     *
     * @param appContext Application context for service start.
     * @param payload The PodcastPayload to process.
     */
    public final void sendPayload(
            Context appContext,
            final PodcastPayload payload
    ) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(payload, "payload");
        // Nothing is sent until connect() has stored serviceIntent. The same Intent object is
        // reused on every call, so extras set by earlier calls stay on it unless overwritten.
        Intent serviceIntent = DownloadServiceHelper.serviceIntent;
        if (serviceIntent != null) {
            serviceIntent.setAction(DownloadServiceActions.instance.getCancelDownloadAction());
            serviceIntent.putExtra(DownloadServiceActions.instance.getPayloadExtra(), payload);
            startService(appContext, serviceIntent);
        }
    }

    /**
     * Connects the helper to the DownloadService.
     * @param appContext Application context.
     */
    public final void connect(final Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        // The intent is built once, from the application context, and reused on every later
        // connect.
        Intent intent = serviceIntent;
        if (intent == null) {
            intent = new Intent(appContext.getApplicationContext(), DownloadService.class);
        }
        DownloadServiceHelper.serviceIntent = intent;
        // Bind with auto-create flag to ensure service starts
        DownloadServiceHelper.instance.bindConnection(
                appContext.getApplicationContext(),
                intent,
                connection
        );
    }

    /**
     * Sends a payload together with an activity intent to the service.
     */
    public final void sendPayloadWithActivity(
            Context appContext,
            PodcastPayload payload,
            Intent activityIntent
    ) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(activityIntent, "activityIntent");

        // Like sendPayload, this does nothing before connect() has run.
        Intent serviceIntent = DownloadServiceHelper.serviceIntent;
        if (serviceIntent != null) {
            serviceIntent.setAction(DownloadServiceActions.instance.getStartDownloadAction());
            serviceIntent.putExtra(DownloadServiceActions.instance.getPayloadExtra(), payload);
            serviceIntent.putExtra(
                    DownloadServiceActions.instance.getActivityIntentExtra(),
                    activityIntent
            );
            startService(appContext, serviceIntent);
        }
    }

    public final Intent startService(Context context, Intent serviceIntent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(serviceIntent, "serviceIntent");

        // An IllegalStateException from starting the service goes to Timber and is not
        // rethrown. The intent is returned either way.
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                context.startService(serviceIntent);
            } else {
                context.startService(serviceIntent);
            }
        } catch (IllegalStateException exception) {
            timber.log.Timber.e(exception);
        }
        return serviceIntent;
    }
}
