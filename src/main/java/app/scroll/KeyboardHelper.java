/*
 * Drives InputMethodManager for a given view, or for an activity's focused view. Each method looks
 * the manager up from the passed context and does nothing if that lookup gives null.
 */
package app.scroll;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard for a search field.
 */
public final class KeyboardHelper {
    public KeyboardHelper() {
    }

    public final void showKeyboard(Context context, View view) {
        // Focus comes first, so the keyboard opens for this view.
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public final void hideKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Flag 0 hides the keyboard however it was shown.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hides the keyboard from whatever view of the activity has the focus.
     */
    public final void hideKeyboard(Context context) {
        // A non-activity context or no focused view leaves the keyboard alone.
        if (context instanceof Activity) {
            View focused = ((Activity) context).getCurrentFocus();
            if (focused != null) {
                hideKeyboard(context, focused);
            }
        }
    }
}
