package app.podcast.util;

// View and navigation ids the callers read by name, read from R. Mutable like the other id holders.
public abstract class ViewIds {
    public static int notificationText = app.R.id.notificationText;
}
