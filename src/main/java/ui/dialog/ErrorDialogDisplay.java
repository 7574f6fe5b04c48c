/*
 * Contract for showing error dialogs, built either from a thrown exception or from a given dialog
 * action inside a fragment.
 */
package ui.dialog;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.dialog2.DialogAction;

public interface ErrorDialogDisplay {
    void showError(Context context, Throwable exception);

    void showFragmentError(Fragment fragment, DialogAction type);
}
