package ui

import android.app.Dialog

/**
 * A dialog button's click listener: it gets the dialog that holds the button (not the view) and
 * dismisses it itself when it should close.
 */
fun interface BooleanCallback {
    operator fun invoke(dialog: Dialog)
}
