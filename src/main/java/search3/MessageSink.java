/*
 * Shows a message to the user, either as a toast or as a titled dialog.
 */
package search3;

public interface MessageSink {
    void showToast(String message);

    void showDialog(String title, String message);
}
