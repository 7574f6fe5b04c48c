/*
 * Immutable station description made of a broadcaster, station name, mount and ad id, passed
 * between components as a Parcelable. The station name is also handed to the base class, so
 * getStationName and getId return it. Equality, hashing and toString cover all four fields, and
 * the parcel holds them in constructor order.
 */
package radio.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TritonInfo extends BaseStationInfo {
    private final String tritonBroadcaster;
    private final String tritonStationAdId;
    private final String tritonStationMount;
    private final String tritonStationName;
    /**
     * Unparceling a TritonInfo goes through this CREATOR, which reads all four strings back; the
     * base CREATOR would rebuild only a name.
     */
    public static final Parcelable.Creator<TritonInfo> CREATOR = new Creator();

    /**
     * super runs before these checks, so a null tritonStationName is rejected first by the base
     * constructor's check.
     */
    public TritonInfo(String tritonBroadcaster, String tritonStationName, String tritonStationMount, String tritonStationAdId) {
        super(tritonStationName);
        Intrinsics.checkNotNullParameter(tritonBroadcaster, "tritonBroadcaster");
        Intrinsics.checkNotNullParameter(tritonStationName, "tritonStationName");
        Intrinsics.checkNotNullParameter(tritonStationMount, "tritonStationMount");
        Intrinsics.checkNotNullParameter(tritonStationAdId, "tritonStationAdId");
        this.tritonBroadcaster = tritonBroadcaster;
        this.tritonStationName = tritonStationName;
        this.tritonStationMount = tritonStationMount;
        this.tritonStationAdId = tritonStationAdId;
    }

    public final String getTritonBroadcaster() {
        return this.tritonBroadcaster;
    }

    public final String getTritonStationAdId() {
        return this.tritonStationAdId;
    }

    public final String getTritonStationMount() {
        return this.tritonStationMount;
    }

    /** The cast view model's name for the station mount. */
    public final String getMount() {
        // Returns the same field as getTritonStationMount, so the two always agree.
        return this.tritonStationMount;
    }

    public final String getTritonStationName() {
        return this.tritonStationName;
    }

    /**
     * The instanceof test rejects other BaseStationInfo types even when their station name
     * matches.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TritonInfo)) {
            return false;
        }
        TritonInfo that = (TritonInfo) other;
        if (!Intrinsics.areEqual(this.tritonBroadcaster, that.tritonBroadcaster) ||
                !Intrinsics.areEqual(this.tritonStationName, that.tritonStationName) ||
                !Intrinsics.areEqual(this.tritonStationMount, that.tritonStationMount) ||
                !Intrinsics.areEqual(this.tritonStationAdId, that.tritonStationAdId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Gives h1*31^3 + h2*31^2 + h3*31 + h4 and overflows silently. For example, with every
        // field "a" (hash 97), the result is 97 * 30784 = 2986048.
        return (((((this.tritonBroadcaster.hashCode() * 31) + this.tritonStationName.hashCode()) * 31) + this.tritonStationMount.hashCode()) * 31) + this.tritonStationAdId.hashCode();
    }

    public String toString() {
        return "TritonInfo(tritonBroadcaster=" + this.tritonBroadcaster + ", tritonStationName=" + this.tritonStationName + ", tritonStationMount=" + this.tritonStationMount + ", tritonStationAdId=" + this.tritonStationAdId + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Order must match the reads in createFromParcel (broadcaster, name, mount, ad id);
        // swapping two writes would silently swap those values on the reading side.
        out.writeString(this.tritonBroadcaster);
        out.writeString(this.tritonStationName);
        out.writeString(this.tritonStationMount);
        out.writeString(this.tritonStationAdId);
    }

    public static final class Creator implements Parcelable.Creator<TritonInfo> {
        public final TritonInfo createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // A null string read from the parcel fails the constructor's checks.
            return new TritonInfo(in.readString(), in.readString(), in.readString(), in.readString());
        }

        public final TritonInfo[] newArray(int size) {
            return new TritonInfo[size];
        }
    }

}
