/*
 * Two-method callback reporting whether the user confirmed or cancelled.
 */
package app.auth.callbacks;

public interface ConfirmCallback {
    void onConfirm();
    void onCancel();
}
