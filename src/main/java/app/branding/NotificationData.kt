/*
 * Carries a notification's launch URL, header, message and image URL as four strings, each empty
 * by default. It crosses Android parcel boundaries by writing and reading them in one fixed order.
 */
package app.branding

import android.os.Parcel
import android.os.Parcelable

data class NotificationData(val launchUrl: String = "", val header: String = "", val message: String = "", val imageUrl: String = ""): Parcelable{
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(launchUrl)
        dest.writeString(header)
        dest.writeString(message)
        dest.writeString(imageUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationData> = NotificationDataCreator()
    }

    class NotificationDataCreator() : Parcelable.Creator<NotificationData> {
        override fun createFromParcel(source: Parcel): NotificationData {
            // Reads the strings in the order writeToParcel wrote them, so a change to either order
            // must be made in both. A null read from the parcel makes !! throw.
            return NotificationData(source.readString()!!,source.readString()!!,source.readString()!!,source.readString()!!)
        }

        override fun newArray(size: Int): Array<NotificationData?> {
            return arrayOfNulls(size)
        }

    }


}
