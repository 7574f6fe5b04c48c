/*
 * Immutable podcast episode record of seven required strings that can be passed as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the nested creator reads them back in that
 * same order into the constructor. The two must stay aligned whenever a field is added, removed or
 * moved. Equality and hashing cover all seven fields.
 */
package app.content;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PodcastEpisode implements Parcelable {

    private final String title;
    private final String description;
    private final String image;
    private final String audio;
    private final String duration;
    private final String durationReadable;
    private final String date;
    /**
     * Parcelable requires a public static CREATOR field; the platform uses it to rebuild single
     * instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<PodcastEpisode> CREATOR = new PodcastEpisodeCreator();


    public PodcastEpisode(String title, String description, String image, String audio, String duration, String durationReadable, String date) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(audio, "audio");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(durationReadable, "durationReadable");
        Intrinsics.checkNotNullParameter(date, "date");
        this.title = title;
        this.description = description;
        this.image = image;
        this.audio = audio;
        this.duration = duration;
        this.durationReadable = durationReadable;
        this.date = date;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PodcastEpisode)) {
            return false;
        }
        PodcastEpisode that = (PodcastEpisode) other;
        // Null and other types were excluded above, so each string is now compared by content
        // until the first mismatch.
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, that.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audio, that.audio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, that.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationReadable, that.durationReadable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, that.date)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.title.hashCode();
        // A hash built with the multiplier 31 over the same seven fields in declaration order,
        // consistent with equals.
        return (((((((((((result * 31) + this.description.hashCode()) * 31) + this.image.hashCode()) * 31)
                + this.audio.hashCode()) * 31) + this.duration.hashCode()) * 31) + this.durationReadable.hashCode()) * 31)
                + this.date.hashCode();
    }

    @Override
    public String toString() {
        return "ShowPodcastResponse(title=" + this.title + ", description=" + this.description + ", image=" + this.image + ", audio=" + this.audio + ", duration=" + this.duration + ", durationReadable=" + this.durationReadable + ", date=" + this.date + ')';
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, only strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        // The write order is title, description, image, audio, duration, durationReadable, date.
        // Parcel stores no field names, so reading depends on position alone.
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.image);
        dest.writeString(this.audio);
        dest.writeString(this.duration);
        dest.writeString(this.durationReadable);
        dest.writeString(this.date);
    }

    public static final class PodcastEpisodeCreator implements Parcelable.Creator {
        @Override
        public final PodcastEpisode createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Java evaluates arguments left to right, so the seven readString calls fill title
            // through date in the order they were written; a null read makes the constructor's
            // check throw.
            return new PodcastEpisode(in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public final PodcastEpisode[] newArray(int i) {
            // Returns an array of the requested size with every slot null, for the platform to
            // fill.
            return new PodcastEpisode[i];
        }
    }

}
