/*
 * Builds one RadioPlayerViewData inside a MediatorLiveData and keeps it current from ten LiveData
 * sources, each wrapped in a FunctionObserver around an inner listener class. Every listener
 * mutates that same view-state object in place and re-sets it, so each emission hands observers
 * the same object. A preview show, when set, supplies the title, subtitle and image in place of
 * the current show and track. The tracker's DisplayData applies only when no distinct preview show
 * is set. The schedule list and day are not mediator sources; the two resolve methods read them on
 * demand. Nothing flows until observe subscribes to both the tracker and the mediator.
 */
package app.schedule;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.content.ScheduleData;
import app.content.ShowDataResponse;
import app.content.TrackData;
import app.mode2.Mode;
import app.radio.listing2.NotifyState;
import app.radio.listing2.RadioPlayerViewData;
import app.radio.listing2.ShowStatus;

import org.koin.core.component.KoinComponent;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import net.selsadex.fm92.db.entity.ShowAlarmData;
import net.selsadex.fm92.model.StationModel;

import sg.com.selsadex.internal.radiomodule.model.PlaybackState;

/**
 * Merges the radio player's LiveData sources into a single view state.
 */
public final class ShowScheduleViewModel implements KoinComponent {

    private final LiveData currentShowLiveData;

    private final LiveData currentStationLiveData;
    private final LiveData followLiveData;
    private final LiveData followedShowsLiveData;
    /**
     * Its value is seeded in the constructor before any source is added, and most listeners rely
     * on that by passing mediator.getValue() through checkNotNull.
     */
    private final MediatorLiveData mediator;
    private final LiveData networkLiveData;
    /**
     * Preview show source; a non-null value here takes priority over the current show for the
     * displayed text.
     */
    private final LiveData nextLiveData;
    private final LiveData nextStationLiveData;
    private final LiveData notifiedShowsLiveData;
    private final LiveData playbackStateLiveData;
    /**
     * Day index into the schedule list, read only by the resolve methods, where null counts as day
     * 0; since it is not a mediator source, changing it alone re-emits nothing.
     */
    private final LiveData scheduleDayLiveData;
    /**
     * Per-day ScheduleData list read only by the resolve methods; while it is null they return
     * NotifyOn and LIVE without looking at the show.
     */
    private final LiveData scheduleListLiveData;
    /**
     * Built from the current show, playback state and track sources plus the value 5000L; its
     * DisplayData reaches the view state only through updateFromTrack, registered in observe.
     */
    private final DisplayController tracker;
    private final LiveData trackLiveData;

