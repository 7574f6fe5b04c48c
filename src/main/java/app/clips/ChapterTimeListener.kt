/*
 * Shows the chapter under the scrub position while the user drags an ExoPlayer time bar.
 * setChapters must run before scrubbing: it maps each chapter's start up to the next start, and
 * the last chapter up to the episode end. setAnchorView gives the view that is moved and shown.
 * Scrub start and scrub move look up the position, vibrate when the chapter changes, write a
 * timestamped label and slide the anchor. Scrub stop hides the anchor.
 */
package app.clips

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.content.Chapter
import app.content.PodcastClipsData
import app.core.ExternalIntents
import com.google.android.exoplayer2.ui.TimeBar
import com.google.common.collect.TreeRangeMap
import com.google.common.collect.Range
import java.util.concurrent.TimeUnit

//
// The time bar listener that update chapter name when time moves
//
class ChapterTimeListener(private val context: Context) : TimeBar.OnScrubListener {

    /**
     * Keys are milliseconds. Ranges are closed-open, so a position equal to a chapter start
     * belongs to that chapter.
     */
    private val chapters: TreeRangeMap<Long, String> = TreeRangeMap.create()
    /**
     * Holds the episode duration in milliseconds, which divides the position to get the anchor's
     * horizontal bias.
     */
    private var dm = 0.0
    private var opt: AppCompatTextView? = null
    private var tv: View? = null
    /**
     * Holds the name of the chapter last vibrated for. setChapters resets it, so the first change
     * to a non-blank name vibrates again.
     */
    private var lt = ""
    private fun update(t: Long) {
        // A position outside every range, such as at or past the duration, gives null and leaves
        // the views unchanged.
        val y = chapters.get(t)
        if (y != null) {
            if (lt != y) {
                lt = y
                ExternalIntents.vibrate(context, 150L)
            }
            // A blank name, like the filler added before a late first chapter, hides the anchor
            // instead of labelling it.
            if (y.isBlank()) {
                hide()
                return
            }

            opt?.apply {
                val h = TimeUnit.MILLISECONDS.toHours(t)
                val m = TimeUnit.MILLISECONDS.toMinutes(t) % 60
                val s = TimeUnit.MILLISECONDS.toSeconds(t) % 60
                // Hours appear only from one hour on: 3725000 ms gives [01:02:05], while 90000 ms
                // gives [01:30].
                text = if (h > 0) {
                    String.format(
                        "[%02d:%02d:%02d] %s",
                        h,
                        m,
                        s,
                        y
                    )
                } else {
                    String.format(
                        "[%02d:%02d] %s", m, s, y
                    )
                }

            }

            tv?.apply {
                // Position the anchor view relative to the total duration
                val y = if (t > dm) 0.5 else t / dm
                val h = layoutParams as ConstraintLayout.LayoutParams
                h.horizontalBias = y.toFloat()
                layoutParams = h
            }
            show()
        }

    }

    private fun hide() {
        tv?.apply {
            visibility = View.GONE
        }
    }

    private fun show() {
        tv?.apply {
            visibility = View.VISIBLE
        }
    }

    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
        hide()
    }

    override fun onScrubMove(timeBar: TimeBar, position: Long) {
        update(position)
    }

    override fun onScrubStart(timeBar: TimeBar, position: Long) {
        update(position)
    }

    fun setAnchorView(view: View) {
        tv = view
    }

    /**
     * Chapters must be in ascending order with starts no later than the duration, because
     * Range.closedOpen rejects a lower bound above its upper bound.
     */
    fun setChapters(data: PodcastClipsData, opt: AppCompatTextView? = null) {
        chapters.clear()
        lt = ""
        this.opt = opt
        dm = TimeUnit.SECONDS.toMillis(data.durationSecs).toDouble()
        var y = dm.toLong()
        if (data.chapters.isNotEmpty()) {
            val h: MutableList<Chapter> = java.util.ArrayList()
            h.addAll(data.chapters)
            // Without this filler, positions before the first chapter would match no range and the
            // old label would stay.
            if (h.first().time > 0) {
                h.add(0, Chapter("", 0))
            }
            // Walk the chapters from the last one so each covers up to the next start
            h.reverse()
            for (chapter in h) {
                chapters.put(Range.closedOpen(chapter.time, y), chapter.name)
                y = chapter.time
            }
        }
    }
}
