/*
 * Singleton branding for the podcasts login screen, with a shared title and a podcasts-specific
 * subtitle fixed at class load.
 */
package app.branding;

public final class PodcastsBrand extends LoginState {

    public static final PodcastsBrand instance = new PodcastsBrand();

    private static final String title;
    private static final String subtitle;

    private PodcastsBrand() {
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
        // Only the subtitle differs from the default branding; the title string is the same.
        title = "Sonora";
        subtitle = "Sonora Podcasts";
    }
}
