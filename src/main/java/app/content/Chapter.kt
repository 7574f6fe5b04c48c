/*
 * A named chapter with a time value that can travel through an Android Parcel. writeToParcel and
 * ChapterCreator must keep the same field order.
 */
package app.content

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Chapter(
    val name: String = "",
    val time: Long = 0
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeLong(time)
    }

    override fun describeContents(): Int = 0

    class ChapterCreator : Parcelable.Creator<Chapter> {
        /**
         * Reads the name and then the time, in the same order they were written. A null name
         * throws here.
         */
        override fun createFromParcel(parcel: Parcel): Chapter = Chapter(
            parcel.readString()!!,
            parcel.readLong()
        )
        override fun newArray(size: Int): Array<Chapter?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR : Parcelable.Creator<Chapter> = ChapterCreator()
    }
}
