package resources;

// Style resources the callers read by name, read from R. Mutable like the other id holders.
public abstract class StyleIds {
    public static int dialogTheme = app.R.style.DialogTheme;
}
