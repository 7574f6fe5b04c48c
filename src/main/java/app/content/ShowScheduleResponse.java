/*
 * Immutable schedule slot for a show, made of five required strings: the day, raw start and end
 * times, and their formatted forms. It is Parcelable, so writeToParcel and the nested creator must
 * keep the same field order. Equality and hashing cover all five fields.
 */
package app.content;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ShowScheduleResponse implements Parcelable {
    private final String day;
    private final String startTime;
    private final String endTime;
    private final String startTimeFormatted;
    private final String endTimeFormatted;
    /**
     * The platform looks up this public static field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ShowScheduleResponse> CREATOR = new ShowScheduleResponseCreator();

    public ShowScheduleResponse(String day, String startTime, String endTime, String startTimeFormatted, String endTimeFormatted) {
        Intrinsics.checkNotNullParameter(day, "day");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        Intrinsics.checkNotNullParameter(startTimeFormatted, "startTimeFormatted");
        Intrinsics.checkNotNullParameter(endTimeFormatted, "endTimeFormatted");
        this.day = day;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startTimeFormatted = startTimeFormatted;
        this.endTimeFormatted = endTimeFormatted;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowScheduleResponse)) {
            return false;
        }
        ShowScheduleResponse that = (ShowScheduleResponse) other;
        // instanceof has already excluded null and other types, so the five strings are compared
        // by content in order.
        if (!Intrinsics.areEqual(this.day, that.day)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTime, that.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endTime, that.endTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTimeFormatted, that.startTimeFormatted)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endTimeFormatted, that.endTimeFormatted)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.day.hashCode();
        // With field hashes 1, 2, 3, 4 and 5 in order, the result is (((1*31+2)*31+3)*31+4)*31+5 =
        // 986115.
        return (((((((result * 31) + this.startTime.hashCode()) * 31) + this.endTime.hashCode()) * 31)
                + this.startTimeFormatted.hashCode()) * 31) + this.endTimeFormatted.hashCode();
    }

    @Override
    public String toString() {
        return "ShowScheduleResponse(day=" + this.day + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", startTimeFormatted=" + this.startTimeFormatted + ", endTimeFormatted=" + this.endTimeFormatted + ')';
    }

    @Override
    public int describeContents() {
        // Zero: the parcel carries only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        // The order day, startTime, endTime, startTimeFormatted, endTimeFormatted is the order
        // createFromParcel reads back.
        dest.writeString(this.day);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.startTimeFormatted);
        dest.writeString(this.endTimeFormatted);
    }

    public static final class ShowScheduleResponseCreator implements Parcelable.Creator {
        @Override
        public final ShowScheduleResponse createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Arguments are evaluated left to right, so each readString lands in the constructor
            // slot that matches the write order; a null read makes the constructor's check throw.
            return new ShowScheduleResponse(in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString());
        }

        @Override
        public final ShowScheduleResponse[] newArray(int i) {
            // Returns an array of the requested size with null entries, used by the platform when
            // unparcelling arrays.
            return new ShowScheduleResponse[i];
        }
    }

}
