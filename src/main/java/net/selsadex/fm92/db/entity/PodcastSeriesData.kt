/*
 * Immutable Room entity for a podcast series, keyed by seriesId. parse builds it from network API
 * data, and toPodcastEpisodeData converts it into the app's PodcastEpisodeData.
 */
package net.selsadex.fm92.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.content.PodcastEpisodeData
import net.selsadex.fm92.network.model.PodcastEpisodeApiData

@Entity(tableName = "podcastSeries")
data class PodcastSeriesData(

    @PrimaryKey
    @ColumnInfo(name = "seriesId")
    val seriesId: String = "",

    @ColumnInfo(name = "name")
    val name: String = "",

    @ColumnInfo(name = "description")
    val description: String = "",

    @ColumnInfo(name = "artist")
    val artist: String = "",

    @ColumnInfo(name = "imageUrl")
    val imageUrl: String = "",

    @ColumnInfo(name = "shareUrl")
    val shareUrl: String = ""
) {

    /**
     * artist is not passed on, so the resulting PodcastEpisodeData carries only the id, name,
     * description, image and share link.
     */
    fun toPodcastEpisodeData(): PodcastEpisodeData {

        return PodcastEpisodeData(
            id = seriesId,
            name = name,
            description = description,
            imageUrl = imageUrl,
            shareUrl = shareUrl,
        )
    }

    companion object {

        /**
         * Every null API field becomes an empty string, so a missing id yields an empty key. Only
         * the square (1x1) image URL is kept.
         */
        fun parse(data: PodcastEpisodeApiData): PodcastSeriesData {

            return PodcastSeriesData(
                seriesId = data.id ?: "",
                name = data.name ?: "",
                description = data.description ?: "",
                artist = data.author ?: "",
                imageUrl = data.image?.image1x1Url ?: "",
                shareUrl = data.shareUrl ?: ""
            )
        }

    }
}
