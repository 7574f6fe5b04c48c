/*
 * Station description with a name and a stream URL. The name is stored both in the base class and
 * in stationName2, and getStationName is overridden to return stationName2, so getId returns it
 * too. Equality, hashing, toString and parceling use stationName2 and streamUrl.
 */
package radio.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class WebStreamInfo extends BaseStationInfo {
    /**
     * Set once in the constructor to the value also passed to super, so both copies start equal.
     */
    private String stationName2;
    private final String streamUrl;
    public static final Parcelable.Creator<WebStreamInfo> CREATOR = new Creator();

    public WebStreamInfo(String stationName, String streamUrl) {
        super(stationName);
        Intrinsics.checkNotNullParameter(stationName, "stationName");
        Intrinsics.checkNotNullParameter(streamUrl, "streamUrl");
        this.stationName2 = stationName;
        this.streamUrl = streamUrl;
    }

    public final String getStreamUrl() {
        return this.streamUrl;
    }

    @Override
    public String getStationName() {
        return this.stationName2;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebStreamInfo)) {
            return false;
        }
        WebStreamInfo that = (WebStreamInfo) other;
        if (!Intrinsics.areEqual(this.stationName2, that.stationName2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamUrl, that.streamUrl)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For example, name "a" and URL "a" give 97 * 31 + 97 = 3104.
        return (this.stationName2.hashCode() * 31) + this.streamUrl.hashCode();
    }

    public String toString() {
        return "WebStreamInfo(stationName=" + this.stationName2 + ", streamUrl=" + this.streamUrl + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Written in the order createFromParcel passes the strings to the constructor: name, then
        // URL.
        out.writeString(this.stationName2);
        out.writeString(this.streamUrl);
    }

    public static final class Creator implements Parcelable.Creator<WebStreamInfo> {
        public final WebStreamInfo createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            return new WebStreamInfo(in.readString(), in.readString());
        }

        public final WebStreamInfo[] newArray(int size) {
            return new WebStreamInfo[size];
        }
    }

}
