/*
 * Builds a themed card dialog through a chained Builder, with a title, a message and up to two
 * labelled buttons, and it can show an animation in place of a static image. The Builder creates
 * the dialog immediately, and its setters edit the inflated binding directly, so everything is set
 * before show. A button click hands the dialog to its callback and leaves dismissal to that
 * callback. There is no timed dismissal and no whole-card click target.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.podcast.util2.SetNResourceIds
import app.ui.binding.CardActionsBinding
import ui.BooleanCallback

class LottieDialog private constructor(context: Context): Dialog(context,
    SetNResourceIds.resIdSetNB
) {
    /**
     * The binding is inflated at construction, so Builder setters can reach its views before
     * onCreate attaches the root.
     */
    private val binding = CardActionsBinding.inflate(LayoutInflater.from(context))


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    /**
     * The static image is set to GONE so it takes no layout space while the animation view shows.
     * The animation's repeat count of -1 asks for endless repetition.
     */
    fun showAnimation(animationResId: Int) {
        binding.animation.visibility = View.VISIBLE
        binding.image.visibility = View.GONE
        binding.animation.setAnimation(animationResId)
        binding.animation.repeatCount = -1
    }

    /**
     * This writes titleText, whereas showTitle writes subtitleText.
     */
    fun showMessage(message: String) {
        binding.titleText.visibility = View.VISIBLE
        binding.titleText.text = message
    }

    fun showTitle(title: String) {
        binding.subtitleText.visibility = View.VISIBLE
        binding.subtitleText.text = title
    }

    class Builder(context: Context) {
        // Forms taking a handler of the dialog itself, as DialogFactory's handlers are.
        fun setFirstButton(buttonTextId: Int, listener: (LottieDialog) -> Unit): Builder =
            setFirstButton(buttonTextId, BooleanCallback { listener(it as LottieDialog) })

        fun setSecondButton(buttonText: Int, listener: (LottieDialog) -> Unit): Builder =
            setSecondButton(buttonText, BooleanCallback { listener(it as LottieDialog) })

        /**
         * The dialog is built from the constructor parameter before the init block sets the
         * context field. There is one dialog per Builder, so repeated setter calls replace earlier
         * values.
         */
        val dialog: LottieDialog = LottieDialog(context)
        private val context: Context

        fun setAnimation(animation: Int): Builder {
            dialog.showAnimation(animation)
            return this
        }

        /**
         * The first button is positiveButton; it is labelled from a string resource and made
         * visible only here.
         */
        fun setFirstButton(buttonTextId: Int, listener: BooleanCallback): Builder {
            val text = context.getString(buttonTextId)
            setFirstButton(dialog, text, listener)
            return this
        }

        /**
         * One flag controls both back-press cancelling and outside-touch cancelling.
         */
        fun setCancelable(isCancelable:Boolean): Builder {
            dialog.setCancelable(isCancelable)
            dialog.setCanceledOnTouchOutside(isCancelable)
            return this
        }

        /**
         * The second button is negativeButton, and it stays at its layout visibility unless this
         * is called.
         */
        fun setSecondButton(buttonText:Int, listener: BooleanCallback): Builder {
            val text = context.getString(buttonText)
            setSecondButton(dialog, text, listener)
            return this
        }

        fun setMessage(message: String): Builder {
            dialog.showMessage(message)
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

        private fun setFirstButton(dialog: LottieDialog, text: String?, listener: BooleanCallback) {
            dialog.binding.positiveButton.text = text
            dialog.binding.positiveButton.setOnClickListener { v: View -> onFirstButtonClick(listener, dialog, v) }
            dialog.binding.positiveButton.visibility = View.VISIBLE
        }

        private fun setSecondButton(dialog: LottieDialog, text: String?, listener: BooleanCallback) {
            dialog.binding.negativeButton.text = text
            dialog.binding.negativeButton.setOnClickListener { v: View -> onSecondButtonClick(listener, dialog, v) }
            dialog.binding.negativeButton.visibility = View.VISIBLE
        }

        /**
         * Callbacks receive the dialog rather than the clicked view, and that is what the lambda
         * overloads cast back to LottieDialog.
         */
        private fun onFirstButtonClick(listener: BooleanCallback, dialog: LottieDialog, v: View) {
            listener.invoke(dialog)
        }

        private fun onSecondButtonClick(listener: BooleanCallback, dialog: LottieDialog, v: View) {
            listener.invoke(dialog)
        }
    }
}
