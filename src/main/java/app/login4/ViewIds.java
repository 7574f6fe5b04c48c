package app.login4;

// View id resources, named by their value.
public abstract class ViewIds {

    /**
     * Fields are public and not final, so a view lookup always uses whatever value is currently
     * stored.
     */
    public static int view7f0a00c3 = 2131361987;
    public static int view7f0a00c4 = 2131361988;
    public static int view7f0a00c5 = 2131361989;
    public static int view7f0a00c9 = 2131361993;
    public static int view7f0a01fa = 2131362298;
    public static int view7f0a01fb = 2131362299;
    public static int view7f0a023e = 2131362366;
    public static int view7f0a03c5 = 2131362757;
    public static int view7f0a040b = 2131362827;

    // Readable names the callers use, read from R.
    public static int imageButton = app.R.id.imageButton;
    public static int progressBar = app.R.id.progressBar;
    public static int webView = app.R.id.webView;
}
