/*
 * Keeps radio playback state for a lifecycle service and turns the service's intents into actions
 * on per-station players. Four live values (station, content metadata, cue point, playback state)
 * feed one mediator, and each change writes one field of a shared RadioStreamInfo in place and
 * publishes it again. Once startObserving has run, the service observes that combined value, and
 * updates with metadata refresh the notification. handleIntent dispatches on the intent action.
 * Player callbacks arrive through providerListener, which updates the live values and then
 * forwards to an optional outside listener.
 */
package app.radio2;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleService;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.core.Single;

import kotlin.Unit;

import radio.model.AstroInfo;
import radio.model.BaseStationInfo;
import radio.model.PlaybackEventListener;
import radio.model.PlaybackListener;
import radio.model.TritonInfo;
import radio.model.WebStreamInfo;

import rz.Cue;
import rz.RadioPlayer;

import app.radio.TritonRadioPlayer;

import webstream.WebStreamPlayer;


import app.logging.Logger;

import sg.com.selsadex.internal.radiomodule.model.NotificationProperties;
import sg.com.selsadex.internal.radiomodule.model.PlaybackState;
import sg.com.selsadex.internal.radiomodule.model.RadioStationInfo;
import sg.com.selsadex.internal.radiomodule.model.RadioStreamInfo;
import sg.com.selsadex.internal.radiomodule.model.ServiceControls;

public final class RadioViewModel extends AndroidViewModel {
    /**
     * Created once by startObserving and reused, so stopObserving removes the same instance that
     * was registered.
     */
    private Observer serviceObserver;
    /**
     * Set true by attachProvider and false by stopProvider.
     */
    private boolean providerActive;
    /**
     * Optional outside listener; while null, player events only update the live values.
     */
    private PlaybackEventListener playbackListener;
    /**
     * Created lazily on the first notification update and reused for every later notification.
     */
    private NotificationCompat.Builder notificationHandle;
    /**
     * Stays null until setNotificationProperties is called; while null, no notification is built
     * or posted.
     */
    private NotificationProperties notificationProperties;
    private MutableLiveData stationInfoData;
    private MutableLiveData contentMetadataData;
    private MutableLiveData cuePointData;
    private MutableLiveData playbackStateData;
    /**
     * Holds a single RadioStreamInfo that the four updaters mutate in place and then set again so
     * observers are notified.
     */
    private MediatorLiveData combinedInfo;
    /**
     * The value the service observes; each updater assigns combinedInfo back to it.
     */
    private LiveData liveInfo;
    /**
     * Passed only to newly created Triton players, so an UPDATE_CONFIG intent affects the next
     * player built, not the current one.
     */
    private Bundle configBundle;
    /**
     * Called with title, artist and station id, and returns an artwork URL; an empty result falls
     * back to the station logo.
     */
    private Function3 titleFormatter;
    private PlaybackListener providerListener;
    /**
     * Incremented for every started cue, so a slow artwork lookup can tell whether a newer cue has
     * arrived since it began.
     */
    private int cueSequence;

