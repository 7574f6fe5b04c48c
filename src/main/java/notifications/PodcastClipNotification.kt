/*
 * Shows one clip download as a notification. setClipData supplies the title and setState picks the
 * body, and build2 turns the pair into either a progress bar or a final message. Each State is
 * Parcelable and writes only what it needs to be rebuilt.
 */
package notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.core.app.NotificationCompat
import app.notification.BaseNotificationBuilder
import net.selsadex.fm92.db.entity.PodcastClipData

/**
 * The download notification of one podcast clip: its name, and a progress bar or the outcome as
 * the download goes on.
 */
class PodcastClipNotification(fileName: String, directoryName: String) :
    BaseNotificationBuilder(fileName, directoryName) {

    /**
     * Where a clip download stands. Written with its class name, so each subtype has its CREATOR.
     */
    sealed class State : Parcelable {
        override fun describeContents(): Int = 0

        class Downloading(val progress: Int) : State() {
            /**
             * Writes the progress alone; createFromParcel reads that one int back, so both sides
             * must stay in step.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(progress)
            }

            /**
             * Because it is named CREATOR, this companion becomes the static CREATOR field that
             * Parcel looks up on Downloading.
             */
            companion object CREATOR : Parcelable.Creator<Downloading> {
                override fun createFromParcel(source: Parcel): Downloading = Downloading(source.readInt())
                override fun newArray(size: Int): Array<Downloading?> = arrayOfNulls(size)
            }
        }

        object Completed : State() {
            override fun writeToParcel(dest: Parcel, flags: Int) {}

            @JvmField
            val CREATOR: Parcelable.Creator<Completed> = object : Parcelable.Creator<Completed> {
                // Returns the single Completed object, so a state read back is the same instance
                // and is-checks and equality keep working.
                override fun createFromParcel(source: Parcel): Completed = Completed
                override fun newArray(size: Int): Array<Completed?> = arrayOfNulls(size)
            }
        }

        object Failed : State() {
            override fun writeToParcel(dest: Parcel, flags: Int) {}

            @JvmField
            val CREATOR: Parcelable.Creator<Failed> = object : Parcelable.Creator<Failed> {
                override fun createFromParcel(source: Parcel): Failed = Failed
                override fun newArray(size: Int): Array<Failed?> = arrayOfNulls(size)
            }
        }
    }

    private var clipData: PodcastClipData = PodcastClipData()
    /**
     * Until setState is called, the notification shows a download at 0%.
     */
    private var state: State = State.Downloading(0)

    fun setContentIntent(pendingIntent: PendingIntent): PodcastClipNotification {
        setPendingIntent(pendingIntent)
        return this
    }

    fun setClipData(clipData: PodcastClipData): PodcastClipNotification {
        this.clipData = clipData
        return this
    }

    fun setState(state: State): PodcastClipNotification {
        this.state = state
        return this
    }

    override fun build2(context: Context, builder: NotificationCompat.Builder): Notification {
        builder.setContentTitle(clipData.name)
        // State is a var, so it is copied into current to let the compiler smart-cast it and read
        // progress. For Downloading(42) the bar reads 42 of 100 with the text 42% and the
        // notification is ongoing. The final states clear the bar with setProgress(0, 0, false)
        // and let the notification be dismissed.
        when (val current = state) {
            is State.Downloading -> builder.setProgress(100, current.progress, false)
                .setContentText("${current.progress}%")
                .setOngoing(true)
            is State.Completed -> builder.setProgress(0, 0, false)
                .setContentText("Download complete")
                .setOngoing(false)
            is State.Failed -> builder.setProgress(0, 0, false)
                .setContentText("Download failed")
                .setOngoing(false)
        }
        return builder.build()
    }
}
