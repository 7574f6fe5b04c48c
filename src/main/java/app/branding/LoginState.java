package app.branding;

/**
 * Base of the notification brands: each gives the title and subtitle its notifications carry
 * (used as the channel id and channel name).
 */
public abstract class LoginState {
    public LoginState() {
    }

    public abstract String getTitle2();

    public abstract String getSubtitle2();

    public final String getTitle() {
        return getTitle2();
    }

    public final String getSubtitle() {
        return getSubtitle2();
    }
}
