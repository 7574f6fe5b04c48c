/*
 * Parcelable chapter mark for a clip, holding a name and a time, convertible to the shared Chapter
 * type.
 */
package net.selsadex.fm92.db.entity

import android.os.Parcelable
import app.content.Chapter
import kotlinx.parcelize.Parcelize

@Parcelize
data class PodcastClipChapterData(
    var clipId: String = "",
    val name: String = "",
    val time: Long = 0
) : Parcelable {
    companion object {
        /**
         * Copies name and time only; clipId is dropped.
         */
        fun toChapter(data: PodcastClipChapterData) = Chapter(
            name = data.name,
            time = data.time
        )
    }
}
