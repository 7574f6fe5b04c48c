/*
 * Shows a dialog card with an image loaded from a file path, a message and an image button. It is
 * built through a Builder that creates the dialog once and forwards each chained call to it. Views
 * are filled through a binding inflated at construction, so this works before show(), and onCreate
 * only attaches the binding's root.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.podcast.util2.DrawableIds
import app.podcast.util2.StyleIds
import app.ui.binding.ImageButtonCardBinding
import com.bumptech.glide.Glide

class ImageDialog private constructor(context: Context) : Dialog(
    context,
    StyleIds.dialog
) {
    private val binding =
        ImageButtonCardBinding.inflate(
            LayoutInflater.from(context)
        )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    /**
     * The listener is set on the card view rather than on a button, and it receives this dialog.
     */
    private fun bindCloseButton(onConfirm: (ImageDialog) -> Unit) {
        binding.cardView.apply {
            setOnClickListener {
                onConfirm(this@ImageDialog)
            }
        }
    }

    /**
     * The image button becomes visible only once it has a listener, which receives this dialog.
     */
    fun setOnCloseListener(
        listener: (ImageDialog) -> Unit
    ) {
        binding.imageButton.setOnClickListener {
            listener(this)
        }
        binding.imageButton.visibility = View.VISIBLE
    }

    fun setImage(
        filePath: String
    ) {
        binding.image.visibility = View.VISIBLE
        // The placeholder is shown while Glide loads the file.
        Glide.with(context)
            .load(filePath)
            .placeholder(DrawableIds.defaultImage)
            .into(binding.image)
    }

    fun setMessage(message: String) {
        binding.title.visibility = View.VISIBLE
        binding.title.text = message
    }



    class Builder(context: Context) {
        private val dialog = ImageDialog(context)

        fun build() = dialog

        fun getDialog(): ImageDialog = dialog

        /**
         * Sets back-press cancelling and tap-outside cancelling together.
         */
        fun setCancelable(value: Boolean) = this.apply {
            dialog.setCancelable(value)
            dialog.setCanceledOnTouchOutside(value)
        }

        fun setOnCloseListener(
            listener: (ImageDialog) -> Unit
        ) = this.apply {
            dialog.setOnCloseListener(listener)
        }

        fun setImage(
            filePath: String
        ) = this.apply {
            dialog.setImage(filePath)
        }

        fun setMessage(
            message: String
        ) = this.apply {
            dialog.setMessage(message)
        }

        fun setCloseButton(
            listener: (ImageDialog) -> Unit
        ) =this.apply {
            dialog.bindCloseButton(listener)
        }
    }
}
