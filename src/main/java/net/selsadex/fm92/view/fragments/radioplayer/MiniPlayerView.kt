/*
 * Supplies the views of an inflated toolbar layout to the collapsed-player base class through
 * getter overrides, so the base class's binding logic works on this layout.
 */
package net.selsadex.fm92.view.fragments.radioplayer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import app.clips.PlayerData
import app.ui.binding.ToolbarBinding

import net.selsadex.fm92.view.fragments.player.collapsed.CollapsedPlayerView

class MiniPlayerView(
    context: Context,
    attrs: AttributeSet? = null
) : CollapsedPlayerView(context, attrs) {

    /**
     * Inflated and attached at construction, so every getter returns a view from the same layout
     * instance.
     */
    private val binding = ToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only delegates to the base class; no extra binding is added for this layout.
     */
    override fun bind(data: PlayerData) {
        super.bind(data)
    }

    override fun getArtworkView(): AppCompatImageView = binding.imgArtwork

    override fun getPlayView(): AppCompatImageButton = binding.btnPlay

    override fun getPauseView(): AppCompatImageButton = binding.btnPause

    override fun getTitleView(): AppCompatTextView = binding.txtTitle

    override fun getSubtitleView(): AppCompatTextView = binding.txtSubTitle

    /**
     * Returns this layout's mini cast button, not a view named btnCast.
     */
    override fun getBtnCast(): AppCompatImageButton = binding.btnCastMini

    override fun getProgressView(): View = binding.progressBar

    override fun getCloseView(): AppCompatImageButton = binding.closeBtn
}
