/*
 * Holds one podcast episode's metadata and moves it across Android parcels. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: eight strings and two longs,
 * interleaved.
 */
package sg.com.selsadex.internal.podcastmodule.model

import android.os.Parcel
import android.os.Parcelable

open class PodcastInfo (
        open val identifier: String = "",
        open val title: String = "",
        open val subtitle: String = "",
        open val seriesName: String = "",
        open var durationMillis: Long = 0,
        open val audioUrl: String = "",
        open val audioFilepath: String = "",
        open val imgUrl: String = "",
        open val version: String = "",
        open var lastPlayedTimestamp: Long = 0
): Parcelable {
        /**
         * Returns 0 because writeToParcel writes only strings and longs, with no file descriptors.
         */
        override fun describeContents() = 0
        /**
         * Writes the fields in constructor order. createFromParcel reads them back by position, so
         * reordering or adding a field here needs the same change there.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(identifier)
                out.writeString(title)
                out.writeString(subtitle)
                out.writeString(seriesName)
                out.writeLong(durationMillis)
                out.writeString(audioUrl)
                out.writeString(audioFilepath)
                out.writeString(imgUrl)
                out.writeString(version)
                out.writeLong(lastPlayedTimestamp)
        }

        companion object CREATOR : Parcelable.Creator<PodcastInfo> {
                /**
                 * Each string read is asserted non-null with !!, so a parcel holding a null
                 * string, or one written in another order, throws here.
                 */
                override fun createFromParcel(source: Parcel) = PodcastInfo(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readLong(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readLong()
                )

                override fun newArray(size: Int) = arrayOfNulls<PodcastInfo>(size)
        }
}
