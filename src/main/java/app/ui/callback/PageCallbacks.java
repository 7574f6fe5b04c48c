package app.ui.callback;

/**
 * Declares reload and close callbacks for implementers to handle.
 */
public interface PageCallbacks {
    void onReload();
    void onClose();
}
