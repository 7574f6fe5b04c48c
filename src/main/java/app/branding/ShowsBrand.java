/*
 * Singleton branding for the shows login screen, with a shared title and a shows-specific subtitle
 * fixed at class load.
 */
package app.branding;

public final class ShowsBrand extends LoginState {

    public static final ShowsBrand instance = new ShowsBrand();

    private static final String title;
    private static final String subtitle;

    private ShowsBrand() {
    }

    @Override // app.branding.LoginState
    public String getTitle2() {
        return title;
    }

    @Override // app.branding.LoginState
    public String getSubtitle2() {
        return subtitle;
    }

    static {
        // Only the subtitle differs from the default branding; the title string is the same.
        title = "Sonora";
        subtitle = "Sonora Shows";
    }
}