    /**
     * All twelve sources must be non-null. previewStationLiveData and previewShowLiveData are
     * stored as nextStationLiveData and nextLiveData, and their listeners write the view state's
     * next station and next show.
     */
    public ShowScheduleViewModel(LiveData networkLiveData, LiveData currentStationLiveData,
                                 LiveData previewStationLiveData,
                                 LiveData playbackStateLiveData, LiveData currentShowLiveData, LiveData previewShowLiveData,
                                 LiveData scheduleListLiveData, LiveData scheduleDayLiveData,
                                 LiveData trackLiveData,
                                 LiveData followLiveData, LiveData followedShowsLiveData,
                                 LiveData notifiedShowsLiveData) {
        Intrinsics.checkNotNullParameter(networkLiveData, "networkLiveData");
        Intrinsics.checkNotNullParameter(currentStationLiveData, "currentStationLiveData");
        Intrinsics.checkNotNullParameter(previewStationLiveData, "previewStationLiveData");
        Intrinsics.checkNotNullParameter(playbackStateLiveData, "playbackStateLiveData");
        Intrinsics.checkNotNullParameter(currentShowLiveData, "currentShowLiveData");
        Intrinsics.checkNotNullParameter(previewShowLiveData, "previewShowLiveData");
        Intrinsics.checkNotNullParameter(scheduleListLiveData, "scheduleListLiveData");
        Intrinsics.checkNotNullParameter(scheduleDayLiveData, "scheduleDayLiveData");
        Intrinsics.checkNotNullParameter(trackLiveData, "trackLiveData");
        Intrinsics.checkNotNullParameter(followLiveData, "followLiveData");
        Intrinsics.checkNotNullParameter(followedShowsLiveData, "followedShowsLiveData");
        Intrinsics.checkNotNullParameter(notifiedShowsLiveData, "notifiedShowsLiveData");
        this.followLiveData = followLiveData;
        this.followedShowsLiveData = followedShowsLiveData;
        this.notifiedShowsLiveData = notifiedShowsLiveData;
        this.networkLiveData = networkLiveData;
        this.currentStationLiveData = currentStationLiveData;
        this.nextStationLiveData = previewStationLiveData;
        this.playbackStateLiveData = playbackStateLiveData;
        this.currentShowLiveData = currentShowLiveData;
        this.nextLiveData = previewShowLiveData;
        this.scheduleListLiveData = scheduleListLiveData;
        this.scheduleDayLiveData = scheduleDayLiveData;
        this.trackLiveData = trackLiveData;

        // Mediator that merges the LiveData sources into one view state
        MediatorLiveData mediatorLiveData = new MediatorLiveData();
        // The empty view state must exist before sources are added, because listeners read and
        // mutate it on their first delivery.
        mediatorLiveData.setValue(new RadioPlayerViewData(
        ));
        this.mediator = mediatorLiveData;
        this.tracker = new DisplayController(
                currentShowLiveData, playbackStateLiveData, trackLiveData, 5000L
        );

        NetworkListener networkState = new NetworkListener();
        // MediatorLiveData observes its sources only while it is active, so none of these
        // listeners runs until a started lifecycle observes it through observe.
        this.mediator.addSource(
                networkLiveData, new FunctionObserver(networkState));
        FollowListener followState = new FollowListener();
        this.mediator.addSource(
                followLiveData, new FunctionObserver(followState));
        FollowedShowsListener followedShowsState = new FollowedShowsListener();
        this.mediator.addSource(
                followedShowsLiveData, new FunctionObserver(followedShowsState));
        NotifiedShowsListener notifiedShowsState = new NotifiedShowsListener();
        this.mediator.addSource(
                notifiedShowsLiveData, new FunctionObserver(notifiedShowsState));
        CurrentStationListener currentStation = new CurrentStationListener();
        this.mediator.addSource(
                currentStationLiveData, new FunctionObserver(currentStation));
        NextStationListener nextStation = new NextStationListener();
        this.mediator.addSource(
                previewStationLiveData, new FunctionObserver(nextStation));
        PlaybackStateListener playbackState = new PlaybackStateListener();
        this.mediator.addSource(
                playbackStateLiveData, new FunctionObserver(playbackState));
        // The current show is registered before the preview show, so on activation a preview
        // show's status is resolved against an already stored current show.
        CurrentShowListener currentShow = new CurrentShowListener();
        this.mediator.addSource(
                currentShowLiveData, new FunctionObserver(currentShow));
        NextShowListener nextShow = new NextShowListener();
        this.mediator.addSource(
                previewShowLiveData, new FunctionObserver(nextShow));
        TrackListener trackData = new TrackListener();
        this.mediator.addSource(
                trackLiveData, new FunctionObserver(trackData));

    }


    /**
     * Subscribes the tracker's output to updateFromTrack first, then the caller's observer to the
     * mediator, which activates the sources; both subscriptions follow the same lifecycle owner.
     */
    public final void observe(LifecycleOwner lifecycleOwner,
            Observer<RadioPlayerViewData> observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.tracker.observe(lifecycleOwner, data -> updateFromTrack(this, (DisplayController.DisplayData) data));
        this.mediator.observe(lifecycleOwner, observer);
    }

