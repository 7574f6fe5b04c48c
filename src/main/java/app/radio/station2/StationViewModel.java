/*
 * Caches the followed radio stations and a set of podcast episodes, each in two aligned lists: the
 * raw responses and the media items built from them for a media browser. The constructor starts a
 * follow-list fetch at once. loadStations serves the cached items, or fetches them when none are
 * cached, and loadStation fetches one station's episodes and hands the outcome to caller
 * callbacks. Every network call runs on the io scheduler, delivers on the main thread, and is
 * tracked in one CompositeDisposable that clear() cancels. The class also holds a current media id
 * and a playback state for callers to read and set.
 */
package app.radio.station2;

import androidx.lifecycle.MutableLiveData;
import androidx.media.MediaBrowserServiceCompat;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.analytics.ContentApi;
import app.analytics.SessionStore;

import app.core.ExternalIntents;
import app.radio.station.StationMapper;
import kotlin.text.StringsKt;
import radio.model.AstroInfo;

import app.mediaitem.MediaItemDetails;
import app.mediaitem.mapper.MediaItemMapper;

import sg.com.selsadex.internal.radiomodule.model.PlaybackState;

import io.reactivex.rxjava3.core.Single;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.content.PodcastClipsData;
import app.content.RadioStationResponse;

import io.reactivex.rxjava3.functions.Consumer;

public final class StationViewModel {

    private final ContentApi networkUseCase;

    private final SessionStore stationUseCase;

    /**
     * Holds every subscription started here, so clear() can cancel fetches that are still in
     * flight.
     */
    private final CompositeDisposable disposables;

    /**
     * Media items built by setStations, one for each entry of stations and in the same order. An
     * empty list means loadStations must fetch.
     */
    private final java.util.List stationItems;

    private final java.util.List stations;

    /**
     * Built by setEpisodes from episodes, index for index.
     */
    private final java.util.List episodeItems;

    private final java.util.List episodes;

    private final MutableLiveData stationsLiveData;

    private final MutableLiveData episodesLiveData;

    /**
     * Starts as the session store's getAccessToken value and is replaced by setMediaId.
     */
    private String mediaId;

    /**
     * Starts as IDLE, and only setPlaybackState changes it.
     */
    private PlaybackState playbackState;

    public StationViewModel(app.analytics.ContentApi networkUseCase, app.analytics.SessionStore stationUseCase) {
        super();
        Intrinsics.checkNotNullParameter(networkUseCase, "networkUseCase");
        Intrinsics.checkNotNullParameter(stationUseCase, "stationUseCase");
        this.networkUseCase = networkUseCase;
        this.stationUseCase = stationUseCase;
        this.disposables = new CompositeDisposable();
        this.stationItems = new java.util.ArrayList();
        this.stations = new java.util.ArrayList();
        this.episodeItems = new java.util.ArrayList();
        this.episodes = new java.util.ArrayList();
        this.stationsLiveData = new MutableLiveData();
        this.episodesLiveData = new MutableLiveData();
        this.mediaId = stationUseCase.getAccessToken();
        this.playbackState = PlaybackState.IDLE.INSTANCE;
        // The fetch starts as soon as the object is built. On success the result replaces the
        // stations through setStations after filterItems; a failure is only logged, through
        // ErrorLogger.
        Single single = networkUseCase.getFollowList()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        final class StationsHandler extends Lambda implements Function1 {
            StationsHandler() {
                super(1);
            }
            public final void handle(java.util.List list) {
                Intrinsics.checkNotNull(list);
                // filterItems from the session store decides which followed stations are kept
                // before both station lists are rebuilt.
                StationViewModel.this.setStations(app.radio.station2.StationViewModel.stationUsecaseOf(StationViewModel.this).filterItems(list));
            }
            @Override
            public Object invoke(Object p1) {
                handle((java.util.List) p1);
                return Unit.INSTANCE;
            }
        }
        final Function1 stationsHandler = new StationsHandler();
        final Consumer arg1 = o -> stationsHandler.invoke(o);
        final Function1 arg0_1 = ErrorLogger.INSTANCE;
        disposables.add(single.subscribe(arg1, o -> arg0_1.invoke(o)));
    }

