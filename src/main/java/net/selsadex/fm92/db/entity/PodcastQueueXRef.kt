package net.selsadex.fm92.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "podcastQueueXRef")
data class PodcastQueueXRef(

    @PrimaryKey
    @ColumnInfo(name = "podcastQueueXRefid")
    var id: Int = 0,

    @ColumnInfo(name = "userId")
    var userId: String = "",

    @ColumnInfo(name = "seriesId")
    var seriesId: String = "",

    @ColumnInfo(name = "clipId")
    var clipId: String = ""
)
