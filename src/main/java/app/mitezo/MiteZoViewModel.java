/*
 * Drives liking and saving of tracks and publishes each outcome as a ViewState value on one
 * LiveData that screens subscribe to through observe and removeObserver. likeTrack and saveTrack
 * first mark the track paused and post Pending, then run a network call followed by a cache step
 * on the io scheduler and deliver results on the main thread, where the private static helpers
 * post Success, Failure or Error and notify callbacks. observeTracks and observeAllTracks feed
 * repository lists into the same stream as Tracks values.
 */
package app.mitezo;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.FlowLiveDataConversions;

import app.analytics.ContentApi;
import app.cache.LikedTrackCacheRepository;
import app.content.PostResponse;
import app.content.TrackData;
import app.core.ExternalIntents;
import app.core.MultiObserverLiveData;
import app.core2.ScreenNavigator;
import app.dialog2.DialogAction;
import errors.NoConnectionException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import network.ConnectionMonitor;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;
import app.settings.BaseViewModel;
import kotlin.Unit;

import tracks.ScreenState;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class MiteZoViewModel extends BaseViewModel {
    /**
     * Single stream for every state this class emits; the static accessors let the local classes
     * and the two error handlers post to it.
     */
    private final MultiObserverLiveData events;
    private final ContentApi networkUseCase;
    /**
     * Cache of liked tracks: written after a like succeeds, queried after a save, and the source
     * of the observed track lists.
     */
    private final LikedTrackCacheRepository miteZoRepo;
    
    public MiteZoViewModel(ContentApi contentApi, LikedTrackCacheRepository likedTrackCacheRepository) {
        super();
        Intrinsics.checkNotNullParameter((Object)contentApi, "networkUseCase");
        Intrinsics.checkNotNullParameter((Object)likedTrackCacheRepository, "miteZoRepo");
        this.networkUseCase = contentApi;
        this.miteZoRepo = likedTrackCacheRepository;
        this.events = new MultiObserverLiveData();
    }
    
    /**
     * Adapts a Function1 to the mapper that flatMapCompletable expects by casting its result to
     * CompletableSource; a result of any other type fails with a ClassCastException.
     */
    private static final CompletableSource saveTrack$lambda$0(Function1 callback, Object obj) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (CompletableSource)callback.invoke(obj);
    }

    private static final CompletableSource likeTrack$lambda$10(Function1 callback, Object obj) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (CompletableSource)callback.invoke(obj);
    }

    /**
     * Completion action of saveTrack: after the cache step finishes, it opens the track screen,
     * sets the like state to Stopped and posts Failure with the track.
     */
    private static final void likeTrack$lambda$13$lambda$12(TrackData trackData, MiteZoViewModel miteZoViewModel) {
        Intrinsics.checkNotNullParameter(trackData, "$trackData");
        Intrinsics.checkNotNullParameter(miteZoViewModel, "this$0");
        ScreenNavigator.ScreenActions.INSTANCE.showTrack(trackData);
        trackData.setLikeState((ScreenState)ScreenState.Stopped.instance);
        miteZoViewModel.events.setValue(new ViewState.Failure(trackData));
    }

    /**
     * Passes the RxJava error on to the LikeErrorHandler given as callback.
     */
    private static final void likeTrack$lambda$13$lambda$12$lambda$11(Function1 callback, Object obj) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    public static final MultiObserverLiveData access$getEvents$p(MiteZoViewModel miteZoViewModel) {
        return miteZoViewModel.events;
    }

    public static final LikedTrackCacheRepository access$getMiteZoRepo$p(MiteZoViewModel miteZoViewModel) {
        return miteZoViewModel.miteZoRepo;
    }

    /**
     * Completion action of likeTrack: opens the track detail screen, sets the like state to Idle,
     * stamps the like date, posts Success and then hands onSuccess a ResetAction.
     */
    private static final void likeTrack$lambda$13(TrackData trackData, MiteZoViewModel miteZoViewModel, Function1 callback) {
        Intrinsics.checkNotNullParameter(trackData, "$trackData");
        Intrinsics.checkNotNullParameter(miteZoViewModel, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$onSuccess");
        ScreenNavigator.ScreenActions.INSTANCE.showTrackDetail(trackData);
        trackData.setLikeState((ScreenState)ScreenState.Idle.instance);
        trackData.setLikeDate(TimeUnit.MICROSECONDS.toMillis(new Date().getTime()));
        miteZoViewModel.events.setValue(new ViewState.Success(trackData));
        callback.invoke(new DialogAction.ResetAction());
    }

    /**
     * Passes the RxJava error on to the SaveErrorHandler given as callback.
     */
    private static final void likeTrack$lambda$13$lambda$7$lambda$6(Function1 callback, Object obj) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    /**
     * Posts Success for the track directly, with no request, no cache write and no change to the
     * track's state.
     */
    public final void postLike(TrackData trackData) {
        Intrinsics.checkNotNullParameter((Object)trackData, "trackData");
        this.events.setValue(new ViewState.Success(trackData));
    }

    /**
     * Runs only when both artist and track are non-empty; otherwise it returns without posting a
     * state or calling onError. For example, artist "a" with track "" clears hasTrack and nothing
     * happens. Unlike likeTrack, it does not check the connection first.
     */
    public final void saveTrack(Context context, final TrackData trackData, final Function1 onError) {
        Intrinsics.checkNotNullParameter((Object)context, "context");
        Intrinsics.checkNotNullParameter((Object)trackData, "trackData");
        Intrinsics.checkNotNullParameter(onError, "onError");
        String artist = trackData.getArtist();
        boolean hasArtist = artist.length() > 0;
        boolean hasTrack = true;
        if (hasArtist) {
            if (trackData.getTrack().length() <= 0) {
                hasTrack = false;
            }
            if (hasTrack) {
                // The track is marked paused and Pending is posted before the request starts, so
                // observers see the work in progress.
                trackData.setLikeState((ScreenState)ScreenState.Paused.instance);
                events.setValue(new ViewState.Pending(trackData));
                ExternalIntents.INSTANCE.vibrate(context, 150L);
                Single request = networkUseCase.updateSettings(trackData.getArtist(), trackData.getTrack(), trackData.getStation().getId());

                final class RemoveFromCache extends Lambda implements Function1 {
                    RemoveFromCache() {
                        super(1);
                    }
    
                    /**
                     * Ignores the response apart from its null check and returns the repository's
                     * findTrack completable for the same artist and track.
                     */
                    public final CompletableSource apply(PostResponse postResponse) {
                        Intrinsics.checkNotNullParameter(postResponse, "it");
                        return access$getMiteZoRepo$p(MiteZoViewModel.this).findTrack(trackData.getArtist(), trackData.getTrack());
                    }
    
                    @Override
                    public Object invoke(Object obj) {
                        return this.apply((PostResponse) obj);
                    }
                }
                Function1 mapFunction = new RemoveFromCache();

                // The request and the cache step run on the io scheduler; results arrive on the
                // main thread, where LiveData.setValue must be called.
                Completable scheduled = request.flatMapCompletable(obj -> saveTrack$lambda$0(mapFunction, obj))
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());

                Function1 errorHandler = new LikeErrorHandler(onError, this, trackData);

                Action action = () -> likeTrack$lambda$13$lambda$12(trackData, this);
                // Completion goes to the Stopped-and-Failure action above; any error from the
                // request or the cache step goes to LikeErrorHandler.
                scheduled.subscribe(action, obj -> likeTrack$lambda$13$lambda$12$lambda$11(errorHandler, obj));
            }
        }
    }

    /**
     * Fails fast when offline: onError gets a NoConnectionException and Failure is posted without
     * any request. When online, it runs only if artist and track are non-empty, as saveTrack does,
     * but it sends updateUserProfile and then adds the track to the cache.
     */
    public final void likeTrack(Context context, final TrackData trackData, final Function1 onSuccess, final Function1 onError) {
        Intrinsics.checkNotNullParameter((Object)context, "context");
        Intrinsics.checkNotNullParameter((Object)trackData, "trackData");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        if (!ConnectionMonitor.INSTANCE.isConnected()) {
            onError.invoke(new NoConnectionException(null, 1, null));
            events.setValue(new ViewState.Failure(trackData));
            return;
        }
        if (trackData.getArtist().length() > 0 && trackData.getTrack().length() > 0) {
            trackData.setLikeState((ScreenState)ScreenState.Paused.instance);
            events.setValue(new ViewState.Pending(trackData));
            ExternalIntents.INSTANCE.vibrate(context, 150L);
            Single request = networkUseCase.updateUserProfile(trackData.getArtist(), trackData.getTrack(), trackData.getStation().getId());

            final class AddToCache extends Lambda implements Function1 {
                AddToCache() {
                    super(1);
                }

                /**
                 * Ignores the response apart from its null check and stores the whole track in the
                 * repository.
                 */
                public final CompletableSource apply(PostResponse postResponse) {
                    Intrinsics.checkNotNullParameter(postResponse, "it");
                    return access$getMiteZoRepo$p(MiteZoViewModel.this).addTrack(trackData);
                }

                @Override
                public Object invoke(Object obj) {
                    return this.apply((PostResponse) obj);
                }
            }
            Function1 mapFunction = new AddToCache();

            // Same scheduling as saveTrack: the work runs on io and the results arrive on the main
            // thread.
            Completable scheduled = request.flatMapCompletable(obj -> likeTrack$lambda$10(mapFunction, obj))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());

            Function1 errorHandler = new SaveErrorHandler(onError, this, trackData);

            Action action = () -> likeTrack$lambda$13(trackData, this, onSuccess);
            // Completion runs the Idle-and-Success action; any error goes to SaveErrorHandler.
            scheduled.subscribe(action, obj -> likeTrack$lambda$13$lambda$7$lambda$6(errorHandler, obj));
        }
    }
    
    /** The like as the track actions call it. */
    public final void saveTrackWithCallbacks(Context context, TrackData trackData, Function1 onSuccess, Function1 onError) {
        // Delegates with the same arguments, so the offline check and the empty-field rule apply
        // unchanged.
        likeTrack(context, trackData, onSuccess, onError);
    }

    /**
     * Turns the repository's liked-track flow into LiveData scoped to lifecycleOwner and posts
     * each list as a Tracks state on events. Each call adds one more subscription, which ends with
     * the owner's lifecycle, since removeObserver only touches events.
     */
    public final void observeTracks(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        LiveData liveData = FlowLiveDataConversions.asLiveData(this.miteZoRepo.observeLikedTracks());
        
        final class ObserveTracks extends Lambda implements Function1 {
            ObserveTracks() {
                super(1);
            }
            
            public final void accept(List<TrackData> list) {
                access$getEvents$p(MiteZoViewModel.this).setValue(new ViewState.Tracks(list));
            }
            
            @Override
            public Object invoke(Object obj) {
                accept((List<TrackData>) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 tracksConsumer = new ObserveTracks();
        liveData.observe(lifecycleOwner, new FunctionObserver(tracksConsumer));
    }
    
    /**
     * Works like observeTracks but reads from observeRecentTracks, called with an argument of 10.
     */
    public final void observeAllTracks(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        // mask 1: the page argument is left at its default
        LiveData liveData = FlowLiveDataConversions.asLiveData(miteZoRepo.observeRecentTracks(10));
        
        final class ObserveTracks extends Lambda implements Function1 {
            ObserveTracks() {
                super(1);
            }
            
            public final void accept(List<TrackData> list) {
                access$getEvents$p(MiteZoViewModel.this).setValue(new ViewState.Tracks(list));
            }
            
            @Override
            public Object invoke(Object obj) {
                accept((List<TrackData>) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 tracksConsumer = new ObserveTracks();
        liveData.observe(lifecycleOwner, new FunctionObserver(tracksConsumer));
    }
    
    /**
     * Registers the observer on the shared events stream for the owner's lifecycle.
     */
    public final void observe(LifecycleOwner lifecycleOwner, Observer observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        events.observe(lifecycleOwner, observer);
    }
    
    /**
     * Only affects events, not the LiveData created by observeTracks or observeAllTracks.
     */
    public final void removeObserver(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        events.removeObserver(observer);
    }
}
