/*
 * Four Parcelable singletons under one sealed parent, so each can travel through a Parcel and come
 * back as the same object. Each writes a single int marker, and its creator reads that int back
 * before returning the existing object. The marker keeps the parcel's read position in step with
 * what was written. No other data is parcelled, since the objects hold no state.
 */
package app.downloads

import android.os.Parcel
import android.os.Parcelable

sealed class SingletonParcelable : Parcelable {
    object First : SingletonParcelable() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Only one int is written, so the creator must read exactly one int to keep any following
         * fields in the parcel aligned.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<First> = object : Parcelable.Creator<First> {
            // Returns the existing object rather than building a new one, so identity checks still
            // hold after unparcelling; the value read is discarded.
            override fun createFromParcel(parcel: Parcel) = First.also { parcel.readInt() }
            // Gives a null-filled array of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int) = arrayOfNulls<First>(size)
        }
    }

    object Second : SingletonParcelable() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Second> = object : Parcelable.Creator<Second> {
            override fun createFromParcel(parcel: Parcel) = Second.also { parcel.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<Second>(size)
        }
    }

    object Third : SingletonParcelable() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Third> = object : Parcelable.Creator<Third> {
            override fun createFromParcel(parcel: Parcel) = Third.also { parcel.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<Third>(size)
        }
    }

    object Fourth : SingletonParcelable() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Fourth> = object : Parcelable.Creator<Fourth> {
            override fun createFromParcel(parcel: Parcel) = Fourth.also { parcel.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<Fourth>(size)
        }
    }
}
