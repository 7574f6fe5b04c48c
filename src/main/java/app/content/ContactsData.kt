/*
 * Four contact strings that can be passed through an Android Parcel. The writer and
 * ContactsDataCreator share one fixed order of the four strings.
 */
package app.content

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ContactsData(
    val email: String = "",
    val website: String = "",
    val sms: String = "",
    val whatsapp: String = ""
) : Parcelable {

    /**
     * The order is email, website, sms, whatsapp. Changing it here without changing the creator
     * mixes up the fields on read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        out.writeString(website)
        out.writeString(sms)
        out.writeString(whatsapp)
    }

    override fun describeContents(): Int = 0

    class ContactsDataCreator : Parcelable.Creator<ContactsData> {
        override fun createFromParcel(parcel: Parcel): ContactsData = ContactsData(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
        override fun newArray(size: Int): Array<ContactsData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR : Parcelable.Creator<ContactsData> = ContactsDataCreator()
    }
}
