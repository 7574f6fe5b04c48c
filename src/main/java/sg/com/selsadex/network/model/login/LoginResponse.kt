/*
 * Holds a decoded login reply (a numeric code, an optional LoginData, a message and a resultCode)
 * and flattens it into an Android Parcel. writeToParcel and Creator.createFromParcel must keep the
 * same field order: code, a 0/1 flag for data, data itself, message, then resultCode.
 */
package sg.com.selsadex.network.model.login

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResponse(
    @Json(name ="code")
    val code: Int,
    @Json(name ="data")
    val data: LoginData?,
    @Json(name ="message")
    val message: String,
    @Json(name ="resultCode")
    val resultCode: String = "",
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            it.writeInt(code)
            // The flag lets the reader tell a null data from a present one before it hands the
            // parcel to LoginData.CREATOR.
            data.let { data ->
                if (data == null)
                    it.writeInt(0)
                else {
                    it.writeInt(1)
                    data.writeToParcel(it, flags)
                }
            }
            it.writeString(message)
            it.writeString(resultCode)
        }
    }

    class Creator : Parcelable.Creator<LoginResponse> {
        override fun createFromParcel(source: Parcel): LoginResponse =
            LoginResponse(
                source.readInt(),
                source.let {
                    if (it.readInt() != 0)
                        LoginData.CREATOR.createFromParcel(it)
                    else
                        null
                },
                source.readString()!!,
                source.readString()!!
            )

        override fun newArray(size: Int): Array<LoginResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginResponse> = LoginResponse.Creator()

        /**
         * Builds a new instance on each access, with code 0, no data, an empty message and
         * resultCode left at its default empty string.
         */
        val default: LoginResponse
            get() = LoginResponse(
                0,
                null,
                ""
            )
    }


}
