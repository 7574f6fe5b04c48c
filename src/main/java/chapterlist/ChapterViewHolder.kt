/*
 * Shows one chapter as a list row, with its start time in brackets and its underlined name, and
 * asks the listener to seek when the row is tapped. The factory inflates the binding and wraps it
 * in a holder. Taps do nothing until bind runs, since data stays null until then.
 */
package chapterlist

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.content.Chapter
import app.content.PodcastClipsData
import app.core.DurationFormatter
import app.ui.binding.TwoTextBinding
import podcast.download.ui.PodcastActions

class ChapterViewHolder(
        private val view: TwoTextBinding,
        private val listener: PodcastActions
) : RecyclerView.ViewHolder(view.root) {

    private var data: PodcastClipsData? = null
    private var chapter: Chapter = Chapter()
    /**
     * Holds the chapter's start time, which is the position passed to seek.
     */
    private var chapterId: Long = 0

    init {
        // initialize click listener
        view.contentLayout.setOnClickListener(this::onItemClick)
    }

    private fun onItemClick(view: View) {
        data?.let { data->
            listener.seek(data, chapterId)
        }
    }

    fun bind(data: PodcastClipsData, chapter: Chapter) {
        this.data = data
        this.chapter = chapter
        this.chapterId = chapter.time

        // show chapter start time
        view.subtitleText.text = "${'['}${DurationFormatter.INSTANCE.formatDuration(chapter.time)}]"

        // build underlined string
        val name = SpannableString(chapter.name)
        // The span runs over the whole name, so every character is underlined.
        name.setSpan(UnderlineSpan(), 0, name.length, 0)
        view.titleText.text = name
    }

    companion object Factory {
        @JvmField
        val factory: Factory = this

        fun create(context: Context, viewGroup: ViewGroup, listener: PodcastActions): ChapterViewHolder {
            val binding = TwoTextBinding.inflate(LayoutInflater.from(context), viewGroup, false)
            return ChapterViewHolder(binding, listener)
        }
    }
}
