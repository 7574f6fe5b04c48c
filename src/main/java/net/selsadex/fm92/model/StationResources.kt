/*
 * Bundles a station's display data and contact links and makes it Parcelable by hand.
 * writeToParcel and createFromParcel must stay mirror images, because the parcel stores the fields
 * in sequence with no names. The strings and color go first, then the logo and contacts, then the
 * social-media count and each entry, and the icon last.
 */
package net.selsadex.fm92.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.content.ContactsData
import app.content.IconData
import app.content.LogoData
import app.content.SocialMediaData
import kotlinx.parcelize.parcelableCreator

@Keep
data class StationResources(
    val code: String = "",
    val name: String = "",
    val description: String = "",
    val frequency: String = "",
    val color: Int = 0,
    val logo: LogoData = LogoData(),
    val contacts: ContactsData = ContactsData(),
    val socialMedia: List<SocialMediaData> = emptyList(),
    val icon: IconData = IconData(),
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Changing this order or adding a field means changing createFromParcel the same way, or every
     * later field is read from the wrong position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(name)
        out.writeString(description)
        out.writeString(frequency)
        out.writeInt(color)
        logo.writeToParcel(out, flags)
        contacts.writeToParcel(out, flags)
        // The count is written first so the reader knows how many entries follow; an empty list
        // writes 0 and nothing else.
        out.writeInt(socialMedia.size)
        socialMedia.forEach { it.writeToParcel(out, flags) }
        icon.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<StationResources> {
        /**
         * Reads in exactly the order writeToParcel wrote. The logo and icon go through parcelize's
         * generated creator, while contacts and social media use their own CREATOR objects.
         */
        override fun createFromParcel(parcel: Parcel): StationResources {
            return StationResources(
                code = parcel.readString()!!,
                name = parcel.readString()!!,
                description = parcel.readString()!!,
                frequency = parcel.readString()!!,
                color = parcel.readInt(),
                logo = parcelableCreator<LogoData>().createFromParcel(parcel),
                contacts = ContactsData.CREATOR.createFromParcel(parcel),
                socialMedia = (0 until parcel.readInt()).map {
                    // With a count of 2, the range 0 until 2 runs twice and reads two entries in
                    // their written order.
                    SocialMediaData.CREATOR.createFromParcel(parcel)
                },
                icon = parcelableCreator<IconData>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<StationResources?> {
            return arrayOfNulls(size)
        }
    }
}
