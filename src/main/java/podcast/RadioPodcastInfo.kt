/*
 * Describes one radio podcast episode and lets it pass through an Android Parcel. The constructor
 * hands the shared fields to PodcastInfo and keeps the radio-only fields (date, category,
 * playlist, tab, station, series, share link, chapters, listType) here. writeToParcel writes every
 * field in a fixed order, and the nested creator reads them back in that same order. ContentTab,
 * each Chapter and ClipsFilter write and read their own parcel data. So a field added in one place
 * must be added at the same position in the other.
 */
package podcast

import android.os.Parcel
import android.os.Parcelable
import app.content.Chapter
import app.podcast.clips2.ClipsFilter
import java.util.Date
import sg.com.selsadex.internal.podcastmodule.model.PodcastInfo

/**
 * All parameters have defaults, so an empty instance can be built with no arguments.
 * durationMillis and lastPlayedTimestamp are var and can change after construction; the other
 * fields cannot.
 */
data class RadioPodcastInfo(
    override val identifier: String = "",
    override val title: String = "",
    override val subtitle: String = "",
    override var durationMillis: Long = 0L,
    override var lastPlayedTimestamp: Long = 0L,
    val date: Date = Date(),
    override val audioUrl: String = "",
    override val audioFilepath: String = "",
    override val imgUrl: String = "",
    val category: String = "",
    val playlist: String = "",
    val tab: ContentTab = ContentTab.Podcast,
    val stationId: String = "1",
    override val version: String = "",
    val seriesId: String = "",
    override val seriesName: String = "",
    val shareUrl: String = "",
    val chapters: List<Chapter> = emptyList(),
    val listType: ClipsFilter = ClipsFilter.DEFAULT
) : PodcastInfo(
    identifier = identifier,
    title = title,
    subtitle = subtitle,
    seriesName = seriesName,
    durationMillis = durationMillis,
    audioUrl = audioUrl,
    audioFilepath = audioFilepath,
    imgUrl = imgUrl,
    version = version,
    lastPlayedTimestamp = lastPlayedTimestamp
) {
    /**
     * The write order is a contract with createFromParcel: swapping or skipping one write shifts
     * every later read onto the wrong field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(identifier)
            writeString(title)
            writeString(subtitle)
            writeLong(durationMillis)
            writeLong(lastPlayedTimestamp)
            // The date goes in as a Serializable object, and the reader casts it back to Date.
            writeSerializable(date)
            writeString(audioUrl)
            writeString(audioFilepath)
            writeString(imgUrl)
            writeString(category)
            writeString(playlist)
            // The tab writes its own data into this slot, and ContentTab.CREATOR reads it back
            // from the same position.
            tab.writeToParcel(out, flags)
            writeString(stationId)
            writeString(version)
            writeString(seriesId)
            writeString(seriesName)
            writeString(shareUrl)

            // The size prefix tells readChapters how many entries follow, so an empty list writes
            // just 0 and reads back as an empty list.
            writeInt(chapters.size)
            for (chapter in chapters) {
                chapter.writeToParcel(out, flags)
            }
            listType.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RadioPodcastInfo> = RadioPodcastInfoCreator()
    }

    class RadioPodcastInfoCreator : Parcelable.Creator<RadioPodcastInfo> {
        /**
         * Each string read uses !!, so a null string in the parcel throws. The writer only writes
         * these non-null String fields.
         */
        override fun createFromParcel(parcel: Parcel): RadioPodcastInfo {
            return RadioPodcastInfo(
                identifier = parcel.readString()!!,
                title = parcel.readString()!!,
                subtitle = parcel.readString()!!,
                durationMillis = parcel.readLong(),
                lastPlayedTimestamp = parcel.readLong(),
                date = parcel.readSerializable() as Date,
                audioUrl = parcel.readString()!!,
                audioFilepath = parcel.readString()!!,
                imgUrl = parcel.readString()!!,
                category = parcel.readString()!!,
                playlist = parcel.readString()!!,
                tab = ContentTab.CREATOR.createFromParcel(parcel),
                stationId = parcel.readString()!!,
                version = parcel.readString()!!,
                seriesId = parcel.readString()!!,
                seriesName = parcel.readString()!!,
                shareUrl = parcel.readString()!!,
                chapters = parcel.readChapters(),
                listType = ClipsFilter.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RadioPodcastInfo?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads the count first, then exactly that many chapters into a list pre-sized to the
         * count. For example, a count of 2 followed by two chapters gives a two-element list.
         */
        private fun Parcel.readChapters(): ArrayList<Chapter> {
            val size = readInt()
            return ArrayList<Chapter>(size).apply {
                for (i in 0 until size) {
                    add(Chapter.CREATOR.createFromParcel(this@readChapters))
                }
            }
        }
    }
}