    public RadioViewModel(final Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        
        // Station, content and cue start as null and state starts as IDLE, matching the initial
        // combined value below.
        MutableLiveData stationLive = new MutableLiveData();
        stationLive.setValue(null);
        this.stationInfoData = stationLive;
        MutableLiveData contentLive = new MutableLiveData();
        contentLive.setValue(null);
        this.contentMetadataData = contentLive;
        MutableLiveData cueLive = new MutableLiveData();
        cueLive.setValue(null);
        this.cuePointData = cueLive;
        MutableLiveData stateLive = new MutableLiveData();
        PlaybackState idle = PlaybackState.IDLE.INSTANCE;
        stateLive.setValue(idle);
        this.playbackStateData = stateLive;
        MediatorLiveData combined = new MediatorLiveData();
        combined.setValue(new RadioStreamInfo(null, null, null, idle, nz.NetworkState.CONNECTED));
        this.combinedInfo = combined;
        this.liveInfo = combinedInfo;
        this.configBundle = new Bundle();
        // The default formatter always returns an empty string, so until setTitleFormatter is
        // called, tracks missing artwork receive the station logo.
        this.titleFormatter = (Function3) (title, artist, stationId) -> {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(artist, "artist");
            Intrinsics.checkNotNullParameter(stationId, "stationId");
            return "";
        };
        // Registered on every player created by startProvider and switchStation.
        this.providerListener = new PlaybackListener() {
            
            @Override
            public void onStationStarted(final Cue metadata) {
                Intrinsics.checkNotNullParameter(metadata, "metadata");
                // Tags this cue: if cue 5 is still being enriched when cue 6 arrives, cueSequence
                // becomes 6 and cue 5's result is dropped by the check in the forwarder.
                final int cueNumber = ++cueSequence;
                if (metadata.getCueType() == Cue.CueType.TRACK) {
                    final Cue.TrackCue track = metadata.getTrack();
                    CharSequence sequence = null;
                    if (track != null) {
                        sequence = track.getArtworkUrl();
                    }

                    // Only track cues whose artwork URL is null or empty take the asynchronous
                    // path; all other cues are emitted synchronously at the end of this method.
                    if ((sequence == null || sequence.length() == 0 ? 1 : 0) != 0) {
                        // Fill in the missing artwork on a background thread, then forward the cue point
                        final Function1 enricher = it -> {
                            Intrinsics.checkNotNullParameter(it, "it");
                            final Cue.TrackCue track2 = metadata.getTrack();
                            if (track2 != null) {

                                // Station id and logo come from the current station's extras
                                // bundle; without a station id the track is returned unchanged.
                                final String stationId;
                                final String station_ID = "BUNDLE_KEY_STATION_ID";
                                final RadioStationInfo stationInfo = (RadioStationInfo) stationInfoData.getValue();
                                BaseBundle extras = null;
                                if (stationInfo != null) {
                                    extras = stationInfo.getExtras();
                                }
                                if (extras != null) {
                                    stationId = extras.getString(station_ID);
                                }
                                else {
                                    stationId = null;
                                }

                                CharSequence stationLogo = null;
                                final RadioStationInfo stationInfo2 = (RadioStationInfo) stationInfoData.getValue();
                                BaseBundle extras2 = null;
                                if (stationInfo2 != null) {
                                    extras2 = stationInfo2.getExtras();
                                }
                                if (extras2 != null) {
                                    stationLogo = extras2.getString("BUNDLE_KEY_STATION_LOGO");
                                }
                                // A missing logo becomes an empty string, so the fallback writes
                                // an empty URL instead of null.
                                if (stationLogo == null) {
                                    stationLogo = "";
                                }

                                Intrinsics.checkNotNull((Object) stationLogo);
                                if (stationId != null) {
                                    // This runs on the io scheduler thread, not the main thread,
                                    // so the formatter is called off the main thread.
                                    final CharSequence artWorkUrl = (CharSequence) titleFormatter.invoke(track2.getTitle(), track2.getArtist(), stationId);

                                    // An empty formatter result falls back to the logo: a
                                    // formatter returning an empty string with logo "logo.png"
                                    // sets the artwork to "logo.png".
                                    track2.setArtworkUrl((String) ((artWorkUrl.length() == 0) ? stationLogo : artWorkUrl));
                                }

                            }
                            return metadata;
                        };

                        // The enrichment runs on the io scheduler and the result is delivered on
                        // the Android main thread, where LiveData.setValue may be called.
                        Single enrichedObservable = Single.just(metadata).map(value -> (Cue) enricher.invoke(value)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                        Function1 forwarder = (o1) -> {
                            // Emit only if no newer cue has started while this one was being
                            // enriched.
                            if (cueNumber == cueSequence) {
                                emitCuePoint(metadata);
                            }
                            return Unit.INSTANCE;
                        };

                        Consumer safeHandler = forwarder::invoke;
                        // If enrichment fails, the error is logged and this cue is never emitted.
                        Function1 logCallback = (err) -> {
                            Logger.INSTANCE.exception((Throwable) err);
                            return Unit.INSTANCE;
                        };

                        enrichedObservable.subscribe(safeHandler, logCallback::invoke);
                        return;
                    }
                }

                emitCuePoint(metadata);
            }

            @Override
            public void onStationStopped(Cue metadata) {
                Intrinsics.checkNotNullParameter(metadata, "metadata");
                // A stopped cue is stored as content metadata, not as the cue point.
                contentMetadataData.setValue(metadata);
                PlaybackEventListener playbackListener1 = playbackListener;
                if (playbackListener1 != null) {
                    playbackListener1.onStationStopped(metadata);
                }
            }

            @Override
            public void onPlaybackStateChanged(PlaybackState state) {
                Intrinsics.checkNotNullParameter(state, "state");
                // The state is recorded before the outside listener is told, so the listener sees
                // the live value already updated.
                playbackStateData.setValue(state);
                PlaybackEventListener playbackListener1 = playbackListener;
                if (playbackListener1 != null) {
                    playbackListener1.onPlaybackStateChanged(state);
                }
            }
        };

        // Each source change runs its updater, which writes one field of the shared
        // RadioStreamInfo and publishes it again.
        Function1 stationInfoUpdater = new StationInfoUpdater();
        combinedInfo.addSource(this.stationInfoData, value -> observeStation(stationInfoUpdater, value));
        Function1 contentMetadataUpdater = new ContentMetadataUpdater();
        combinedInfo.addSource(this.contentMetadataData, value -> observeContentMetadata(contentMetadataUpdater, value));
        Function1 cuePointUpdater = new CuePointUpdater();
        combinedInfo.addSource(this.cuePointData, value -> observeCuePoint(cuePointUpdater, value));
        Function1 playbackStateUpdater = new PlaybackStateUpdater();
        combinedInfo.addSource(this.playbackStateData, value -> observePlaybackState(playbackStateUpdater, value));
    }



    /**
     * Builds the notification through the properties' listener, then chooses by state: connecting
     * or playing promotes the service to the foreground, while idle, stopped or error posts an
     * ordinary notification. Any other state builds the notification without posting it.
     */
    private void updateNotification(LifecycleService service, NotificationProperties properties, RadioStreamInfo info) {
        if (properties == null) {
            return;
        }

        // If createBuilder returns null, this update does nothing and creating the builder is
        // tried again on the next call.
        if (notificationHandle == null) {
            notificationHandle = properties.getNotificationListener().createBuilder(service);
        }
        NotificationCompat.Builder handle = notificationHandle;
        if (handle == null) {
            return;
        }

        Notification build = properties.getNotificationListener().buildNotification(service, properties.getServiceNotificationId(), handle, info);
        PlaybackState playbackState = info.getPlaybackState();

        boolean isConnecting = false;
        boolean isPlaying = false;

        if(playbackState instanceof PlaybackState.CONNECTING) {
            isConnecting = true;
        } else if(playbackState instanceof PlaybackState.PLAYING) {
            isPlaying = true;
        }

        if (isConnecting || isPlaying) {
            // On API 31 and later, any exception from startForeground is logged instead of
            // propagating to the caller.
            if (Build.VERSION.SDK_INT >= 31) {
                try {
                    service.startForeground(properties.getServiceNotificationId(), build, 2);
                } catch (Exception e) {
                    Logger.INSTANCE.error(String.valueOf(e));
                }
            } else {
                service.startForeground(properties.getServiceNotificationId(), build);
            }
        } else if(
                ((playbackState instanceof PlaybackState.IDLE) ? true : (playbackState instanceof PlaybackState.STOPPED)))  {
            NotificationManagerCompat from = NotificationManagerCompat.from(service);
            Intrinsics.checkNotNullExpressionValue(from, "from(...)");
            from.notify(properties.getServiceNotificationId(), build);
        } else {
            if (playbackState instanceof PlaybackState.ERROR) {
                NotificationManagerCompat from = NotificationManagerCompat.from(service);
                Intrinsics.checkNotNullExpressionValue(from, "from(...)");
                from.notify(properties.getServiceNotificationId(), build);
            }
        }
    }

    /**
     * Chooses the player by the type of playback info, in the order Triton, web stream, Astro, and
     * only then the player already stored on the info. The chosen player starts playing right
     * away; if none is found, null is returned and nothing plays.
     */
    private RadioPlayer createProvider(LifecycleService service, RadioStationInfo info) {
        RadioPlayer provider = null;
        BaseStationInfo playbackInfo = info.getPlaybackInfo();
        if (playbackInfo instanceof TritonInfo) {
            provider = new TritonRadioPlayer(configBundle);
        } else if (playbackInfo instanceof WebStreamInfo) {
            provider = new WebStreamPlayer("Acme Webstream");
        } else if (playbackInfo instanceof AstroInfo) {
            provider = new app.radio.player.RadioPlayer(false);
        } else if(info.getProvider() != null) {
            provider = info.getProvider();
        }
        if (provider != null) {
            provider.play(service, info);
        }
        return provider;
    }

    /**
     * The notification is refreshed only once content or cue metadata exists, so a state change
     * before any metadata leaves it untouched.
     */
    private static final void onInfoChanged(RadioViewModel this$0, LifecycleService service,  RadioStreamInfo serviceInfo) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(service, "$service");
        if (serviceInfo != null && (serviceInfo.getContentMetadata() != null || serviceInfo.getCuePointMetadata() != null)) {
            NotificationProperties properties = this$0.notificationProperties;
            if (properties != null) {
                this$0.updateNotification(service, properties, serviceInfo);
            }
        }
    }

