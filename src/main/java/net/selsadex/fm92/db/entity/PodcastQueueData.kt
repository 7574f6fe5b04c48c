/*
 * Room query result that joins one series row, one clip row and one queue cross-reference row,
 * with chapters loaded for the clip. Each embedded part reads columns with its own prefix, so a
 * query must alias its columns, for example podcastSeries_name. Chapters come from a separate
 * lookup that matches podcastClipid. toClipData turns the joined row into the app-level
 * PodcastClipsData.
 */
package net.selsadex.fm92.db.entity

import androidx.room.Embedded
import androidx.room.Relation
import app.content.Chapter
import app.content.PodcastClipsData
import app.downloads.SingletonParcelable

data class PodcastQueueData(

    @Embedded(prefix = "podcastSeries_")
    var series: PodcastSeriesData,

    @Embedded(prefix = "podcastClip_")
    var clip: PodcastClipData,

    @Embedded(prefix = "podcastQueueX_")
    var xRef: PodcastQueueXRef,

    @Relation(parentColumn = "podcastClipid", entityColumn = "podcastClipid")
    var chapters: List<PodcastClipChapterData>
) {

    fun toClipData(): PodcastClipsData {

        // programId and programName come from the series row, not the clip. Each chapter keeps
        // only its name and time. The unnamed "" fills whichever parameter sits at that position.
        // type is always SingletonParcelable.Third.
        return PodcastClipsData(
            omnyId = clip.omnyId,
            name = clip.name,
            description = clip.description,

            imageUrl = clip.imageUrl,
            audio = clip.audioUrl,

            duration = clip.duration,
            durationReadable = clip.durationReadable,

            publishedDateUtc = clip.publishedDateUtc,
            publishedDateReadable = clip.publishedDateReadable,

            "",

            programId = series.seriesId,
            programName = series.name,

            shareUrl = clip.shareUrl,

            chapters = chapters.map { Chapter(name = it.name, time = it.time) },
            type = SingletonParcelable.Third
        )
    }
}
