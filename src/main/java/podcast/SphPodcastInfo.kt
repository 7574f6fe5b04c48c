package podcast

import app.content.Chapter
import app.podcast.clips2.ClipsFilter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The player's info for one podcast clip is a RadioPodcastInfo; a clip builds it under its own
 * names through the function below.
 */
typealias SphPodcastInfo = RadioPodcastInfo

/**
 * Builds the player info of a clip. date is the clip's readable publish date; one that cannot be
 * read gives the current time.
 */
fun SphPodcastInfo(
    id: String,
    title: String,
    description: String,
    durationMillis: Long,
    lastPlayedMillis: Long,
    machineFileUrl: String,
    downloadedFilePath: String,
    thumbnailUrl: String,
    categoryGAPlaylistName: String,
    sectionGAPlaylistName: String,
    sphPlaylistName: ContentTab,
    playlistDetailsId: String,
    date: String,
    uuid: String,
    playlistName: String,
    shareUrl: String,
    chapters: List<Chapter>,
    listType: ClipsFilter
): RadioPodcastInfo = RadioPodcastInfo(
    identifier = id,
    title = title,
    subtitle = description,
    durationMillis = durationMillis,
    lastPlayedTimestamp = lastPlayedMillis,
    date = parseReadableDate(date),
    audioUrl = machineFileUrl,
    audioFilepath = downloadedFilePath,
    imgUrl = thumbnailUrl,
    category = categoryGAPlaylistName,
    playlist = sectionGAPlaylistName,
    tab = sphPlaylistName,
    stationId = playlistDetailsId,
    seriesId = uuid,
    seriesName = playlistName,
    shareUrl = shareUrl,
    chapters = chapters,
    listType = listType
)

private fun parseReadableDate(text: String): Date {
    val formats = listOf(
        SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH),
        SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH),
        DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.ENGLISH)
    )
    for (format in formats) {
        runCatching { format.parse(text) }.getOrNull()?.let { return it }
    }
    return Date()
}
