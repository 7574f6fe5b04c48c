/*
 * Two biometric event constants, each holding a fixed text label that getLabel returns.
 */
package biometric;

public enum BiometricEvent {
    BIOMETRIC_SCAN("biometric-scan"),
    BIOMETRIC("biometric");

    private final String label;

    BiometricEvent(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
