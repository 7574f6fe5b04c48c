package app.toast

import android.content.Context
import android.widget.Toast
import podcast.RadioPodcastInfo

/**
 * Short notes shown after a clip is added to or taken off the play queue.
 */
object ToastUtils {
    fun showQueuedToast(context: Context, clip: RadioPodcastInfo) {
        Toast.makeText(context, "Added to queue: ${clip.title}", Toast.LENGTH_SHORT).show()
    }

    fun showToast(context: Context, clip: RadioPodcastInfo) {
        Toast.makeText(context, "Removed from queue: ${clip.title}", Toast.LENGTH_SHORT).show()
    }
}
