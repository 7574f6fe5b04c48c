/*
 * Implements the StationListFilter steps that reshape a screen's container items. filterByGenre
 * rebuilds each SectionWithId with a filtered station list, and two methods push selection data
 * into SelectableList items or LiveData. filterByParams reduces the list to one ScheduleList,
 * publishes its schedules and picks the show to preview: the current show, else a live one, else
 * the first available. filterByParams edits the caller's list in place; filterByGenre returns a
 * new list, and the others return the one given.
 */
package app.schedule;

import androidx.lifecycle.MutableLiveData;

import app.analytics.SessionStore;
import app.content.ContainerItem;
import app.content.RadioStationResponse;
import app.content.ScheduleData;
import app.content.ScheduleList;
import app.content.SectionWithId;
import app.content.SelectableList;
import app.content.ShowDataResponse;
import app.radio.listing2.RadioPlayerViewData;
import app.station.filter.StationListFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import net.selsadex.fm92.model.StationModel;

public final class ContainerListUpdater implements StationListFilter {
    /**
     * Chooses a show when the current one cannot be matched, looking only at the first schedule
     * that has any shows. It takes a live show from that schedule if there is one, and otherwise
     * its first show. For schedules [[], [a, b(live)], [c]] it picks b; for [[], [a], [c(live)]]
     * it picks a, because the loop stops at the first non-empty schedule. If every schedule is
     * empty, nothing is set.
     */
    private void selectFallbackShow(
            List<ScheduleData> schedules,
            ScheduleList scheduleList,
            MutableLiveData<Integer> currentSchedule,
            MutableLiveData<ShowDataResponse> previewShowLiveData
    ) {
        outerLoop:
        for (ScheduleData schedule : schedules) {
            for (ShowDataResponse show : schedule.getShows()) {
                if (show.isLive()) {
                    scheduleList.setSelectedShow(show);
                    scheduleList.setSelectedSchedule(schedule);
                    // The index is recorded as 0 whichever schedule supplied the show.
                    currentSchedule.setValue(0);
                    previewShowLiveData.setValue(scheduleList.getSelectedShow());
                    break outerLoop;
                }
            }

            if (schedule.getShows().isEmpty()) {
                continue;
            }

            ShowDataResponse fallbackShow = schedule.getShows().get(0);
            scheduleList.setSelectedShow(fallbackShow);
            scheduleList.setSelectedSchedule(schedule);
            currentSchedule.setValue(0);
            previewShowLiveData.setValue(scheduleList.getSelectedShow());
            break outerLoop;
        }
    }

