/*
 * Two biometric kinds, each holding a fixed text label that getLabel returns.
 */
package biometric;

public enum BiometricType {
    FACE("face"),
    TOUCH("touch");

    private final String label;

    BiometricType(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