    /**
     * Tells the outside listener onPrepared and pauses the current station's player; the player is
     * not released and stays attached to the station info.
     */
    private void stopProvider(Context context) {
        PlaybackEventListener listener = this.playbackListener;
        if (listener != null) {
            listener.onPrepared();
        }
        RadioStationInfo stationInfo = (RadioStationInfo) this.stationInfoData.getValue();
        if (stationInfo != null) {
            RadioPlayer provider = stationInfo.getProvider();
            if (provider != null) {
                provider.pause(context);
            }
        }
        providerActive = false;
    }

    /**
     * Releases the current player before building the new one, registers providerListener,
     * attaches with the application context, and only then publishes the station so observers see
     * it with its player.
     */
    private void startProvider(LifecycleService service, RadioStationInfo info) {
        RadioStationInfo stationInfo = (RadioStationInfo) this.stationInfoData.getValue();
        if (stationInfo != null) {
            RadioPlayer provider1 = stationInfo.getProvider();
            if (provider1 != null) {
                provider1.release();
            }
            stationInfo.setProvider(null);
        }
        info.setProvider(createProvider(service, info));
        RadioPlayer provider = info.getProvider();
        if (provider != null) {
            provider.addListener(this.providerListener);
        }
        RadioPlayer provider2 = info.getProvider();
        if (provider2 != null) {
            Context appContext = service.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
            attachProvider(appContext, provider2);
        }
        this.stationInfoData.setValue(info);
    }