    /**
     * Static accessor that lets the local handler classes reach the private stationUseCase field.
     */
    private static final app.analytics.SessionStore stationUsecaseOf(app.radio.station2.StationViewModel stationViewModel) {
        return stationViewModel.stationUseCase;
    }

    public final void clear() {
        // Disposing first stops a late response from refilling the lists after they are emptied.
        // CompositeDisposable.clear, unlike dispose, leaves the container usable, so later fetches
        // can still be added.
        disposables.clear();
        java.util.Collection arg0 = this.stationItems;
        arg0.clear();
        java.util.Collection arg1 = this.stations;
        arg1.clear();
        java.util.Collection arg2 = this.episodeItems;
        arg2.clear();
        java.util.Collection arg3 = this.episodes;
        arg3.clear();
    }

    /**
     * Replaces both episode lists. For a 90-second clip the media item's duration is
     * TimeUnit.SECONDS.toMillis(90) = 90000 ms. An empty items list leaves both lists empty.
     */
    public final void setEpisodes(java.util.List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.episodes.clear();
        this.episodes.addAll(items);
        this.episodeItems.clear();
        java.util.List arg1 = this.episodeItems;
        Iterable arg0 = items;
        // collectionSizeOrDefault uses the collection's size as the initial capacity, or 10 when
        // items is not a Collection.
        java.util.Collection arg3 = new java.util.ArrayList(CollectionsKt.collectionSizeOrDefault(arg0, 10));
        Iterator iterator = arg0.iterator();
        while (iterator.hasNext()) {
            PodcastClipsData next = (PodcastClipsData) iterator.next();
            arg3.add(MediaItemMapper.INSTANCE.toMediaItem(new app.mediaitem.MediaItemDetails(next.getOmnyId(), next.getName(), next.getDescription(), next.getSeriesName(), next.getImageUrl(), next.getAudioUrl(), java.util.concurrent.TimeUnit.SECONDS.toMillis(next.getDurationSecs()), 2)));
        }
        arg1.addAll(arg3);
    }

    /**
     * Returns the internal list itself, so callers see later replacements, and any change they
     * make alters this view model's state.
     */
    public final List getEpisodes() {
        return this.episodes;
    }

    public final List getEpisodeItems() {
        return this.episodeItems;
    }

    public final MutableLiveData getEpisodesLiveData() {
        return this.episodesLiveData;
    }

    /**
     * Fetches one station's podcast episodes. Success and error reach the caller on the main
     * thread, wrapped so that a null value throws before the caller's function runs. The
     * subscription is tracked, so after clear() neither callback runs.
     */
    public final void loadStation(String stationId, Function1 success, Function1 error) {
        Intrinsics.checkNotNullParameter(stationId, "stationId");
        Intrinsics.checkNotNullParameter(success, "success");
        Intrinsics.checkNotNullParameter(error, "error");
        Single single = networkUseCase.getPodcastEpisodes(stationId)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        final Function1 arg2 = new SuccessCallback(success);
        final ErrorCallback errorCallback = new ErrorCallback(error);
        disposables.add(single.subscribe(o -> arg2.invoke(o), o -> errorCallback.invoke((Throwable) o)));
    }

    public final MutableLiveData getStationsLiveData() {
        return stationsLiveData;
    }

    /**
     * Scans stations in list order and returns the first one whose id equals id, or null when none
     * match or no stations are loaded. Intrinsics.areEqual also lets a null id match a null
     * station id.
     */
    public final RadioStationResponse findStation(String id) {
        Object obj;
        Iterator iterator = stations.iterator();
        do {
            if (iterator.hasNext()) {
                obj = iterator.next();
            } else {
                return null;
            }
        } while (!Intrinsics.areEqual(((RadioStationResponse) obj).getId(), id));
        return (RadioStationResponse) obj;
    }

