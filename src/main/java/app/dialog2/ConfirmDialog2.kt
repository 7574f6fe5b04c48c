/*
 * Shows a dialog card with an optional image loaded through Glide, a message, a labelled title
 * line and a single confirm button. The binding is inflated at construction so that Builder calls
 * can fill views before show(), and onCreate only sets the filled root as content. The Builder
 * creates its one dialog up front and resolves string resource ids with its own context. Each
 * Builder call returns the Builder for chaining.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.podcast.util2.AppResourceIds
import app.podcast.util2.ColorIds
import app.podcast.util2.StyleIds
import app.ui.binding.ItemCardBinding
import com.bumptech.glide.Glide

class ConfirmDialog2 private constructor(context: Context) : Dialog(
    context,
    StyleIds.dialog
) {
    private val binding =
        ItemCardBinding.inflate(
            LayoutInflater.from(context)
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    private fun bindConfirm(
        text: String,
        onConfirm: (ConfirmDialog2) -> Unit
    ) {
        // The button is only shown once it is bound. It then displays the text and hands this
        // dialog to the callback so the caller can dismiss it.
        binding.button.apply {
            this.text = text
            setOnClickListener {
                onConfirm(this@ConfirmDialog2)
            }
            visibility = View.VISIBLE
        }
    }

    fun setImageRes(id: Int) {
        Glide.with(context)
            .load(id)
            .into(binding.image)
        binding.image.visibility = View.VISIBLE
    }

    /**
     * The message goes into the title view.
     */
    fun setMessage(message: String) {
        binding.title.text = message
        binding.title.visibility = View.VISIBLE
    }

    // Shows the title behind a colored label.
    fun setTitle(title: String) {
        val color = ContextCompat.getColor(context, ColorIds.titleLabel)
        val text = context.getString(AppResourceIds.titleLabel)
        val spannable = SpannableString(text)
        // The color span covers only the label. Because the span is exclusive at its end, the
        // space and title appended next keep the view's default color. For a label of length 5,
        // the span covers 0 to 5 and the title starts at index 6.
        spannable.setSpan(
            ForegroundColorSpan(color),
            0,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.subtitle.text = spannable
        binding.subtitle.append(" ")
        binding.subtitle.append(title)
        binding.subtitle.visibility = View.VISIBLE
    }

    class Builder(
        private val context: Context
    ) {
        private val dialog = ConfirmDialog2 (context)

        fun build() = dialog

        fun getDialog(): ConfirmDialog2 = dialog

        /**
         * Sets the confirm button's text from the resource id and its click callback, not any
         * title.
         */
        fun setTitleRes(
            resId: Int,
            listener: (ConfirmDialog2) -> Unit
        ) = this.apply {
            dialog.bindConfirm(context.getString(resId), listener)
        }

        /**
         * Sets back-press cancelling and tap-outside cancelling together.
         */
        fun setCancelable(value: Boolean) = this.apply {
            dialog.setCancelable(value)
            dialog.setCanceledOnTouchOutside(value)
        }

        fun setImageRes(
            id: Int
        ) = this.apply {
            dialog.setImageRes(id)
        }

        fun setMessageRes(
            resId: Int
        ) = this.apply {
            dialog.setMessage(context.getString(resId))
        }

        fun setOnDismissListener(
            listener: DialogInterface.OnDismissListener
        ) = this.apply {
            dialog.setOnDismissListener(listener)
        }

        fun setTitleResText(
            resId: Int
        ) = this.apply {
            dialog.setTitle(context.getString(resId))
        }
    }
}
