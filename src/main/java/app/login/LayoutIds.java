package app.login;

// Layout resources the callers read by name, read from R. Mutable like the other id holders.
public abstract class LayoutIds {
    public static int choiceDialog = app.R.layout.choice_dialog;
    public static int confirmDialog = app.R.layout.confirm_dialog;
    public static int infoDialog = app.R.layout.info_dialog;
}
