/*
 * Parcelable clip record built from network clip data, where parse turns every missing text field
 * into an empty string and keeps times as longs.
 */
package net.selsadex.fm92.db.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import net.selsadex.fm92.network.model.PodcastClipsApiData
import app.core.DateFormats

@Parcelize
data class PodcastClipData(
    val omnyId: String = "",
    val name: String = "",
    val description: String = "",
    val imageUrl: String = "",
    val audioUrl: String = "",
    val shareUrl: String = "",
    val duration: Long = 0,
    val durationReadable: String = "",
    val publishedDateUtc: Long = 0,
    val publishedDateReadable: String = ""
) : Parcelable {
    companion object {
        fun parse(data: PodcastClipsApiData) = PodcastClipData(
            omnyId = data.omnyId ?: "",
            name = data.name ?: "",
            description = data.description ?: "",
            imageUrl = data.imageUrl ?: "",
            audioUrl = data.audioUrl ?: "",
            shareUrl = data.shareUrl ?: "",
            duration = data.duration.toLong(),
            durationReadable = data.durationReadable ?: "",
            publishedDateUtc = data.publishedDate?.let {
                // The published date string is parsed and its time stored as epoch milliseconds; a
                // missing string, or a parse that yields null, leaves 0L, so 0 stands for no known
                // publish time.
                DateFormats.INSTANCE.parseDate(it)
            }?.time ?: 0L,
            publishedDateReadable = data.publishedDateReadable ?: ""
        )
    }
}