    /** The listing view model's name for trackShow. */
    public final void setShowData(ShowDataResponse showData) {
        trackShow(showData);
    }

    /**
     * Hands the show to the tracker only; the view state changes only if the tracker then emits
     * DisplayData to the observer added in observe.
     */
    public final void trackShow(ShowDataResponse showData) {
        Intrinsics.checkNotNullParameter(showData, "showData");
        this.tracker.onShowUpdate(showData);
    }

    // Uses the interface's default implementation
    @Override
    public org.koin.core.Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Compares the id of each entry in the latest followed-shows list with this show's id. A null
     * list or no match gives false, and the first match returns true.
     */
    private final boolean isFollowing(ShowDataResponse show) {
        List followed = (List) this.followedShowsLiveData.getValue();
        if (followed != null) {
            for (ShowDataResponse followedShow :
                    (List<ShowDataResponse>) followed) {
                if (Intrinsics.areEqual(followedShow.getId(), show.getId())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Applies tracker DisplayData to title, subtitle and image only when no preview show is set or
     * the preview equals the current show. It then re-sets the view state, which notifies mediator
     * observers even if nothing changed.
     */
    private static final void updateFromTrack(ShowScheduleViewModel $this,
            DisplayController.DisplayData data) {
        Intrinsics.checkNotNullParameter($this, "this$0");
        Intrinsics.checkNotNullParameter(data, "data");
        MediatorLiveData viewData = $this.mediator;
        Object value = viewData.getValue();
        Intrinsics.checkNotNull(value);
        RadioPlayerViewData viewState = (RadioPlayerViewData) value;
        // Example: with preview null, or with preview and current both show A, the DisplayData
        // text is shown; with preview B while current is A, the preview's text is kept.
        if (Intrinsics.areEqual(viewState.getNextShowData(), viewState.getCurrentShowData()) || viewState.getNextShowData() == null) {
            viewState.setTitle(data.getTitle());
            viewState.setSubtitle(data.getSubTitle());
            viewState.setImageUrl(data.getArtUrl());
        }

        viewData.setValue(value);
    }

    /**
     * Chooses the notify state for a show by checking in order: live, no-show, the selected day's
     * isCurrentDay flag, then any other day. The first two ignore start times. The current-day
     * case compares against the live start time and otherwise defers to the alarms.
     */
    private final NotifyState resolveShowState(ShowDataResponse show, ShowDataResponse currentShow,
            StationModel nextStation, StationModel currentStation, List alarms) {
        List tempList = (List) this.scheduleListLiveData.getValue();
        if (tempList != null) {
            Number dayIndex = (Integer) this.scheduleDayLiveData.getValue();
            int position = 0;
            if (dayIndex == null) {
                // A null day index falls back to the first day.
                dayIndex = 0;
            }

            Intrinsics.checkNotNull(dayIndex);
            // An out-of-range index makes get throw here, before the try below, so the exception
            // reaches the calling listener.
            ScheduleData schedule = (ScheduleData) tempList.get(dayIndex.intValue());
            NotifyState state;
            if (show.isLive()) {
                // For a live show, NotifyDefault is chosen when the preview and current stations
                // are equal (two nulls count as equal); otherwise NotifyError.
                state = Intrinsics.areEqual(nextStation, currentStation) ? NotifyState.NotifyDefault.INSTANCE : NotifyState.NotifyError.INSTANCE;
            } else if (show.isNoShow()) {
                state = NotifyState.NotifyHidden.INSTANCE;
            } else if (schedule.isCurrentDay()) {
                try {
                    long startTime = show.getStartTime();
                    // Starts from the current show's start time, or 0 without one. The loop then
                    // overwrites it with each live schedule entry, so the last live entry wins.
                    long liveStartTime = currentShow != null ? currentShow.getStartTime() : 0L;
                    Iterable shows = schedule.getShows();
                    for (Object item : shows) {
                        int index = position++;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }

                        ShowDataResponse scheduledShow = (ShowDataResponse) item;
                        if (scheduledShow.isLive()) {
                            liveStartTime = scheduledShow.getStartTime();
                        }
                    }

                    // Example: a show at 1000 with live start 1200 started earlier, so it is
                    // hidden; a show at 1300 goes to findAlarmState.
                    if (startTime < liveStartTime) {
                        state = NotifyState.NotifyHidden.INSTANCE;
                    } else {
                        state = findAlarmState(show, alarms);
                    }
                } catch (Exception e) {
                    state = NotifyState.NotifyOn.INSTANCE;
                }
            } else {
                state = findAlarmState(show, alarms);
            }

            return state;
        } else {
            return NotifyState.NotifyOn.INSTANCE;
        }
    }

    /**
     * Classifies a show relative to what is live, using the same day lookup and live start time as
     * resolveShowState. The show's flags give LIVE and NO_SHOW, and start times give EARLIER,
     * LATER or LIVE on the current day. Other days give LATER, an exception gives TODAY, and a
     * missing schedule list gives LIVE.
     */
    private final ShowStatus resolveShowStatus(ShowDataResponse show, ShowDataResponse currentShow) {
        List tempList = (List) this.scheduleListLiveData.getValue();
        if (tempList != null) {
            Number dayIndex = (Integer) this.scheduleDayLiveData.getValue();
            int position = 0;
            if (dayIndex == null) {
                dayIndex = 0;
            }

            Intrinsics.checkNotNull(dayIndex);
            ScheduleData schedule = (ScheduleData) tempList.get(dayIndex.intValue());
            ShowStatus status;
            if (show.isLive()) {
                status = ShowStatus.LIVE;
            } else if (show.isNoShow()) {
                status = ShowStatus.NO_SHOW;
            } else if (schedule.isCurrentDay()) {
                try {
                    long startTime = show.getStartTime();
                    // With no current show and no live entry this stays 0, so any show with a
                    // positive start time is LATER.
                    long liveStartTime = currentShow != null ? currentShow.getStartTime() : 0L;
                    Iterable shows = schedule.getShows();
                    for (Object item : shows) {
                        int index = position++;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }

                        ShowDataResponse scheduledShow = (ShowDataResponse) item;
                        if (scheduledShow.isLive()) {
                            liveStartTime = scheduledShow.getStartTime();
                        }
                    }

                    // Example: a show at 1000 against live 1000 matches neither comparison and is
                    // LIVE; at 900 it is EARLIER; at 1100 it is LATER.
                    if (startTime < liveStartTime) {
                        status = ShowStatus.EARLIER;
                    } else if (startTime > liveStartTime) {
                        status = ShowStatus.LATER;
                    } else {
                        status = ShowStatus.LIVE;
                    }
                } catch (Exception e) {
                    status = ShowStatus.TODAY;
                }
            } else {
                status = ShowStatus.LATER;
            }

            return status;
        } else {
            return ShowStatus.LIVE;
        }
    }

    /**
     * Returns NotifyPending when any alarm has this show's id and a timestamp exactly equal to its
     * start time; otherwise NotifyOn, including for an empty list. Callers pass a non-null list:
     * NotifiedShowsListener checks it and NextShowListener substitutes an empty one.
     */
    private final NotifyState findAlarmState(ShowDataResponse show, List alarms) {
        NotifyState state = NotifyState.NotifyOn.INSTANCE;

        for (ShowAlarmData alarm : (List<ShowAlarmData>) alarms) {
            if (Intrinsics.areEqual(alarm.getShowId(), show.getId()) &&
                    alarm.getTimestamp() == show.getStartTime()) {
                state = NotifyState.NotifyPending.INSTANCE;
            }
        }

        return state;
    }


    /**
     * Each listener extends Lambda with arity 1 so FunctionObserver can call it as a Function1.
     * This one ignores the delivered value and re-reads networkLiveData, skipping the update while
     * that is null.
     */
    final class NetworkListener extends Lambda implements Function1 {
        NetworkListener() {
            super(1);
        }

        public final void onNetworkChanged(Mode it) {
            Mode networkData = (Mode) ShowScheduleViewModel.this.networkLiveData.getValue();
            if (networkData != null) {
                MediatorLiveData viewData = mediator;
                Object value = viewData.getValue();
                Intrinsics.checkNotNull(value);
                ((RadioPlayerViewData) value).setNetworkState(networkData);
                viewData.setValue(value);
            }
        }

        /**
         * Function1 entry point used by FunctionObserver.onChanged: it casts the argument, runs
         * the handler and returns Unit; the other listeners follow the same pattern.
         */
        @Override
        public Object invoke(Object argument) {
            this.onNetworkChanged((Mode) argument);
            return Unit.INSTANCE;
        }
    }

    /**
     * Copies the follow source's current value into followed, skipping null.
     * FollowedShowsListener, CurrentShowListener and NextShowListener also write followed, so
     * whichever of them fires last decides the flag.
     */
    final class FollowListener extends Lambda implements Function1 {
        FollowListener() {
            super(1);
        }

        public final void onFollowChanged(Boolean it) {
            Boolean followData = (Boolean) ShowScheduleViewModel.this.followLiveData.getValue();
            if (followData != null) {
                MediatorLiveData viewData = mediator;
                Object value = viewData.getValue();
                Intrinsics.checkNotNull(value);
                ((RadioPlayerViewData) value).setFollowed(followData);
                viewData.setValue(value);
            }
        }

        @Override
        public Object invoke(Object argument) {
            this.onFollowChanged((Boolean) argument);
            return Unit.INSTANCE;
        }
    }

    /**
     * When the followed list changes, recomputes followed for the preview show if set, else for
     * the current show; with neither, the state is re-emitted unchanged. A null list skips
     * everything.
     */
    final class FollowedShowsListener extends Lambda implements Function1 {
        FollowedShowsListener() {
            super(1);
        }

        public final void onFollowedShowsChanged(List it) {
            List followData = (List) ShowScheduleViewModel.this.followedShowsLiveData.getValue();
            if (followData != null) {
                MediatorLiveData viewData = mediator;
                Object value = viewData.getValue();
                Intrinsics.checkNotNull(value);
                RadioPlayerViewData viewState = (RadioPlayerViewData) value;
                ShowDataResponse show;
                if ((show = viewState.getNextShowData()) != null) {
                    viewState.setFollowed(ShowScheduleViewModel.this.isFollowing(show));
                } else if ((show = viewState.getCurrentShowData()) != null) {
                    viewState.setFollowed(ShowScheduleViewModel.this.isFollowing(show));
                }

                viewData.setValue(value);
            }
        }

        @Override
        public Object invoke(Object argument) {
            this.onFollowedShowsChanged((List) argument);
            return Unit.INSTANCE;
        }
    }

    /**
     * Recomputes notifyState only for the preview show, using the alarm list just read and the
     * stations and current show already stored. Without a preview show it only re-emits.
     */
    final class NotifiedShowsListener extends Lambda implements Function1 {
        NotifiedShowsListener() {
            super(1);
        }

        public final void onNotifiedShowsChanged(List it) {
            List notifyData = (List) ShowScheduleViewModel.this.notifiedShowsLiveData.getValue();
            if (notifyData != null) {
                MediatorLiveData viewData = mediator;
                Object value = viewData.getValue();
                Intrinsics.checkNotNull(value);
                RadioPlayerViewData viewState = (RadioPlayerViewData) value;
                ShowDataResponse nextShow;
                if ((nextShow = viewState.getNextShowData()) != null) {
                    viewState.setNotifyState(
                            ShowScheduleViewModel.this.resolveShowState(nextShow, viewState.getCurrentShowData(),
                                    viewState.getNextStation(), viewState.getCurrentStation(), notifyData)
                    );
                }

                viewData.setValue(value);
            }
        }

        @Override
        public Object invoke(Object argument) {
            this.onNotifiedShowsChanged((List) argument);
            return Unit.INSTANCE;
        }
    }

    /**
     * Stores the delivered station, null included, and forces NotifyDefault when it equals the
     * preview station (for example when both are null). This overrides whatever resolveShowState
     * set earlier.
     */
    final class CurrentStationListener extends Lambda implements Function1 {
        CurrentStationListener() {
            super(1);
        }

        public final void onCurrentStationChanged(StationModel it) {
            MediatorLiveData viewData = mediator;
            Object value = viewData.getValue();
            Intrinsics.checkNotNull(value);
            RadioPlayerViewData viewState = (RadioPlayerViewData) value;
            viewState.setCurrentStation(it);
            if (Intrinsics.areEqual(viewState.getNextStation(), viewState.getCurrentStation())) {
                viewState.setNotifyState(NotifyState.NotifyDefault.INSTANCE);
            }

            viewData.setValue(value);
        }

        @Override
        public Object invoke(Object argument) {
            this.onCurrentStationChanged((StationModel) argument);
            return Unit.INSTANCE;
        }
    }

    /**
     * Only stores the preview station; notifyState is not recomputed here, so it catches up on the
     * next show, alarm or current-station change.
     */
    final class NextStationListener extends Lambda implements Function1 {
        NextStationListener() {
            super(1);
        }

        public final void onNextStationChanged(StationModel it) {
            MediatorLiveData viewData = mediator;
            Object value = viewData.getValue();
            Intrinsics.checkNotNull(value);
            RadioPlayerViewData viewState = (RadioPlayerViewData) value;
            viewState.setNextStation(it);
            viewData.setValue(value);
        }

        @Override
        public Object invoke(Object argument) {
            this.onNextStationChanged((StationModel) argument);
            return Unit.INSTANCE;
        }
    }

    /**
     * Runs only while the source's current value is non-null, then stores the delivered state,
     * which checkNotNull requires to be non-null too.
     */
    final class PlaybackStateListener extends Lambda implements Function1 {
        PlaybackStateListener() {
            super(1);
        }

        public final void onPlaybackStateChanged(PlaybackState it) {
            PlaybackState playbackData = (PlaybackState) ShowScheduleViewModel.this.playbackStateLiveData.getValue();
            if (playbackData != null) {
                MediatorLiveData viewData = mediator;
                Object value = viewData.getValue();
                Intrinsics.checkNotNull(value);
                Intrinsics.checkNotNull(it);
                ((RadioPlayerViewData) value).setPlaybackState(it);
                viewData.setValue(value);
            }
        }

        @Override
        public Object invoke(Object argument) {
            this.onPlaybackStateChanged((PlaybackState) argument);
            return Unit.INSTANCE;
        }
    }

    /**
     * With a preview show set, re-resolves its status against the new current show and keeps the
     * preview's title, subtitle and image. Otherwise it shows the current show's details, clears
     * the section title and recomputes followed. notifyState is left unchanged in both cases.
     */
    final class CurrentShowListener extends Lambda implements Function1 {
        CurrentShowListener() {
            super(1);
        }

        public final void onCurrentShowChanged(ShowDataResponse it) {
            MediatorLiveData viewData = mediator;
            Object value = viewData.getValue();
            Intrinsics.checkNotNull(value);
            RadioPlayerViewData viewState = (RadioPlayerViewData) value;
            viewState.setCurrentShowData(it);
            ShowDataResponse nextShowData;
            if ((nextShowData = viewState.getNextShowData()) != null) {
                viewState.setShowState(ShowScheduleViewModel.this.resolveShowStatus(nextShowData, viewState.getCurrentShowData()));
                viewState.setTitle(nextShowData.getShow());
                viewState.setSubtitle(nextShowData.getDescription());
                viewState.setImageUrl(nextShowData.getCoverImage());
            } else {
                viewState.setSectionTitle("");
                viewState.setTitle(it.getShow());
                viewState.setSubtitle(it.getDescription());
                viewState.setImageUrl(it.getCoverImage());

                Intrinsics.checkNotNull(it);
                viewState.setFollowed(ShowScheduleViewModel.this.isFollowing(it));

            }

            viewData.setValue(value);
        }

        @Override
        public Object invoke(Object argument) {
            this.onCurrentShowChanged((ShowDataResponse) argument);
            return Unit.INSTANCE;
        }
    }

    /**
     * Stores the preview show; a non-null one drives title, subtitle, image, followed, status and
     * notify state. A null one is only stored, so the old text stays until the current-show, track
     * or tracker update writes again.
     */
    final class NextShowListener extends Lambda implements Function1 {
        NextShowListener() {
            super(1);
        }

        public final void onNextShowChanged(ShowDataResponse it) {
            MediatorLiveData viewData = mediator;
            Object value = viewData.getValue();
            Intrinsics.checkNotNull(value);
            RadioPlayerViewData viewState = (RadioPlayerViewData) value;
            viewState.setNextShowData(it);
            ShowDataResponse nextShowData;
            if ((nextShowData = viewState.getNextShowData()) != null) {
                viewState.setTitle(nextShowData.getShow());
                viewState.setSubtitle(nextShowData.getDescription());
                viewState.setImageUrl(nextShowData.getCoverImage());

                viewState.setFollowed(ShowScheduleViewModel.this.isFollowing(nextShowData));
                // Status is resolved against whatever current show is already stored, which is
                // null if none has arrived, making the live start time 0 unless the schedule has a
                // live entry.
                viewState.setShowState(ShowScheduleViewModel.this.resolveShowStatus(nextShowData, viewState.getCurrentShowData()));

                ShowDataResponse currentShowData = viewState.getCurrentShowData();
                StationModel nextStation = viewState.getNextStation();
                StationModel currentStation = viewState.getCurrentStation();
                // A missing alarm list is treated as empty, so findAlarmState yields NotifyOn for
                // any show that reaches it.
                List alarms = (List) ShowScheduleViewModel.this.notifiedShowsLiveData.getValue();
                if (alarms == null) {
                    alarms = CollectionsKt.emptyList();
                }

                viewState.setNotifyState(ShowScheduleViewModel.this.resolveShowState(nextShowData, currentShowData, nextStation, currentStation, alarms));
            }

            viewData.setValue(value);
        }

        @Override
        public Object invoke(Object argument) {
            this.onNextShowChanged((ShowDataResponse) argument);
            return Unit.INSTANCE;
        }
    }


    /**
     * Stores every non-null track from the source. The track's title, artist and album art replace
     * the title, subtitle and image, and the section title is cleared, only when no preview show
     * is set.
     */
    final class TrackListener extends Lambda implements Function1 {
        TrackListener() {
            super(1);
        }

        public final void onTrackChanged(TrackData it) {
            TrackData trackData = (TrackData) ShowScheduleViewModel.this.trackLiveData.getValue();
            if (trackData != null) {
                MediatorLiveData viewData = mediator;
                Object value = viewData.getValue();
                if (value != null) {
                    RadioPlayerViewData viewState = (RadioPlayerViewData) value;
                    viewState.setTrackData(trackData);
                    if (viewState.getNextShowData() == null) {
                        viewState.setSectionTitle("");
                        viewState.setTitle(trackData.getTrack());
                        viewState.setSubtitle(trackData.getArtist());
                        viewState.setImageUrl(trackData.getAlbumArtURL());
                    }
                } else {
                    value = null;
                }

                viewData.setValue(value);
            }
        }

        @Override
        public Object invoke(Object argument) {
            this.onTrackChanged((TrackData) argument);
            return Unit.INSTANCE;
        }
    }


}