    private void attachProvider(Context context, RadioPlayer provider) {
        provider.attach(context);
        providerActive = true;
    }

    /**
     * Pauses playback first, then takes the service out of the foreground.
     */
    private void stopService(LifecycleService service) {
        stopProvider(service);
        service.stopForeground(2);
    }

    /**
     * The new provider starts playing inside createProvider but is not attached here. The previous
     * provider is paused by the caller through stopProvider, then released here.
     */
    private void switchStation(LifecycleService service, RadioStationInfo info) {
        RadioStationInfo stationInfo = (RadioStationInfo) this.stationInfoData.getValue();
        if (stationInfo != null) {
            // The old station is published as STOPPED before the new station replaces it, so
            // observers see the old one stop.
            this.playbackStateData.setValue(new PlaybackState.STOPPED(stationInfo));
            RadioPlayer oldProvider = stationInfo.getProvider();
            if (oldProvider != null) {
                oldProvider.release();
            }
            stationInfo.setProvider(null);
        }
        info.setProvider(createProvider(service, info));
        RadioPlayer provider = info.getProvider();
        if (provider != null) {
            provider.addListener(this.providerListener);
        }
        stationInfoData.setValue(info);
        // Clears the cue and content metadata so the previous station's track info does not carry
        // over to the new one.
        cuePointData.setValue(null);
        contentMetadataData.setValue(null);
        // The service leaves the foreground after a switch; a later PLAY_RADIO or an update in a
        // connecting or playing state promotes it again.
        service.stopForeground(2);
    }


    /**
     * Called on the main thread, both directly and from the Rx main-thread callback, so setValue
     * is allowed here.
     */
    private void emitCuePoint(Cue metadata) {
        this.cuePointData.setValue(metadata);
        PlaybackListener playbackListener1 = this.playbackListener;
        if (playbackListener1 != null) {
            playbackListener1.onStationStarted(metadata);
        }
    }

    /**
     * Releases the current player and removes it from the station info; the station itself stays
     * published.
     */
    public final void clearProvider() {
        RadioStationInfo stationInfo = (RadioStationInfo) this.stationInfoData.getValue();
        if (stationInfo != null) {
            RadioPlayer provider = stationInfo.getProvider();
            if (provider != null) {
                provider.release();
            }
            stationInfo.setProvider(null);
        }
    }

