package app.podcast.util;

// Layout resources the callers read by name, read from R. Mutable like the other id holders.
public abstract class LayoutIds {
    public static int textNotification = app.R.layout.text_notification;
}
