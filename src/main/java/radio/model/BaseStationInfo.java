/*
 * Parcelable station record holding only a name, which also serves as its id. Subclasses pass one
 * of their own values to this constructor and add more data. It parcels just the name and rebuilds
 * itself from one string.
 */
package radio.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public class BaseStationInfo implements Parcelable {
    private String stationName;
    public static final Parcelable.Creator<BaseStationInfo> CREATOR = new Creator();

    public BaseStationInfo(String stationName) {
        Intrinsics.checkNotNullParameter(stationName, "stationName");
        this.stationName = stationName;
    }

    public String getStationName() {
        return this.stationName;
    }

    /**
     * The station's identity for equality of station infos: its name.
     */
    public String getId() {
        // The id goes through the overridable getStationName, so a subclass override changes the
        // id as well.
        return getStationName();
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.stationName);
    }

    public static final class Creator implements Parcelable.Creator<BaseStationInfo> {
        public final BaseStationInfo createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            return new BaseStationInfo(in.readString());
        }

        public final BaseStationInfo[] newArray(int size) {
            return new BaseStationInfo[size];
        }
    }

}
