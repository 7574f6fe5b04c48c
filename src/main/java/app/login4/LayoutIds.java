package app.login4;

// Layout resource ids, named by their value.
public abstract class LayoutIds {

    /**
     * Fields are public and not final, so code can reassign them.
     */
    public static int layout7f0d001c = 2131558428;
    public static int layout7f0d0051 = 2131558481;
    public static int layout7f0d0052 = 2131558482;
    public static int layout7f0d0053 = 2131558483;
    public static int layout7f0d0065 = 2131558501;
    public static int layout7f0d0121 = 2131558689;

    // Readable names the callers use, read from R.
    public static int progressBarLayout = app.R.layout.progress_bar_layout;
    public static int webViewLayout = app.R.layout.web_view_layout;
}
