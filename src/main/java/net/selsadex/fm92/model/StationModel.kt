/*
 * Wraps a station's id, its StationResources and its RadioStationInfo as a parcelable content
 * item. Equality and hashing use only id, so copies with different data or info count as the same
 * station. The parcel holds id, then the resources written inline, then the info as a nested
 * parcelable, and createFromParcel reads them back in that order.
 */
package net.selsadex.fm92.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.content.ContentItem
import radio.model.AstroInfo
import sg.com.selsadex.internal.radiomodule.model.RadioStationInfo

@Keep
data class StationModel(
    val id: String,
    val data: StationResources,
    var radioStationInfo: RadioStationInfo
) : ContentItem(), Parcelable {
    /**
     * Only id is compared, so two models with the same id but different radioStationInfo are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return try {
            other is StationModel && id == other.id
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Derived from id alone, which keeps it consistent with equals even after the mutable
     * radioStationInfo changes.
     */
    override fun hashCode(): Int = id.hashCode()

    fun isAstroStation(): Boolean {
        return radioStationInfo.playbackInfo is AstroInfo
    }

    override fun describeContents(): Int = 0

    /**
     * Resources are written inline rather than as a Parcelable, so reading must call
     * StationResources.CREATOR directly at the same position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        data.writeToParcel(out, flags)
        out.writeParcelable(radioStationInfo, flags)
    }

    companion object CREATOR : Parcelable.Creator<StationModel> {
        /**
         * The !! calls throw if the id or the info was written as null.
         */
        override fun createFromParcel(parcel: Parcel): StationModel {
            return StationModel(
                id = parcel.readString()!!,
                data = StationResources.CREATOR.createFromParcel(parcel),
                radioStationInfo = parcel.readParcelable<RadioStationInfo>(StationModel::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<StationModel?> {
            return arrayOfNulls(size)
        }
    }
}
