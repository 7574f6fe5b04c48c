/*
 * Holds the login response decoded from JSON by a Moshi-generated adapter and lets it pass between
 * Android components as a Parcelable. Properties with Kotlin defaults take those defaults when
 * their JSON key is absent. The parcel constructor reads fields back in exactly the order
 * writeToParcel writes them, so the two must always change together. Each Services entry is
 * written by its own writeToParcel and rebuilt through the CREATOR field that Services exposes.
 */
package sg.com.selsadex.network.model.login

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginData(
        @Json(name = "token")
        val token: String,
        @Json(name = "aoVisitorId")
        val visitorId: String = "",
        @Json(name = "userType")
        val userType: String = "",
        @Json(name = "pushSegments")
        val pushSegments: List<String>? = emptyList(),
        @Json(name = "mySPHID")
        val mySphId: String = "",
        @Json(name = "emailAddress")
        val emailAddress: String = "",
        @Json(name = "contactKey")
        val contactKey: String = "",
        @Json(name = "services")
        val services: List<Services> = emptyList(),
        @Json(name = "serviceflags")
        val serviceFlags: String = "",
        @Json(name = "gaUserType")
        val gaUserType: Int = 1,
        @Json(name = "mySPHRefreshToken")
        val mysphRefreshToken: String = "",
        @Json(name = "username")
        val username: String = "",
        @Json(name = "providerType")
        val providerType: String = "",
        @Json(name = "sessionId")
        val sessionId: String = "",
        @Json(name = "showConsent")
        val showConsent : Boolean = false,
        @Json(name = "linkedUserId")
        val linkedUserId : String = "",
        ) : Parcelable {
        /**
         * Each read consumes the next value from the parcel, so any reordering here or in
         * writeToParcel makes later fields receive the wrong data. The !! calls throw if a string
         * came back null. pushSegments alone may be null, because createStringArrayList returns
         * null for a list written as null.
         */
        private constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<Services>().apply {
                        // The count written before the entries tells how many Services to rebuild.
                        // For example, a count of 2 reads two entries, and the next read then
                        // lands on serviceFlags.
                        parcel.readInt().also { size ->
                            for(i in 0 until size) {
                                    (Services::class.java.getField("CREATOR").get(null) as Parcelable.Creator<Services>).createFromParcel(parcel).also {
                                            this.add(it)
                                    }
                            }
                        }
                },
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(token)
                parcel.writeString(visitorId)
                parcel.writeString(userType)
                parcel.writeStringList(pushSegments)
                parcel.writeString(mySphId)
                parcel.writeString(emailAddress)
                parcel.writeString(contactKey)
                // The size goes first so the reader knows where the Services entries end and
                // serviceFlags begins.
                parcel.writeInt(services.size)
                services.forEach {
                        it.writeToParcel(parcel, flags)
                }
                parcel.writeString(serviceFlags)
                parcel.writeInt(gaUserType)
                parcel.writeString(mysphRefreshToken)
                parcel.writeString(username)
                parcel.writeString(providerType)
                parcel.writeString(sessionId)
                // Parcel has no boolean writer here, so the flag is stored as 1 or 0, and the
                // reader treats any nonzero value as true.
                parcel.writeInt(if (showConsent) 1 else 0)
                parcel.writeString(linkedUserId)
        }

        /**
         * Returning 0 declares that the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        class Creator : Parcelable.Creator<LoginData> {
                override fun createFromParcel(parcel: Parcel): LoginData {
                        return LoginData(parcel)
                }

                override fun newArray(size: Int): Array<LoginData?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<LoginData> = Creator()
        }
}