    /**
     * An intent with a null, unknown, NO_ACTIONS or START_SERVICE action does nothing.
     */
    public final void handleIntent(LifecycleService service, Intent intent) {
        RadioStationInfo stationInfo = null;
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        if (action != null) {
            ServiceControls.Radio.Actions actions = ServiceControls.Radio.Actions.INSTANCE;
            // A missing bundle is replaced with an empty one, so configBundle is never null.
            if (Intrinsics.areEqual((Object) action, (Object) actions.getUPDATE_CONFIG())) {
                Bundle bundleExtra = intent.getBundleExtra(ServiceControls.Radio.Extras.INSTANCE.getTRITON_CONFIG_BUNDLE());
                if (bundleExtra == null) {
                    bundleExtra = new Bundle();
                } else {
                    Intrinsics.checkNotNull(bundleExtra);
                }
                configBundle = bundleExtra;
            } else if (!Intrinsics.areEqual((Object) action, (Object) actions.getNO_ACTIONS()) && !Intrinsics.areEqual((Object) action, (Object) actions.getSTART_SERVICE())) {
                if (Intrinsics.areEqual((Object) action, (Object) actions.getSTOP_SERVICE())) {
                    stopService(service);
                } else if (Intrinsics.areEqual((Object) action, (Object) actions.getPLAY_RADIO())) {
                    // API 33 and later use the typed getParcelable overload; both branches leave
                    // stationInfo null when the extras or the entry are missing.
                    if (Build.VERSION.SDK_INT >= 33) {

                        Bundle extras = intent.getExtras();
                        if(extras != null) {
                            stationInfo = extras.getParcelable(ServiceControls.Radio.Extras.INSTANCE.getSTATION_INFO(), RadioStationInfo.class);
                        }

                    } else {
                        Bundle extras2 = intent.getExtras();
                        if (extras2 != null) {
                            stationInfo = (RadioStationInfo) extras2.getParcelable(ServiceControls.Radio.Extras.INSTANCE.getSTATION_INFO());
                        }
                    }
                    if (stationInfo != null) {
                        // Compared with the current station by equality, so an equal station sent
                        // again counts as the same one.
                        boolean isSamePlayer = Intrinsics.areEqual(stationInfoData.getValue(), (Object) stationInfo);
                        PlaybackEventListener listener = this.playbackListener;
                        if (listener != null) {
                            // onCompleted is sent for every play request that carries a station,
                            // before deciding whether to restart.
                            listener.onCompleted();
                        }
                        // Restarts unless the same station is already connecting or playing. For
                        // example, the same station while PLAYING is kept, the same station while
                        // IDLE restarts, and a different station always restarts.
                        if (!(this.playbackStateData.getValue() instanceof PlaybackState.CONNECTING)
                                && !(this.playbackStateData.getValue() instanceof PlaybackState.PLAYING) || !isSamePlayer) {
                            startProvider(service, stationInfo);
                        }
                    }
                    // The notification is refreshed on every PLAY_RADIO, even when no station was
                    // found in the extras.
                    RadioStreamInfo streamInfo = (RadioStreamInfo) liveInfo.getValue();
                    if (streamInfo != null) {
                        NotificationProperties notificationProperties = this.notificationProperties;
                        if (notificationProperties != null) {
                            updateNotification(service, notificationProperties, streamInfo);
                        }
                    }
                } else if (Intrinsics.areEqual((Object) action, (Object) actions.getPAUSE_RADIO())) {
                    stopProvider(service);
                } else if (Intrinsics.areEqual((Object) action, (Object) actions.getSWITCH_STATION())) {
                    if (Build.VERSION.SDK_INT >= 33) {

                        Bundle extras = intent.getExtras();
                        if(extras != null) {
                            stationInfo = extras.getParcelable(ServiceControls.Radio.Extras.INSTANCE.getSTATION_INFO(), RadioStationInfo.class);
                        }

                    } else {
                        Bundle extras2 = intent.getExtras();
                        if (extras2 != null) {
                            stationInfo = (RadioStationInfo) extras2.getParcelable(ServiceControls.Radio.Extras.INSTANCE.getSTATION_INFO());
                        }
                    }
                    if (stationInfo != null) {
                        // The old player is paused here and then released by switchStation.
                        stopProvider(service);
                        switchStation(service, stationInfo);
                    }
                }
            }
        }
    }


    /**
     * The observer is created once and reused, so repeated calls register the same instance; the
     * service is the lifecycle owner.
     */
    public final void startObserving(LifecycleService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        if (serviceObserver == null) {
            serviceObserver = (Observer) (value) -> onInfoChanged(this, service,  (RadioStreamInfo) value);
        }
        Observer observer = serviceObserver;
        if (observer != null) {
            liveInfo.observe(service, observer);
        }
    }


    /**
     * Removes only the observer made by startObserving; if startObserving never ran, nothing
     * happens.
     */
    public final void stopObserving() {
        Observer observer = serviceObserver;
        if (observer != null) {
            liveInfo.removeObserver(observer);
        }
    }

