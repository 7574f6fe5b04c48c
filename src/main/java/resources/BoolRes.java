package resources;

// Boolean resources the callers read by name, read from R. Mutable like the other id holders.
public abstract class BoolRes {
    public static int isLargeScreen = app.R.bool.isLargeScreen;
}
