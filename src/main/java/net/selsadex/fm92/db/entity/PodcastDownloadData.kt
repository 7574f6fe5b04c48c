/*
 * Bundles a downloaded clip with its series, download cross-reference and chapters, and flattens
 * them into one PodcastClipsData.
 */
package net.selsadex.fm92.db.entity

import app.content.Chapter
import app.content.PodcastClipsData

data class PodcastDownloadData(
    var series: PodcastSeriesData,
    var clip: PodcastClipData,
    var xRef: PodcastDownloadXRef,
    var chapters: List<PodcastClipChapterData>
) {
    /**
     * showId and programName come from the series, downloadStatus from the cross-reference, and
     * showName is always empty; each chapter keeps only its name and time.
     */
    fun toClipData() = PodcastClipsData(
        omnyId = clip.omnyId,
        name = clip.name,
        description = clip.description,
        imageUrl = clip.imageUrl,
        audioUrl = clip.audioUrl,
        duration = clip.duration,
        durationReadable = clip.durationReadable,
        publishedDateUtc = clip.publishedDateUtc,
        publishedDateReadable = clip.publishedDateReadable,
        showName = "",
        showId = series.seriesId,
        programName = series.name,
        shareUrl = clip.shareUrl,
        chapters = chapters.map { Chapter(name = it.name, time = it.time) },
        downloadStatus = xRef.status
    )
}
