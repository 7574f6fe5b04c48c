/*
 * Single holder of the intent action and extra names for the download service. Each name appends a
 * suffix to one shared prefix, and the getters expose the start, cancel, payload and
 * activity-intent names to the code that builds and reads those intents.
 */
package app.download4;

public final class DownloadServiceActions {
    /**
     * Created before the string fields that follow in declaration order. This works because the
     * empty constructor reads none of them and each getter reads its field only when called.
     */
    public static final DownloadServiceActions instance = new DownloadServiceActions();
    private static final String servicePackage = "net.selsadex.fm92.download.service";
    private static final String actionInitService = "net.selsadex.fm92.download.service" + ".INIT_SERVICE";
    private static final String actionStartDownload = servicePackage + ".START_DOWNLOAD";
    private static final String actionCancelDownload = servicePackage + ".CANCEL_DOWNLOAD";
    private static final String extraPayload = servicePackage + ".PAYLOAD";

    public final String getActivityIntentExtra() {
        return extraActivityIntent;
    }

    private static final String extraActivityIntent = servicePackage + ".ACTIVITY_INTENT";

    private DownloadServiceActions() {
    }

    public final String getStartDownloadAction() {
        return actionStartDownload;
    }

    public final String getCancelDownloadAction() {
        return actionCancelDownload;
    }

    public final String getPayloadExtra() {
        return extraPayload;
    }
}
