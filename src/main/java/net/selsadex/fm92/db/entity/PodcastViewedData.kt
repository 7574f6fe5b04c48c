/*
 * Joins a viewed clip's series, clip, cross-reference and chapter rows, and flattens series and
 * clip fields into the content-layer PodcastClipsData model. The xRef field is carried along but
 * is not read by the conversion.
 */
package net.selsadex.fm92.db.entity

import app.content.Chapter
import app.content.PodcastClipsData

data class PodcastViewedData(
    var series: PodcastSeriesData,
    var clip: PodcastClipData,
    var xRef: PodcastViewedXRef,
    var chapters: List<PodcastClipChapterData>
) {
    fun toClipData(): PodcastClipsData {
        val id: String = clip.omnyId
        val name: String = clip.name
        val desc: String = clip.description
        val img: String = clip.imageUrl
        val audioUrl: String = clip.audioUrl
        val duration: Long = clip.duration
        val durationFormat: String = clip.durationReadable
        val dateStamp: Long = clip.publishedDateUtc
        val dateDisplay: String = clip.publishedDateReadable
        val podcastId: String = series.seriesId
        val podcastName: String = series.name
        val shareUrl: String = clip.shareUrl
        // Chapters are copied one-for-one in stored order, keeping only their name and time.
        val chaps = ArrayList<Chapter>()
        chapters.forEach { chapter ->
            chaps.add(Chapter(chapter.name, chapter.time))
        }
        // Arguments are positional, so reordering PodcastClipsData's constructor parameters would
        // silently mismatch these fields.
        return PodcastClipsData(
            id, name, desc, img, audioUrl, duration, durationFormat, dateStamp, dateDisplay, "",
            podcastId, podcastName, shareUrl, chapters = chaps
        )
    }
}
