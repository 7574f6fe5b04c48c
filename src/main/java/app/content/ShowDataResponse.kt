/*
 * Holds one show's data and writes it to and reads it from a Parcel by hand. Equality and hashing
 * use only id, so two copies that differ in other fields count as equal. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: the strings, then the start and end
 * times, then the flags as ints, then followDate, then the schedule count followed by each
 * schedule's own parcel data.
 */
package app.content

import android.os.Parcel
import android.os.Parcelable
import java.util.Objects

data class ShowDataResponse(
    val id: String = "0",
    val show: String = "",
    val slug: String = "",
    val description: String = "",
    val subtitle: String = "",
    val schedule: String = "",
    val stationId: String = "1",
    val timeSlot: String = "",
    val startTime: Long = 0L,
    val endTime: Long = 0L,
    val shareUrl: String = "",
    val coverImage: String = "",
    val noShow: Boolean = true,
    val live: Boolean = false,
    val isFollow: Boolean = false,
    val followDate: Long = 0L,
    val schedules: List<ShowScheduleResponse> = emptyList(),
) : ContentItem(), Parcelable {

    /** The link a show notification opens: the show's share URL. */
    val showUrl: String get() = shareUrl
    /**
     * Read-only aliases that expose coverImage and show under other names.
     */
    val imageUrl: String get() = coverImage
    val title: String get() = show

    /** live and noShow, under the names the schedule and player screens read. */
    val isLive: Boolean get() = live

    val isNoShow: Boolean get() = noShow

    /**
     * Only id decides equality, so show, times and follow state are ignored and a list or set
     * treats a refreshed copy with the same id as the same item.
     */
    override fun equals(other: Any?): Boolean = when (other) {
        is ShowDataResponse -> id == other.id
        else -> false
    }

    /**
     * Hashes id alone so that hashCode stays consistent with equals.
     */
    override fun hashCode(): Int = Objects.hash(id)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(show)
        parcel.writeString(slug)
        parcel.writeString(description)
        parcel.writeString(subtitle)
        parcel.writeString(schedule)
        parcel.writeString(stationId)
        parcel.writeString(timeSlot)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        parcel.writeString(shareUrl)
        parcel.writeString(coverImage)
        // Booleans are stored as 1 or 0, and the reader maps any non-zero int back to true.
        parcel.writeInt(if (noShow) 1 else 0)
        parcel.writeInt(if (live) 1 else 0)
        parcel.writeInt(if (isFollow) 1 else 0)
        parcel.writeLong(followDate)
        // The count goes first so the reader knows how many schedules follow, and each schedule
        // then appends its fields through its own writeToParcel.
        parcel.writeInt(schedules.size)
        for (out in schedules) {
            out.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ShowDataResponse> {
        override fun createFromParcel(parcel: Parcel): ShowDataResponse {
            // Each !! throws if the parcel holds a null where a string field is expected.
            val id: String = parcel.readString()!!
            val show: String = parcel.readString()!!
            val slug: String = parcel.readString()!!
            val description: String = parcel.readString()!!
            val subtitle: String = parcel.readString()!!
            val schedule: String = parcel.readString()!!
            val stationId: String = parcel.readString()!!
            val timeSlot: String = parcel.readString()!!
            val startTime: Long = parcel.readLong()
            val endTime: Long = parcel.readLong()
            val shareUrl: String = parcel.readString()!!
            val coverImage: String = parcel.readString()!!
            val noShow: Boolean = parcel.readInt() != 0
            val live: Boolean = parcel.readInt() != 0
            val isFollow: Boolean = parcel.readInt() != 0
            val followDate: Long = parcel.readLong()
            // For example, a count of 2 reads two schedules through ShowScheduleResponse.CREATOR,
            // starting right after followDate.
            val count = parcel.readInt()
            val schedules = ArrayList<ShowScheduleResponse>(count)
            repeat(count) {
                schedules += ShowScheduleResponse.CREATOR.createFromParcel(parcel)
            }

            return ShowDataResponse(
                id = id,
                show = show,
                slug = slug,
                description = description,
                subtitle = subtitle,
                schedule = schedule,
                stationId = stationId,
                timeSlot = timeSlot,
                startTime = startTime,
                endTime = endTime,
                shareUrl = shareUrl,
                coverImage = coverImage,
                noShow = noShow,
                live = live,
                isFollow = isFollow,
                followDate = followDate,
                schedules = schedules,
            )
        }

        override fun newArray(size: Int): Array<ShowDataResponse?> = arrayOfNulls(size)
    }
}
