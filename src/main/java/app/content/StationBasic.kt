/*
 * Describes a radio station and moves it through a Parcel by hand, with aliases exposing fields
 * under other names. The strings and colour are written first, then the logo and icon inline, and
 * createFromParcel reads them back in that same order.
 */
package app.content

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Unlike the other fields, stationId defaults to "1" instead of an empty string, so a station
 * built with no arguments still carries that id.
 */
data class StationBasic(
    val stationId: String = "1",
    val stationName: String = "",
    val slug: String = "",
    val description: String = "",
    val frequency: String = "",
    val themeColor: Int = 0,
    val stationLogo: LogoData = LogoData(),
    val stationIcon: IconData = IconData()
) : Parcelable {

    /** The theme colour, under the name the track dialog reads. */
    val color: Int get() = themeColor
    val name: String get() = stationName

    /** The logo, under the name the campaign card reads. */
    val logo: LogoData get() = stationLogo

    /** The station id, under the name the like actions read. */
    val id: String get() = stationId

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(stationId)
        out.writeString(stationName)
        out.writeString(slug)
        out.writeString(description)
        out.writeString(frequency)
        out.writeInt(themeColor)
        // Logo and icon are written with no class name or null marker, so the reader must use the
        // LogoData and IconData creators at this position.
        stationLogo.writeToParcel(out, flags)
        stationIcon.writeToParcel(out, flags)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<StationBasic>
                = object : Parcelable.Creator<StationBasic> {
            // parcelableCreator returns the kotlinx.parcelize creator for each type, which reads
            // the inline blocks written above.
            override fun createFromParcel(parcel: Parcel): StationBasic {
                return StationBasic(
                    stationId = parcel.readString()!!,
                    stationName = parcel.readString()!!,
                    slug = parcel.readString()!!,
                    description = parcel.readString()!!,
                    frequency = parcel.readString()!!,
                    themeColor = parcel.readInt(),
                    stationLogo = parcelableCreator<LogoData>().createFromParcel(parcel),
                    stationIcon = parcelableCreator<IconData>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<StationBasic?>{
                return arrayOfNulls(size)
            }
        }
    }
}
