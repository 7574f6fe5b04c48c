package app.content

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Result : Parcelable {

    @Parcelize
    object Loading : Result()

    @Parcelize
    object Success : Result()

    /**
     * Error is parcelled by hand because ex is written through Java serialization.
     */
    class Error(val ex: Throwable) : Result() {

        /** The error under the name the Java observers read (getError()). */
        val error: Throwable get() = ex

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Serialization covers the whole throwable, including its cause. Any non-serializable
            // object it holds makes this throw at runtime.
            out.writeSerializable(ex)
        }

        companion object CREATOR : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error =
                Error(parcel.readSerializable() as Throwable)

            override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
        }
    }

    @Parcelize
    object Empty : Result()

    /** Playback states of the item the result is for: the play button then shows pause. */
    @Parcelize
    object Playing : Result()

    @Parcelize
    object Buffering : Result()

}
