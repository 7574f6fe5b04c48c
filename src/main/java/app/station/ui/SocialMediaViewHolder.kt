/*
 * Shows up to two social media buttons taken from a section's list, and hides the whole panel when
 * the list has no SocialMediaData. Each button whose icon string is not empty gets its icon loaded
 * with Coil and a click listener. The listener sends that SocialMediaData to the listener's
 * onEvent. An icon loads only when its URL has a file extension. SVG URLs get an image loader that
 * includes an SVG decoder.
 */
package app.station.ui

import actions.EventCallbacks
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import app.content.ContainerItem
import app.content.ListSection
import app.content.SocialMediaData
import app.ui.binding.SplitPanelBinding
import app.viewholder.BaseViewHolder
import coil.request.ImageRequest
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder

class SocialMediaViewHolder(
    private val binding: SplitPanelBinding,
    private val listener: EventCallbacks,
) : BaseViewHolder(binding) {

    override fun bind(data: ContainerItem) {
        if (data is ListSection) {
            // Entries that are not SocialMediaData are dropped, and only the first two are used.
            // With three links, the third is ignored. With one link, the second button becomes
            // INVISIBLE, so it still keeps its space in the layout.
            val socialMedia = data.list.filterIsInstance<SocialMediaData>()
            if (socialMedia.isNotEmpty()) {
                val maybeFirst = socialMedia.getOrNull(0)
                val maybeSecond = socialMedia.getOrNull(1)

                // The root is made visible again here because an earlier bind with no links may
                // have set it to GONE.
                binding.root.visibility = View.VISIBLE
                maybeFirst?.let { bindSocialLink(binding.btnSocialMedia1, it, binding.iconSocialMedia1) }
                maybeSecond?.let {
                    binding.btnSocialMedia2.visibility = View.VISIBLE
                    bindSocialLink(binding.btnSocialMedia2, it, binding.iconSocialMedia2)
                }
                    ?: run { binding.btnSocialMedia2.visibility = View.INVISIBLE }
            } else {
                // Hide entire view if there are no social media links.
                binding.root.visibility = View.GONE
            }
        }
    }

    /**
     * An empty icon string skips both the image load and the click listener for that button.
     */
    private fun bindSocialLink(layout: LinearLayout, socialMediaData: SocialMediaData, view: AppCompatImageView) {
        with(socialMediaData) {
            if (icon.isNotEmpty()) {
                loadIcon(icon, view)
                layout.setOnClickListener { onLinkClicked(this, it) }
            }
        }
    }

    private fun onLinkClicked(socialMediaData: SocialMediaData, view: View) {
        listener.onEvent(socialMediaData)
    }

    private fun loadIcon(url: String, view: AppCompatImageView) {
        // Yields an empty string when the URL has no recognizable extension, and then nothing is
        // loaded.
        val extension: String = MimeTypeMap.getFileExtensionFromUrl(url)
        if (extension.isNotEmpty()) {
            ImageLoader.Builder(binding.root.context)
                .let { loaderBuilder ->
                    val imageRequest = ImageRequest.Builder(binding.root.context)
                        .data(url)
                        .target(view)
                        .build()
                    // SVG icons need their own decoder
                    if (extension.equals("svg", ignoreCase = true))  {
                        // The component registry is built holding only the SVG decoder factory.
                        // The default loader is used for every other extension.
                        loaderBuilder.components(ComponentRegistry.Builder().apply {
                            add(SvgDecoder.Factory())
                        }.build())
                    }
                    // enqueue loads the image asynchronously and sets it on the target view when
                    // it is ready.
                    loaderBuilder.build().enqueue(imageRequest)
                }
        }
    }

    companion object  {

        fun create(context: Context, container: ViewGroup, listener: EventCallbacks): SocialMediaViewHolder {
            val binding = SplitPanelBinding.inflate(
                LayoutInflater.from(context), container, false
            )
            return SocialMediaViewHolder(binding, listener)
        }
    }
}
