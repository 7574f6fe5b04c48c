/*
 * Two entry constants, each holding a fixed text label that getLabel returns.
 */
package biometric;

public enum EntryPoint {
    LOGIN("Login"),
    SETTINGS("Settings");

    private final String label;

    EntryPoint(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
