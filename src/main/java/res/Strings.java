package res;

// String resources the callers read by name, read from R. Mutable like the other id holders.
public abstract class Strings {
    public static int playVideo = app.R.string.playVideo;
    public static int progress_label = app.R.string.progress_label;
}
