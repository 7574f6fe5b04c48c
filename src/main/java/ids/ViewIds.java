package ids;

// View and navigation ids the callers read by name, read from R. Mutable like the other id holders.
public abstract class ViewIds {
    public static int socialSearchContainer = app.R.id.fragmentContainer;
}
