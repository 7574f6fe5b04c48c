/*
 * Immutable station description carrying a code, title, subtitle, image URL and audio URL, passed
 * between Android components as a Parcelable. The title is also handed to the base class as the
 * station name, so getStationName and getId return it. Equality, hashing and toString use all five
 * fields, and the parcel is written and read in one fixed field order.
 */
package radio.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AstroInfo extends BaseStationInfo {
    private final String audioUrl;
    private final String imgUrl;
    private final String stationCode;
    private final String subtitle;
    private final String title;
    /**
     * Unparceling looks up the static CREATOR of the named class, so this one rebuilds a full
     * AstroInfo rather than a base object with only a name.
     */
    public static final Parcelable.Creator<AstroInfo> CREATOR = new Creator();

    /**
     * super(title) runs before these checks, so a null title is rejected first by
     * BaseStationInfo's own check.
     */
    public AstroInfo(String stationCode, String title, String subtitle, String imgUrl, String audioUrl) {
        super(title);
        Intrinsics.checkNotNullParameter(stationCode, "stationCode");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
        Intrinsics.checkNotNullParameter(audioUrl, "audioUrl");
        this.stationCode = stationCode;
        this.title = title;
        this.subtitle = subtitle;
        this.imgUrl = imgUrl;
        this.audioUrl = audioUrl;
    }

    public final String getAudioUrl() {
        return this.audioUrl;
    }

    public final String getImgUrl() {
        return this.imgUrl;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Equal only when all five strings match. A base or other subclass instance with the same
     * station name is never equal, because of the instanceof test.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AstroInfo)) {
            return false;
        }
        AstroInfo that = (AstroInfo) other;
        if (!Intrinsics.areEqual(this.stationCode, that.stationCode) ||
                !Intrinsics.areEqual(this.title, that.title) ||
                !Intrinsics.areEqual(this.subtitle, that.subtitle) ||
                !Intrinsics.areEqual(this.imgUrl, that.imgUrl) ||
                !Intrinsics.areEqual(this.audioUrl, that.audioUrl)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Gives h1*31^4 + h2*31^3 + h3*31^2 + h4*31 + h5 and overflows silently. For example, if
        // every field were "a" (hash 97), the result is 97 * 954305 = 92567585.
        return (((((((this.stationCode.hashCode() * 31) + this.title.hashCode()) * 31) + this.subtitle.hashCode()) * 31) + this.imgUrl.hashCode()) * 31) + this.audioUrl.hashCode();
    }

    public String toString() {
        return "AstroInfo(stationCode=" + this.stationCode + ", title=" + this.title + ", subtitle=" + this.subtitle + ", imgUrl=" + this.imgUrl + ", audioUrl=" + this.audioUrl + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Write order must match the constructor argument order used in createFromParcel, so
        // adding or reordering a field means changing both.
        out.writeString(this.stationCode);
        out.writeString(this.title);
        out.writeString(this.subtitle);
        out.writeString(this.imgUrl);
        out.writeString(this.audioUrl);
    }

    public static final class Creator implements Parcelable.Creator<AstroInfo> {
        public final AstroInfo createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Reads the five strings in the order writeToParcel wrote them; a null string read
            // back makes the constructor throw.
            return new AstroInfo(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        public final AstroInfo[] newArray(int size) {
            return new AstroInfo[size];
        }
    }

}
