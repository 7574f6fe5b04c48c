package net.selsadex.fm92.db.entity

import app.content.Chapter
import app.content.PodcastClipsData
import app.downloads.SingletonParcelable
import podcast2.DownloadStatus

/*
 * The database rows build the content models under the names they knew them by: a download row
 * calls the series id showId and its name programName, a queue row calls them programId and
 * programName and the audio url audio; the clip's duration (seconds) and publish date (UTC millis)
 * are duration and publishedDateUtc. These forms hand each value to the content model's own field.
 */

@JvmName("downloadClipData")
internal fun PodcastClipsData(
    omnyId: String,
    name: String,
    description: String,
    imageUrl: String,
    audioUrl: String,
    duration: Long,
    durationReadable: String,
    publishedDateUtc: Long,
    publishedDateReadable: String,
    showName: String,
    showId: String,
    programName: String,
    shareUrl: String,
    chapters: List<Chapter>,
    downloadStatus: DownloadStatus
) = PodcastClipsData(
    omnyId = omnyId, name = name, description = description, imageUrl = imageUrl, audioUrl = audioUrl,
    durationSecs = duration, durationReadable = durationReadable, publishedDate = publishedDateUtc,
    publishedDateReadable = publishedDateReadable, webUrl = showName, seriesId = showId,
    seriesName = programName, shareUrl = shareUrl, chapters = chapters, downloadStatus = downloadStatus
)

@JvmName("queueClipData")
internal fun PodcastClipsData(
    omnyId: String,
    name: String,
    description: String,
    imageUrl: String,
    audio: String,
    duration: Long,
    durationReadable: String,
    publishedDateUtc: Long,
    publishedDateReadable: String,
    webUrl: String,
    programId: String,
    programName: String,
    shareUrl: String,
    chapters: List<Chapter>,
    type: SingletonParcelable
) = PodcastClipsData(
    omnyId = omnyId, name = name, description = description, imageUrl = imageUrl, audioUrl = audio,
    durationSecs = duration, durationReadable = durationReadable, publishedDate = publishedDateUtc,
    publishedDateReadable = publishedDateReadable, webUrl = webUrl, seriesId = programId,
    seriesName = programName, shareUrl = shareUrl, chapters = chapters, queueStatus = type
)
