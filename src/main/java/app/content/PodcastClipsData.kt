/*
 * Holds one podcast clip as a content-list item that can travel through a Parcel and be turned
 * into the player's SphPodcastInfo. Identity rests on omnyId alone, so equals and hashCode ignore
 * playback, download and queue fields. writeToParcel and CREATOR must visit the fields in the same
 * order with the same encodings, so adding or moving a field means changing both together.
 */
package app.content

import android.os.Parcel
import android.os.Parcelable
import androidx.core.text.HtmlCompat
import app.downloads.SingletonParcelable
import app.podcast.clips2.ClipsFilter
import podcast.SphPodcastInfo
import podcast2.DownloadStatus
import java.util.concurrent.TimeUnit
import kotlinx.parcelize.parcelableCreator

/**
 * Every property is a var with an empty or zero default, so a clip can be built with no arguments
 * and filled in later. The readable strings are stored as given and are not derived here from
 * durationSecs or publishedDate.
 */
data class PodcastClipsData(
    var omnyId: String = "",
    var name: String = "",
    var description: String = "",
    var imageUrl: String = "",
    var audioUrl: String = "",
    var durationSecs: Long = 0L,
    var durationReadable: String = "",
    var publishedDate: Long = 0L,
    var publishedDateReadable: String = "",
    var webUrl: String = "",
    var seriesId: String = "",
    var seriesName: String = "",
    var shareUrl: String = "",
    var chapters: List<Chapter> = emptyList(),
    var queueStatus: SingletonParcelable = SingletonParcelable.Second,
    var downloadStatus: DownloadStatus = DownloadStatus.NotDownloaded(),
    // A fresh clip is idle: Success is what PodcastStateHandler gives an episode that isn't playing.
    var state: Result = Result.Success,
    var analytics: PodcastAnalytics = PodcastAnalytics(),
    var listType : ClipsFilter = ClipsFilter.DEFAULT,
    var lastPlayedTimeStamp: Long = 0L
): ContentItem(), Parcelable {

    /** The link a clip notification opens: the clip's share URL. */
    val clipUrl: String get() = shareUrl
    /**
     * These aliases read the backing vars on each access, so later assignments show through them.
     */
    val id: String get() = omnyId
    val title: String get() = name
    val result: Result get() = state
    val primaryInfo: String get() = publishedDateReadable
    val secondaryInfo: String get() = durationReadable

    /**
     * Converts this object into a SphPodcastInfo object
     * @param audioFilepath path of the downloaded file
     * @return a SphPodcastInfo object
     */
    fun toPodcastClip(audioFilepath: String): SphPodcastInfo {
        // Copies fields one to one, with two exceptions. description is parsed from HTML into
        // plain text with single line breaks between paragraphs. durationSecs is turned into
        // milliseconds, so 90 gives 90000. audioFilepath is passed through beside the remote
        // audioUrl.
        return SphPodcastInfo(
            id = omnyId,
            title = name,
            description = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH).toString(),
            durationMillis = TimeUnit.SECONDS.toMillis(durationSecs),
            lastPlayedMillis = lastPlayedTimeStamp,
            machineFileUrl = audioUrl,
            downloadedFilePath = audioFilepath,
            thumbnailUrl = imageUrl,
            categoryGAPlaylistName = analytics.categoryTitle,
            sectionGAPlaylistName = analytics.playlistTitle,
            sphPlaylistName = analytics.tab,
            playlistDetailsId = analytics.stationId,
            date = publishedDateReadable,
            uuid = seriesId,
            playlistName = seriesName,
            shareUrl = shareUrl,
            chapters = chapters,
            listType = listType
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Clips with the same omnyId are equal even when their state, downloadStatus or queueStatus
     * differ, so list and set lookups find an updated copy as the same clip.
     */
    override fun equals(other: Any?): Boolean {
        if (other is PodcastClipsData) {
            return this.omnyId == other.omnyId
        }
        return false
    }

    /**
     * Hashes only omnyId, matching equals.
     */
    override fun hashCode(): Int {
        return omnyId.hashCode()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(omnyId)
        out.writeString(name)
        out.writeString(description)
        out.writeString(imageUrl)
        out.writeString(audioUrl)
        out.writeLong(durationSecs)
        out.writeString(durationReadable)
        out.writeLong(publishedDate)
        out.writeString(publishedDateReadable)
        out.writeString(webUrl)
        out.writeString(seriesId)
        out.writeString(seriesName)
        out.writeString(shareUrl)
        // Chapters go out as a count followed by each chapter's own fields; for example, two
        // chapters write 2 and then two chapter blocks. The reader needs that count to know how
        // many chapters to read.
        out.writeInt(chapters.size)
        for (chapter in chapters) {
            chapter.writeToParcel(out, flags)
        }
        // writeParcelable records the concrete class name before the contents, so readParcelable
        // can rebuild the right subtype.
        out.writeParcelable(queueStatus, flags)
        out.writeParcelable(downloadStatus, flags)
        out.writeParcelable(state, flags)
        // These are written inline with no class name, so the reader must use the fixed creators
        // at this exact position.
        analytics.writeToParcel(out, flags)
        listType.writeToParcel(out, flags)
        out.writeLong(lastPlayedTimeStamp)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PodcastClipsData> = object :
            Parcelable.Creator<PodcastClipsData> {
            override fun createFromParcel(parcel: Parcel): PodcastClipsData {
                // Reads follow writeToParcel's order exactly; a mismatch shifts every later read
                // onto the wrong bytes.
                val omnyId = parcel.readString()
                val name = parcel.readString()
                val description = parcel.readString()
                val imageUrl = parcel.readString()
                val audioUrl = parcel.readString()
                val durationSecs = parcel.readLong()
                val durationReadable = parcel.readString()
                val publishedDate = parcel.readLong()
                val publishedDateReadable = parcel.readString()
                val webUrl = parcel.readString()
                val seriesId = parcel.readString()
                val seriesName = parcel.readString()
                val shareUrl = parcel.readString()
                val chapterCount = parcel.readInt()
                val chapters = ArrayList<Chapter>(chapterCount)
                for (i in 0 until chapterCount) {
                    chapters.add(Chapter.CREATOR.createFromParcel(parcel))
                }
                // The class loader lets readParcelable find the subtype named in the parcel and
                // its CREATOR.
                val queueStatus = parcel.readParcelable<SingletonParcelable>(
                    PodcastClipsData::class.java.classLoader
                )
                val downloadStatus = parcel.readParcelable<DownloadStatus>(
                    PodcastClipsData::class.java.classLoader
                )
                val state = parcel.readParcelable<Result>(
                    PodcastClipsData::class.java.classLoader
                )
                val analytics = parcelableCreator<PodcastAnalytics>().createFromParcel(parcel)
                val listType = ClipsFilter.CREATOR.createFromParcel(parcel)
                val lastPlayedTimeStamp =  parcel.readLong()

                // Each !! turns a null read into a NullPointerException; non-null values written
                // by writeToParcel read back non-null.
                return PodcastClipsData(omnyId!!, name!!, description!!, imageUrl!!, audioUrl!!,
                    durationSecs, durationReadable!!, publishedDate, publishedDateReadable!!, webUrl!!,
                    seriesId!!, seriesName!!, shareUrl!!, chapters, queueStatus!!, downloadStatus!!, state!!,
                    analytics, listType, lastPlayedTimeStamp)
            }

            override fun newArray(size: Int): Array<PodcastClipsData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
