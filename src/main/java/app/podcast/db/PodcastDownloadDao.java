package app.podcast.db;

import java.util.List;

import io.reactivex.rxjava3.core.Maybe;

import kotlinx.coroutines.flow.Flow;

import net.selsadex.fm92.db.entity.PodcastDownloadXRef;

import podcast2.DownloadStatus;

/**
 * Room DAO of clip downloads (podcastdownloadtable joined with its clip and series); every query
 * is scoped to a user.
 */
public interface PodcastDownloadDao {
    Maybe observeDownload(String userId);

    Maybe observeDownloadState(String clipId, String userId);

    Maybe observeDownloadById(String downloadId, String userId);

    List getDownloads(String userId, DownloadStatus state, int amount);

    Flow observeDownloadsPage(String userId, DownloadStatus state, int amount);

    long insert(PodcastDownloadXRef item);

    void updateStatus(String downloadId, String userId, DownloadStatus status);

    void delete(String downloadId, String userId);

    void deleteByClip(String clipId, String userId);
}
