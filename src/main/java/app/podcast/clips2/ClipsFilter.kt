/*
 * Lists the filters a clip list can be shown with, and makes them Parcelable so a filter can be
 * carried in a Bundle or Intent.
 */
package app.podcast.clips2

import android.os.Parcel
import android.os.Parcelable

enum class ClipsFilter(private val code: Int) : Parcelable {
    DEFAULT(0),
    FEATURED(1),
    LAST_PLAYED(2),
    DOWNLOADED(3),
    QUEUED(4),
    CATEGORY(5),
    UNFOLLOW_PODCAST(6),
    TAB_CATEGORY(7);

    override fun describeContents() = 0

    /**
     * Only the constant's name is written, so renaming a constant stops parcels written earlier
     * from being read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClipsFilter> {
            // A null or unknown name throws here.
            override fun createFromParcel(parcel: Parcel) = ClipsFilter.valueOf(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<ClipsFilter>(size)
        }
    }
}
