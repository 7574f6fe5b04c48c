/*
 * Reads the signed-in user's podcast downloads from DownloadRepository and turns each stored row
 * into a PodcastClipsData, either as a one-time list or as a Flow that re-emits. Every query is
 * keyed by whatever SessionManager.getUsername2() returns at the moment of the call, together with
 * a fresh DownloadStatus.Filter.
 */
package app.podcast.clips

import app.content.PodcastClipsData
import app.login3.SessionManager
import app.podcast.clips2.ClipsFilter
import app.podcast.repository.DownloadRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.selsadex.fm92.db.entity.PodcastDownloadData
import podcast2.DownloadStatus

class DownloadClips(
    private val downloadRepo: DownloadRepository
) {

    fun findClip(omnyId: String) =
        downloadRepo.observeClipDownload(omnyId, SessionManager.getUsername2())

    fun observeDownloads(): Flow<List<PodcastClipsData>> =
        downloadRepo.observeDownloadsPaged(
            SessionManager.getUsername2(),
            DownloadStatus.Filter()
        ).map { items ->
            items.map { it.toClipData() }
        }

    fun getDownloadedClips(): List<PodcastClipsData> =
        toDownloadedClips(
            downloadRepo.getDownloadsPaged(SessionManager.getUsername2(), DownloadStatus.Filter())
        )

    /**
     * Used by getDownloadedClips. An empty input list gives an empty result.
     */
    fun toDownloadedClips(list: List<PodcastDownloadData>): List<PodcastClipsData> =
        list.map { model ->
            model.toClipData().apply {
                listType = ClipsFilter.DOWNLOADED
            }
        }
}
