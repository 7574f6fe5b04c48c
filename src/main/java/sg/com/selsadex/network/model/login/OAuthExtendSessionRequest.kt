/*
 * Carries app, device, OS and token strings plus one checkSwg flag, which can be turned into JSON
 * through Moshi or passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the eleven fields in the same order. Every field defaults
 * to an empty string or false, so callers can set only the fields they need.
 */
package sg.com.selsadex.network.model.login

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OAuthExtendSessionRequest(

    @Json(name = "appName")
    val appName: String = "",

    @Json(name = "appVersion")
    val appVersion: String = "",

    @Json(name = "checkSwg")
    val checkSwg: Boolean = false,

    @Json(name = "deviceCode")
    val deviceCode: String = "",

    @Json(name = "deviceId")
    val deviceId: String = "",

    @Json(name = "deviceName")
    val deviceName: String = "",

    @Json(name = "googleAuthCode")
    val googleAuthCode: String = "",

    @Json(name = "mySPHRefreshToken")
    val refreshToken: String = "",

    @Json(name = "osName")
    val osName: String = "",

    @Json(name = "osVersion")
    val osVersion: String = "",

    @Json(name = "serviceCode")
    val serviceCode: String = ""

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in declaration order, and any field added, removed or reordered needs the
     * same change in createFromParcel, or the reads will land on the wrong values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(appName)
            writeString(appVersion)
            // checkSwg is stored as 1 or 0, and reading treats any non-zero int as true.
            writeInt(if (checkSwg) 1 else 0)
            writeString(deviceCode)
            writeString(deviceId)
            writeString(deviceName)
            writeString(googleAuthCode)
            writeString(refreshToken)
            writeString(osName)
            writeString(osVersion)
            writeString(serviceCode)
        }
    }

    class Creator : Parcelable.Creator<OAuthExtendSessionRequest> {
        /**
         * Each readString is asserted non-null with !!, so a parcel holding a null string throws a
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): OAuthExtendSessionRequest {
            val model = OAuthExtendSessionRequest(
                appName = parcel.readString()!!,
                appVersion = parcel.readString()!!,
                checkSwg = parcel.readInt() != 0,
                deviceCode = parcel.readString()!!,
                deviceId = parcel.readString()!!,
                deviceName = parcel.readString()!!,
                googleAuthCode = parcel.readString()!!,
                refreshToken = parcel.readString()!!,
                osName = parcel.readString()!!,
                osVersion = parcel.readString()!!,
                serviceCode = parcel.readString()!!)
            return model
        }

        override fun newArray(size: Int): Array<OAuthExtendSessionRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OAuthExtendSessionRequest> = Creator()
    }
}
