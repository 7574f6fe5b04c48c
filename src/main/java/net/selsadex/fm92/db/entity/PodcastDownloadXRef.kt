/*
 * Room entity row linking a user, series and clip to one download, with its file path, version and
 * status; each column name is fixed by @ColumnInfo, so renaming a property leaves the table
 * unchanged.
 */
package net.selsadex.fm92.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import podcast2.DownloadStatus

@Entity(tableName = "podcastDownloadXRef")
data class PodcastDownloadXRef(

    @PrimaryKey
    @ColumnInfo(name = "podcastDownloadXRefid")
    var id: Int = 0,

    @ColumnInfo(name = "userId")
    var userId: String = "",

    @ColumnInfo(name = "seriesId")
    var seriesId: String = "",

    @ColumnInfo(name = "clipId")
    var clipId: String = "",

    @ColumnInfo(name = "downloadId")
    var downloadId: String = "",

    @ColumnInfo(name = "downloadDate")
    var downloadDate: String = "",

    @ColumnInfo(name = "filePath")
    var filePath: String = "",

    @ColumnInfo(name = "version")
    var version: String = "",

    @ColumnInfo(name = "status")
    var status: DownloadStatus = DownloadStatus.Idle()
)