    /**
     * After this, player events only update the live values.
     */
    public final void clearListener() {
        playbackListener = null;
    }

    /**
     * The callback's result becomes a track's artwork URL when the cue has none; an empty result
     * selects the station logo.
     */
    public final void setTitleFormatter(final Function3 callback) {
        Intrinsics.checkNotNullParameter((Object)callback, "callback");
        this.titleFormatter = callback;
    }

    public final void setPlaybackListener(final PlaybackEventListener listener) {
        Intrinsics.checkNotNullParameter((Object)listener, "listener");
        this.playbackListener = listener;
    }

    public final void setNotificationProperties(final NotificationProperties properties) {
        Intrinsics.checkNotNullParameter((Object)properties, "properties");
        this.notificationProperties = properties;
    }

    /**
     * Forwards a changed source value to its updater; the other three helpers below do the same
     * for their sources.
     */
    private static final void observeStation(Function1 block, Object value) {
        Intrinsics.checkNotNullParameter(block, "$tmp0");
        block.invoke(value);
    }

    private static final void observeContentMetadata(Function1 block, Object value) {
        Intrinsics.checkNotNullParameter(block, "$tmp0");
        block.invoke(value);
    }

    private static final void observeCuePoint(Function1 block, Object value) {
        Intrinsics.checkNotNullParameter(block, "$tmp0");
        block.invoke(value);
    }

    private static final void observePlaybackState(Function1 block, Object value) {
        Intrinsics.checkNotNullParameter(block, "$tmp0");
        block.invoke(value);
    }


    /**
     * Replaces the LiveData that startObserving and stopObserving use; an observer already
     * registered stays on the previous one.
     */
    public final void setLiveInfo(LiveData liveData) {
        Intrinsics.checkNotNullParameter(liveData, "<set-?>");
        this.liveInfo = liveData;
    }

    private class StationInfoUpdater implements Function1 {

        /**
         * If the mediator holds no value, it stays null and the station is not stored.
         */
        void update(RadioStationInfo info)
        {
            MediatorLiveData combined = combinedInfo;
            RadioStreamInfo streamInfo = (RadioStreamInfo)combined.getValue();
            if (streamInfo != null) {
                streamInfo.setStationInfo(info);
            } else {
                streamInfo = null;
            }

            // Setting the same mutated object again is what notifies observers of the change.
            combined.setValue(streamInfo);
            setLiveInfo((LiveData)combined);
        }

        @Override
        public Object invoke(Object value) {
            update((RadioStationInfo)value);
            return Unit.INSTANCE;
        }
    }

    private class ContentMetadataUpdater implements Function1 {

        void update(Cue metadata)
        {
            MediatorLiveData combined = combinedInfo;
            RadioStreamInfo streamInfo = (RadioStreamInfo)combined.getValue();
            if (streamInfo != null) {
                streamInfo.setContentMetadata(metadata);
            } else {
                streamInfo = null;
            }

            combined.setValue(streamInfo);
            setLiveInfo((LiveData)combined);
        }

        @Override
        public Object invoke(Object value) {
            update((Cue)value);
            return Unit.INSTANCE;
        }
    }

    private class CuePointUpdater implements Function1 {

        /**
         * A null cue is stored as well, which is how switchStation clears the previous cue.
         */
        void update(Cue metadata)
        {
            MediatorLiveData combined = combinedInfo;
            RadioStreamInfo streamInfo = (RadioStreamInfo)combined.getValue();
            if (streamInfo != null) {
                streamInfo.setCuePointMetadata(metadata);
            } else {
                streamInfo = null;
            }

            combined.setValue(streamInfo);
            setLiveInfo((LiveData)combined);
        }

        @Override
        public Object invoke(Object value) {
            update((Cue)value);
            return Unit.INSTANCE;
        }
    }

    private class PlaybackStateUpdater implements Function1 {

        /**
         * Unlike the other updaters, a null state is ignored and the combined value is not
         * published again.
         */
        void update(PlaybackState state)
        {

            if (state != null) {
                MediatorLiveData combined = combinedInfo;
                RadioStreamInfo streamInfo = (RadioStreamInfo)combined.getValue();
                if (streamInfo != null) {
                    streamInfo.setPlaybackState(state);
                } else {
                    streamInfo = null;
                }

                combined.setValue(streamInfo);
                setLiveInfo((LiveData)combined);
            }
        }

        @Override
        public Object invoke(Object value) {
            update((PlaybackState)value);
            return Unit.INSTANCE;
        }
    }
}
