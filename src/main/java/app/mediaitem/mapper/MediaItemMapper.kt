package app.mediaitem.mapper

import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import app.mediaitem.MediaItemDetails

/**
 * Turns a station or episode into the media browser item Android Auto lists: id, texts, artwork and
 * stream as the description, the duration (ms, -1 for live) in its extras, flag as the item flags
 * (2 = playable).
 */
object MediaItemMapper {
    fun toMediaItem(details: MediaItemDetails): MediaBrowserCompat.MediaItem {
        val extras = Bundle().apply {
            putLong(MediaMetadataCompat.METADATA_KEY_DURATION, details.duration)
        }
        val description = MediaDescriptionCompat.Builder()
            .setMediaId(details.id)
            .setTitle(details.title)
            .setSubtitle(details.subtitle)
            .setDescription(details.description)
            .setIconUri(details.imageUrl.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) })
            .setMediaUri(details.mediaUrl.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) })
            .setExtras(extras)
            .build()
        return MediaBrowserCompat.MediaItem(description, details.flag)
    }
}
