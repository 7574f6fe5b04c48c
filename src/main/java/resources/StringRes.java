package resources;

// String resources the callers read by name, read from R. Mutable like the other id holders.
public abstract class StringRes {
    public static int follow = app.R.string.follow;
    public static int following = app.R.string.following;
    public static int loading = app.R.string.loading;
    public static int share = app.R.string.share;
}
