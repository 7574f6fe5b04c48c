/*
 * Four toggle outcome constants, each holding a fixed lowercase label that getLabel returns.
 */
package biometric;

public enum ToggleResult {
    ENABLE("enable"),
    DISABLE("disable"),
    SUCCESS("success"),
    FAILED("failed");

    private final String label;

    ToggleResult(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
