package app.login;

// View and navigation ids the callers read by name, read from R. Mutable like the other id holders.
public abstract class ViewIds {
    public static int negativeButton = app.R.id.negativeButton;
    public static int okButton = app.R.id.okButton;
    public static int positiveButton = app.R.id.positiveButton;
}
