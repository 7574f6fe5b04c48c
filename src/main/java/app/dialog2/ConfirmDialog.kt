/*
 * Builds a themed card dialog through a chained Builder, which fills in its title, message, icon
 * and up to three click targets before the caller shows it. The Builder creates the dialog at
 * once, and each setter writes straight into the dialog's inflated view binding, so setters can
 * run in any order and all take effect before show. Each click target passes the dialog itself to
 * its callback. Nothing here dismisses the dialog on a click, so each handler decides whether to
 * close it; only setDuration schedules an automatic dismissal, through a main-thread Handler.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import app.logging.Logger
import app.podcast.util2.SetNResourceIds
import app.ui.binding.DialogCardBinding
import com.bumptech.glide.Glide
import ui.BooleanCallback

class ConfirmDialog private constructor(context: Context): Dialog(context,
    SetNResourceIds.resIdSetNB
) {
    /**
     * The binding is inflated when the dialog is constructed, not in onCreate, so the Builder's
     * setters can change its views before the dialog is first shown.
     */
    private val binding = DialogCardBinding.inflate(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This only attaches the binding root that is already configured, so text and visibility
        // set before show are kept.
        setContentView(binding.root)
    }

    /**
     * The icon view stays at its layout visibility until this runs; Glide then loads the drawable
     * resource id into it.
     */
    fun showImage(drawable: Int) {
        binding.iconImage.visibility = View.VISIBLE
        Glide.with(context).load(drawable).into(binding.iconImage)
    }

    /**
     * This fills the titleText view, while showTitle fills messageText; the Builder's setMessage
     * and setTitle reach those views through this mapping.
     */
    fun showMessage(message: String) {
        binding.titleText.visibility = View.VISIBLE
        binding.titleText.text = message
    }

    fun showTitle(title: String) {
        binding.messageText.visibility = View.VISIBLE
        binding.messageText.text = title
    }

    /**
     * A Builder holds one dialog for its whole life, so calling a setter twice overwrites the
     * earlier text or listener on the same view rather than adding another.
     */
    class Builder(context: Context) {
        // Forms taking a handler of the dialog itself, as DialogFactory's handlers are.
        fun setFirstButton(buttonTextId: Int, listener: (ConfirmDialog) -> Unit): Builder =
            setFirstButton(buttonTextId, BooleanCallback { listener(it as ConfirmDialog) })

        fun setSecondButton(buttonText: Int, listener: (ConfirmDialog) -> Unit): Builder =
            setSecondButton(buttonText, BooleanCallback { listener(it as ConfirmDialog) })

        fun setThirdButton(listener: (ConfirmDialog) -> Unit): Builder =
            setThirdButton(BooleanCallback { listener(it as ConfirmDialog) })

        /**
         * The dialog is created from the constructor parameter before the init block assigns the
         * context field below. The private constructor is reachable here because Builder is
         * nested.
         */
        val dialog = ConfirmDialog(context)
        private val context: Context
        /**
         * The delay, in milliseconds, starts counting when this is called, not when the dialog is
         * shown. For example, setDuration(3000) followed by show() one second later leaves the
         * dialog visible for about two seconds.
         */
        fun setDuration(duration: Long): Builder {
            dismissAfter(dialog, duration)
            return this
        }

        /**
         * The first button is the binding's cancelButton. Its label comes from a string resource,
         * and it becomes visible only once this is called.
         */
        fun setFirstButton(buttonTextId:Int, listener: BooleanCallback): Builder {
            val text = context.getString(buttonTextId)
            setFirstButton(dialog, text, listener)
            return this
        }

        /**
         * One flag controls both cancelling by back press and cancelling by a touch outside the
         * card.
         */
        fun setCancelable(isCancelable:Boolean): Builder {
            dialog.setCancelable(isCancelable)
            dialog.setCanceledOnTouchOutside(isCancelable)
            return this
        }

        /**
         * The second button is confirmButton, and it is shown only after this call.
         */
        fun setSecondButton(buttonText:Int, listener: BooleanCallback): Builder {
            val text = context.getString(buttonText)
            setSecondButton(dialog, text, listener)
            return this
        }

        fun setIcon(drawable: Int): Builder {
            dialog.showImage(drawable)
            return this
        }

        fun setMessage(message: String): Builder {
            dialog.showMessage(message)
            return this
        }

        /**
         * The third target is the whole card view and has no label, so a tap on the card that no
         * child view consumes invokes the listener.
         */
        fun setThirdButton(listener: BooleanCallback): Builder {
            setThirdButton(dialog, listener)
            return this
        }

        fun setTitleRes(title: Int): Builder {
            val text = context.getString(title)
            dialog.showTitle(text)
            return this
        }

        fun setTitle(title: String): Builder {
            dialog.showTitle(title)
            return this
        }

        init {
            this.context = context
        }
    }

    companion object {
        /**
         * The delayed task is posted to the main looper, so the dismissal runs on the UI thread
         * even when setDuration is called from another thread.
         */
        private fun dismissAfter(dialog: ConfirmDialog, delay: Long) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(Runnable { dismissIfShowing(dialog) }, delay)
        }

        /**
         * This checks isShowing first, so a dialog that was never shown or is already dismissed is
         * left alone; any exception thrown while dismissing is logged instead of thrown.
         */
        private fun dismissIfShowing(dialog: ConfirmDialog) {
            try {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (exception: Exception) {
                Logger.forest.error(exception)
            }
        }

        private fun setFirstButton(dialog: ConfirmDialog, text: String?, listener: BooleanCallback) {
            dialog.binding.cancelButton.text = text
            dialog.binding.cancelButton.setOnClickListener { v: View -> onFirstButtonClick(listener, dialog, v) }
            dialog.binding.cancelButton.visibility = View.VISIBLE
        }

        private fun setSecondButton(dialog: ConfirmDialog, text: String?, listener: BooleanCallback) {
            dialog.binding.confirmButton.text = text
            dialog.binding.confirmButton.setOnClickListener { v: View -> onSecondButtonClick(listener, dialog, v) }
            dialog.binding.confirmButton.visibility = View.VISIBLE
        }

        private fun setThirdButton(dialog: ConfirmDialog, listener: BooleanCallback) {
            dialog.binding.cardView.setOnClickListener { v: View -> onThirdButtonClick(listener, dialog, v) }
        }

        /**
         * Each click handler passes the dialog, not the clicked view, to the callback, and that is
         * what lets the lambda overloads cast it back to ConfirmDialog.
         */
        private fun onFirstButtonClick(listener: BooleanCallback, dialog: ConfirmDialog, v: View) {
            listener.invoke(dialog)
        }

        private fun onSecondButtonClick(listener: BooleanCallback, dialog: ConfirmDialog, v: View) {
            listener.invoke(dialog)
        }

        private fun onThirdButtonClick(listener: BooleanCallback, dialog: ConfirmDialog, v: View) {
            listener.invoke(dialog)
        }
    }
}