    /**
     * Builds a new list of the same length and order. Each SectionWithId becomes a fresh one whose
     * list keeps only RadioStationResponse entries, narrowed further by
     * stationUseCase.filterItems, and carries the model's id, or null when model is null. Every
     * other item is copied through unchanged.
     */
    @Override
    public List<ContainerItem> filterByGenre(List<? extends ContainerItem> containers,
                                             SessionStore stationUseCase,
                                             StationModel model) {
        Intrinsics.checkNotNullParameter(containers, "containers");
        Intrinsics.checkNotNullParameter(stationUseCase, "stationUseCase");
        List<? extends ContainerItem> list = containers;
        List list1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object item : list) {
            ContainerItem mappedItem = (ContainerItem)item;
            if (mappedItem instanceof SectionWithId) {
                SectionWithId section = (SectionWithId)mappedItem;
                Iterable stationItems = section.getList();

                // filterIsInstance drops non-station elements first, so a section that mixes types
                // comes back with stations only.
                List filteredStations = stationUseCase.filterItems(
                        CollectionsKt.filterIsInstance(stationItems, RadioStationResponse.class)
                );

                mappedItem = new SectionWithId(section.getSectionTitle(), filteredStations, model != null ? model.getId() : null);

            }
            list1.add(mappedItem);
        }
        return CollectionsKt.toMutableList(list1);
    }

    /**
     * Leaves the list as it is and returns it; its work is on showLiveData. Every ShowDataResponse
     * in each SelectableList is set into it in turn, so the last one found is the value left.
     * MutableLiveData.setValue must run on the main thread.
     */
    @Override
    public List<ContainerItem> sortByName(List<ContainerItem> containers, MutableLiveData<Object> showLiveData) {
        Intrinsics.checkNotNullParameter(containers, "containers");
        Intrinsics.checkNotNullParameter(showLiveData, "showLiveData");
        for (Object caseKey : (Iterable)containers) {
            if (caseKey instanceof SelectableList) {
                SelectableList selectableList = (SelectableList)caseKey;
                if (selectableList.getList().isEmpty()) {
                    continue;
                }
                for (Object element : (Iterable)selectableList.getList()) {
                    if (element instanceof ShowDataResponse) {
                        showLiveData.setValue(element);
                    }
                }
            }
        }
        return containers;
    }

    /**
     * Needs a mutable list, because extra ScheduleList items are removed from it and the first one
     * is put back. With no ScheduleList, the list comes back as given and no LiveData is touched.
     */
    @Override
    public List<ContainerItem> filterByParams(List<ContainerItem> containers,
                                              MutableLiveData<List<ScheduleData>> scheduleList,
                                              MutableLiveData<Integer> currentSchedule,
                                              MutableLiveData<ShowDataResponse> previewShowLiveData,
                                              MutableLiveData<ShowDataResponse> currentShowLiveData,
                                              StationModel model) {
        Intrinsics.checkNotNullParameter(containers, "containers");
        Intrinsics.checkNotNullParameter(scheduleList, "scheduleList");
        Intrinsics.checkNotNullParameter(currentSchedule, "currentSchedule");
        Intrinsics.checkNotNullParameter(previewShowLiveData, "previewShowLiveData");
        Intrinsics.checkNotNullParameter(currentShowLiveData, "currentShowLiveData");
        List findHeaders = CollectionsKt.filterIsInstance((Iterable<?>)containers, ScheduleList.class);
        if (findHeaders.isEmpty() == true) {
            return containers;
        }
        // For [A, S1, B, S2], the first header is at index 1. All headers are removed to give [A,
        // B], and S1 is put back at 1 to give [A, S1, B].
        if (findHeaders.size() > 1) {
            // Keep only the first schedule header, at its original position
            int index = -1;
            int position = 0;
            for (ContainerItem container : containers) {
                if (container instanceof ScheduleList) {
                    index = position;
                    break;
                }
                position++;
            }
            int first = index;
            Object firstFound = null;
            for (Object next : (Iterable)containers) {
                if (!((ContainerItem)next instanceof ScheduleList)) {
                    continue;
                }
                firstFound = next;
                break;
            }
            ContainerItem firstContainer = (ContainerItem)firstFound;

            ScheduleList scheduleListItem;
            if (firstContainer instanceof ScheduleList) {
                ContainerItem containerItem = firstContainer;
                scheduleListItem = (ScheduleList)containerItem;
            } else {
                scheduleListItem = null;
            }

            // removeAll with HeaderMatcher strips every ScheduleList, including the first, which
            // is why its index and reference were saved beforehand.
            CollectionsKt.removeAll(
                    (List)containers,
                    HeaderMatcher.INSTANCE);

            ScheduleList listItem;
            if (scheduleListItem != null) {
                listItem = scheduleListItem;
                containers.add(first, (ContainerItem)listItem);
            }
        }
        Object found = null;
        for (Object next : containers) {
            if (!((ContainerItem)next instanceof ScheduleList)) {
                continue;
            }
            found = next;
            break;
        }
        ContainerItem foundContainer = (ContainerItem)found;

        ScheduleList firstScheduleItem;
        if (foundContainer instanceof ScheduleList) {
            ContainerItem containerItem = foundContainer;
            firstScheduleItem = (ScheduleList)containerItem;
        } else {
            firstScheduleItem = null;
        }
        if (firstScheduleItem != null) {
            Iterable list = (Iterable)firstScheduleItem.getList();
            Collection scheduleItems = new ArrayList();
            for (Object element : list) {
                if (!(element instanceof ScheduleData)) {
                    continue;
                }
                scheduleItems.add(element);
            }
            // Only ScheduleData entries are kept; other elements of the header's list are left out
            // of what is published.
            ArrayList<ScheduleData> schedule = (ArrayList<ScheduleData>)scheduleItems;

            scheduleList.setValue(schedule);
            ShowDataResponse currentShow = currentShowLiveData.getValue();
            // The current show is matched by id across all schedules. If there is no current show,
            // it is a no-show, or no id matches, selectFallbackShow decides instead.
            if (currentShow != null) {
                ShowDataResponse show = currentShow;
                if (!currentShow.isNoShow()) {
                    int scheduleIndex = 0;
                    boolean hasCurrent = false;
                    for (ScheduleData item : schedule) {
                        // currentIndex is the position of the schedule being searched, so a match
                        // in the third schedule sets currentSchedule to 2.
                        final int currentIndex = scheduleIndex++;
                        for (ShowDataResponse showItem : item.getShows()) {
                            if (Intrinsics.areEqual(showItem.getId(), show.getId())) {
                                firstScheduleItem.setSelectedShow(showItem);
                                firstScheduleItem.setSelectedSchedule(schedule.get(currentIndex));
                                currentSchedule.setValue(currentIndex);
                                previewShowLiveData.setValue(firstScheduleItem.getSelectedShow());
                                hasCurrent = true;
                                break;
                            }
                        }
                        // Stops the outer loop on a match, so the first matching show in schedule
                        // order wins.
                        if (hasCurrent) {
                            break;
                        }
                    }
                    if (!hasCurrent) {
                        selectFallbackShow(schedule, firstScheduleItem, currentSchedule, previewShowLiveData);
                    }
                } else {
                    selectFallbackShow(schedule, firstScheduleItem, currentSchedule, previewShowLiveData);
                }
            } else {
                selectFallbackShow(schedule, firstScheduleItem, currentSchedule, previewShowLiveData);
            }

            // This runs in every branch, after selection, so the header carries model even when no
            // show could be chosen.
            firstScheduleItem.setStation(model);
        }
        return containers;
    }

    /**
     * Passes radioPlayerViewData to setSelected on every SelectableList and returns the same list;
     * other items are skipped.
     */
    @Override
    public List<ContainerItem> sortByRank(List<ContainerItem> containers, RadioPlayerViewData radioPlayerViewData) {
        Intrinsics.checkNotNullParameter(containers, "containers");
        Intrinsics.checkNotNullParameter(radioPlayerViewData, "radioPlayerViewData");
        for (ContainerItem item : containers) {
            if (!(item instanceof SelectableList)) {
                continue;
            }
            SelectableList selectableList = (SelectableList)item;
            selectableList.setSelected(radioPlayerViewData);
        }
        return containers;
    }
}
