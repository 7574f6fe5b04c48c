/*
 * Shows a dialog card that holds a looping Lottie animation, a title and a subtitle text, and up
 * to two buttons. The layout binding is inflated when the dialog object is constructed, so the
 * Builder can fill views before show(). onCreate then only attaches the already-filled root. Each
 * chained Builder call forwards to one dialog method and returns the Builder, and build() hands
 * back the single dialog the Builder made when it was created.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.podcast.util2.StyleIds
import app.ui.binding.CardLottieBinding
import com.airbnb.lottie.LottieDrawable

class AnimatedDialog private constructor(context: Context) : Dialog(context, StyleIds.dialog) {
    private val binding = CardLottieBinding.inflate(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    /**
     * Passes the dialog itself to the callback so the caller can dismiss it. The button is made
     * visible only here, so an unbound button keeps whatever visibility its layout gives it.
     */
    private fun bindFirstButton(text: String, onConfirm: (AnimatedDialog) -> Unit) {
        binding.primaryButton.text = text
        binding.primaryButton.setOnClickListener {
            onConfirm(this)
        }
        binding.primaryButton.visibility = View.VISIBLE
    }

    private fun bindSecondButton(text: String, onConfirm: (AnimatedDialog) -> Unit) {
        binding.secondaryButton.text = text
        binding.secondaryButton.setOnClickListener {
            onConfirm(this)
        }
        binding.secondaryButton.visibility = View.VISIBLE
    }

    fun setAnimation(id: Int) {
        // Swaps the static image for the animation view, and the repeat count makes the animation
        // loop for as long as the dialog shows it.
        binding.animation.visibility = View.VISIBLE
        binding.image.visibility = View.GONE
        binding.animation.setAnimation(id)
        binding.animation.repeatCount = LottieDrawable.INFINITE
    }

    fun setMessage(message: String) {
        // The message goes into the title view.
        binding.title.visibility = View.VISIBLE
        binding.title.text = message
    }

    /**
     * Writes to the subtitle view. Because it takes a String, String calls resolve here rather
     * than to Dialog's setTitle(CharSequence), so it does not set the window title.
     */
    fun setTitle(title: String) {
        binding.subtitle.apply {
            visibility = View.VISIBLE
            text = title
        }
    }

    class Builder(
        private val context: Context
    ) {
        /**
         * Created eagerly, so build() and getDialog() return the same instance however often they
         * are called.
         */
        private val dialog = AnimatedDialog(context)

        fun build() = dialog

        fun getDialog(): AnimatedDialog = dialog

        fun setAnimation(
            id: Int
        ) = this.apply {
            dialog.setAnimation(id)
        }

        fun setFirstButton(
            resId: Int,
            listener: (AnimatedDialog) -> Unit
        ) = this.apply {
            dialog.bindFirstButton(context.getString(resId), listener)
        }

        /**
         * Sets back-press cancelling and tap-outside cancelling together.
         */
        fun setCancelable(value: Boolean) = this.apply {
            dialog.setCancelable(value)
            dialog.setCanceledOnTouchOutside(value)
        }

        fun setSecondButton(
            resId: Int,
            listener: (AnimatedDialog) -> Unit
        ) = this.apply {
            dialog.bindSecondButton(context.getString(resId), listener)
        }

        fun setSecondButtonText(
            buttonText: String,
            listener: (AnimatedDialog) -> Unit
        ) = this.apply {
            dialog.bindSecondButton(buttonText, listener)
        }

        fun setMessage(
            message: String
        ) = this.apply {
            dialog.setMessage(message)
        }

        fun setTitle(
            title: String
        ) = this.apply {
            dialog.setTitle(title)
        }
    }
}
