/*
 * Builds a themed dialog with a text label and two buttons through a chained Builder, which edits
 * the dialog's binding before it is shown. Unlike the other card dialogs, setting a button here
 * changes only its text and listener, never its visibility, so both buttons appear as the layout
 * defines them. A click passes the dialog to its callback, and the callback decides whether to
 * dismiss it.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.podcast.util2.SetNResourceIds
import app.ui.binding.CardButtonsBinding
import ui.BooleanCallback

class MessageDialog private constructor(context: Context): Dialog(context,
    SetNResourceIds.resIdSetNB
) {
    /**
     * The binding is inflated at construction, so the Builder can fill the label and buttons
     * before onCreate attaches the root.
     */
    private val binding = CardButtonsBinding.inflate(LayoutInflater.from(context))
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    class Builder(context: Context) {
        /** The action button: literal text; its handler decides whether the dialog closes. */
        fun setActionButton(buttonText: String, listener: (MessageDialog) -> Unit): Builder =
            setSecondButton(buttonText, BooleanCallback { listener(it as MessageDialog) })

        /** The cancel button, labelled from a string resource. */
        fun setCancelButton(buttonTextId: Int, listener: (MessageDialog) -> Unit): Builder =
            setFirstButton(buttonTextId, BooleanCallback { listener(it as MessageDialog) })

        /**
         * The dialog is created from the constructor parameter before the init block runs. Each
         * Builder owns one dialog, so a repeated setter replaces the earlier text and listener.
         */
        val dialog = MessageDialog(context)
        private val context: Context
        /**
         * The first button takes its label from a string resource, while setSecondButton takes
         * literal text.
         */
        fun setFirstButton(buttonTextId: Int, listener: BooleanCallback): Builder {
            val text = context.getString(buttonTextId)
            setFirstButton(dialog, text, listener)
            return this
        }

        /**
         * One flag covers both back-press cancelling and outside-touch cancelling.
         */
        fun setCancelable(isCancelable: Boolean): Builder {
            dialog.setCancelable(isCancelable)
            dialog.setCanceledOnTouchOutside(isCancelable)
            return this
        }

        fun setSecondButton(buttonText: String, listener: BooleanCallback): Builder {
            setSecondButton(dialog, buttonText, listener)
            return this
        }

        fun setMessage(message: String): Builder {
            setMessageText(dialog, message)
            return this
        }

        init {
            this.context = context
        }
    }

    companion object {
        /**
         * Unlike the second button's helper, this one takes a non-null label, which getString
         * always supplies.
         */
        private fun setFirstButton(dialog: MessageDialog, text: String, listener: BooleanCallback) {
            dialog.binding.firstButton.text = text
            dialog.binding.firstButton.setOnClickListener { v: View -> onFirstButtonClick(listener, dialog, v) }
        }

        private fun setSecondButton(dialog: MessageDialog, text: String?, listener: BooleanCallback) {
            dialog.binding.secondButton.text = text
            dialog.binding.secondButton.setOnClickListener { v: View -> onSecondButtonClick(listener, dialog, v) }
        }

        /**
         * The message goes into the binding's label view, and a null message leaves that view
         * empty.
         */
        private fun setMessageText(dialog: MessageDialog, message: String?) {
            dialog.binding.label.text = message
        }

        /**
         * Both handlers pass the dialog, not the view, so the lambda overloads can cast it to
         * MessageDialog.
         */
        private fun onFirstButtonClick(listener: BooleanCallback, dialog: MessageDialog, v: View) {
            listener.invoke(dialog)
        }

        private fun onSecondButtonClick(listener: BooleanCallback, dialog: MessageDialog, v: View) {
            listener.invoke(dialog)
        }
    }
}