    /**
     * Indexes stations directly, so an index outside 0..size-1 throws IndexOutOfBoundsException.
     * Position i matches item i of getStationItems.
     */
    public final RadioStationResponse getStation(int i) {
        Object obj = stations.get(i);
        return (RadioStationResponse) obj;
    }

    public final List getStationItems() {
        return stationItems;
    }

    /**
     * With items cached, the result is answered at once with them. Otherwise the follow list is
     * fetched, filtered and stored, then sent. A fetch that keeps no stations leaves the cache
     * empty, so the next call fetches again.
     */
    public final void loadStations(final MediaBrowserServiceCompat.Result result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (stationItems.isEmpty()) {
            final class StationsResultHandler extends Lambda implements Function1 {
                StationsResultHandler() {
                    super(1);
                }
                public final void handle(java.util.List list) {
                    Intrinsics.checkNotNull(list);
                    StationViewModel.this.setStations(stationUsecaseOf(StationViewModel.this).filterItems(list));
                    // Sends the internal list itself, after setStations has refilled it.
                    result.sendResult(StationViewModel.this.stationItems);
                }
                @Override
                public Object invoke(Object p1) {
                    handle((java.util.List) p1);
                    return Unit.INSTANCE;
                }
            }
            final Function1 onSuccess = new StationsResultHandler();
            // On failure the result still gets an answer, an empty list, from
            // LoadStationsFallback.
            final Function1 onError = new LoadStationsFallback(result);
            disposables.add(
                networkUseCase
                    .getFollowList()
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                            o -> onSuccess.invoke(o),
                            o -> onError.invoke(o)
                    )
            );
            return;
        }
        result.sendResult(stationItems);
    }

    public final void setMediaId(String mediaId) {
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        this.mediaId = mediaId;
    }

    public final String getMediaId() {
        return this.mediaId;
    }

    public final PlaybackState getPlaybackState() {
        return this.playbackState;
    }

    /**
     * Replaces stations and rebuilds stationItems in the same order, one media item each. Each
     * item gets empty strings for the two text fields after the name and a duration of -1.
     */
    public final void setStations(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        stations.clear();
        stations.addAll(list);
        stationItems.clear();
        List deviceList = stationItems;
        Iterable list1 = list;
        Collection deviceArrayFilter = new ArrayList(CollectionsKt.collectionSizeOrDefault(list1, 10));
        // The stream URL depends on the provider. A case-insensitive "triton" prefix, as in
        // "Triton" or "TRITON_HLS", builds the URL from the Triton mount. Any other provider takes
        // the audio URL from StationMapper's playback info, which must be an AstroInfo or the cast
        // throws.
        for (RadioStationResponse radioStationResponse : (Iterable<RadioStationResponse>) list1) {
            // getLogo, and getTriton for a Triton station, must be non-null. Otherwise building throws
            // part-way, after stations has already been replaced and stationItems emptied.
            MediaItemDetails mediaItemDetails3 = new MediaItemDetails(radioStationResponse.getId(), radioStationResponse.getName(), "", "", radioStationResponse.getLogo().getMain(), StringsKt.startsWith(radioStationResponse.getStreamProvider(), "triton", true) ? ExternalIntents.INSTANCE.buildStreamUrl(radioStationResponse.getTriton().getStationMount()) : ((AstroInfo) StationMapper.toStationModel(radioStationResponse).getRadioStationInfo().getPlaybackInfo()).getAudioUrl(), -1L, 2);
            deviceArrayFilter.add(MediaItemMapper.INSTANCE.toMediaItem(mediaItemDetails3));
        }
        deviceList.addAll(deviceArrayFilter);
    }

    /**
     * A null argument throws. The state is only stored, and no observer is notified.
     */
    public final void setPlaybackState(PlaybackState playbackState) {
        Intrinsics.checkNotNullParameter(playbackState, "state");
        this.playbackState = playbackState;
    }
}
