/*
 * Holds one stream's format, endpoint and platform strings and parcels them in that order.
 */
package app.content

import android.os.Parcel
import android.os.Parcelable

data class Stream(
    val format: String = "",
    val endpoint: String = "",
    val platform: String = ""
) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The three strings are written in the same order createFromParcel reads them; swapping either
     * side swaps the values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(format)
        out.writeString(endpoint)
        out.writeString(platform)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<Stream>
                = object : Parcelable.Creator<Stream> {
            override fun createFromParcel(parcel: Parcel): Stream {
                // Each !! throws if a string reads as null; strings written from these non-null
                // vals read back non-null.
                return Stream(
                        format = parcel.readString()!!,
                        endpoint = parcel.readString()!!,
                        platform = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Stream?>{
                return arrayOfNulls(size)
            }
        }
    }
}
