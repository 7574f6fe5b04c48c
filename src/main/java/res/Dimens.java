package res;

// Dimension resources the callers read by name, read from R. Mutable like the other id holders.
public abstract class Dimens {
    public static int strokeWidth = app.R.dimen.strokeWidth;
}
