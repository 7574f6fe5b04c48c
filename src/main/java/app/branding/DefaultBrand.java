/*
 * Singleton branding that supplies the default login title and subtitle, both fixed when the class
 * loads.
 */
package app.branding;

public final class DefaultBrand extends LoginState {

    public static final DefaultBrand instance = new DefaultBrand();

    private static final String title;
    private static final String subtitle;

    private DefaultBrand() {
    }

    @Override // app.branding.LoginState
    public String getSubtitle2() {
        return subtitle;
    }

    @Override // app.branding.LoginState
    public String getTitle2() {
        return title;
    }

    static {
        // Title and subtitle are the same string, so a screen showing both repeats that text.
        title = "Sonora";
        subtitle = "Sonora";
    }
}
