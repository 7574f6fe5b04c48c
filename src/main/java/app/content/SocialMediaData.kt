/*
 * Parcelable social link with a name, url and icon, written to and read from a Parcel by hand as
 * three strings.
 */
package app.content

import android.os.Parcel
import android.os.Parcelable

data class SocialMediaData(
    var name: String = "",
    var url: String = "",
    var icon: String = ""
) : ContentItem(), Parcelable {

    /**
     * Writes name, url and icon in the same order that createFromParcel reads them back into the
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SocialMediaData> {
        /**
         * Each !! throws if the parcel holds a null where a string field is expected.
         */
        override fun createFromParcel(parcel: Parcel): SocialMediaData {
            return SocialMediaData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SocialMediaData?> {
            return arrayOfNulls(size)
        }
    }
}
