/*
 * Container item for a schedule screen: a fixed list of content items plus the selected schedule,
 * show and station, which can change after construction. The constructor and both setters keep the
 * schedule and show non-null, while the station may be null.
 */
package app.content;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import net.selsadex.fm92.model.StationModel;

public final class ScheduleList extends ContainerItem {
    private final List<ContentItem> list;
    private ScheduleData selectedSchedule;
    private ShowDataResponse selectedShow;
    /**
     * Nullable: neither the constructor nor setStation checks it, so callers of getStation must
     * handle null.
     */
    private StationModel station;

    public ScheduleList(List<ContentItem> list, ScheduleData selectedSchedule, ShowDataResponse selectedShow, StationModel station) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(selectedSchedule, "selectedSchedule");
        Intrinsics.checkNotNullParameter(selectedShow, "selectedShow");
        // The list is stored by reference without copying; only the selection fields can be
        // reassigned.
        this.list = list;
        this.selectedSchedule = selectedSchedule;
        this.selectedShow = selectedShow;
        this.station = station;
    }

    public final List<ContentItem> getList() {
        return this.list;
    }

    public final ScheduleData getSelectedSchedule() {
        return this.selectedSchedule;
    }

    public final ShowDataResponse getSelectedShow() {
        return this.selectedShow;
    }

    public final StationModel getStation() {
        return this.station;
    }

    public final void setSelectedSchedule(ScheduleData scheduleData) {
        Intrinsics.checkNotNullParameter(scheduleData, "<set-?>");
        this.selectedSchedule = scheduleData;
    }

    public final void setSelectedShow(ShowDataResponse showDataResponse) {
        Intrinsics.checkNotNullParameter(showDataResponse, "<set-?>");
        this.selectedShow = showDataResponse;
    }

    public final void setStation(StationModel station) {
        this.station = station;
    }

}
