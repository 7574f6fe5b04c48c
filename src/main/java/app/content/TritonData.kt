/*
 * Triton broadcaster, station name, mount and ad id. The fields are read from snake_case JSON keys
 * and are also carried through an Android Parcel.
 */
package app.content

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TritonData(
    val broadcaster: String = "",
    @SerializedName("station_name") val stationName: String = "",
    @SerializedName("station_mount") val stationMount: String = "",
    @SerializedName("ad_id") val adId: String = ""
) : Parcelable {

    /**
     * Written in declaration order. TritonDataCreator reads the same four strings back in that
     * order, so the two must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(broadcaster)
        out.writeString(stationName)
        out.writeString(stationMount)
        out.writeString(adId)
    }

    override fun describeContents(): Int = 0

    class TritonDataCreator : Parcelable.Creator<TritonData> {
        /**
         * Each readString is asserted non-null. This holds for parcels written above, since every
         * field is non-null.
         */
        override fun createFromParcel(parcel: Parcel): TritonData = TritonData(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
        override fun newArray(size: Int): Array<TritonData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR : Parcelable.Creator<TritonData> = TritonDataCreator()
    }
}
