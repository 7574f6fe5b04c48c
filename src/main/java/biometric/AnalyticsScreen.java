/*
 * Two screen constants, each holding a fixed text label that getLabel returns.
 */
package biometric;

public enum AnalyticsScreen {
    CHANGE_SETTING("Setting"),
    LOGIN("Login");

    private final String label;

    AnalyticsScreen(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
