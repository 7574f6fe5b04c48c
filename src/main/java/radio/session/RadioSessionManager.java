/*
 * Holds process-wide radio session state in static fields and drives a bound RadioStreamService.
 * attach binds the service, records the media session and notification properties, and replays the
 * last cues and playback state to registered listeners. play, prepare, pauseService, sendExtras
 * and stop then send commands by starting the service with an intent derived from the previous
 * one, and are skipped while no service intent exists. Service events arrive through cueListener,
 * which records the latest cue or state, fans it out to a snapshot of the listeners and keeps the
 * media session and now-playing helper in step.
 */
package radio.session;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.logging.Logger;
import app.radio3.NowPlayingManager;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import rz.Cue;
import radio.model.PlaybackEventListener;
import app.radio.service.RadioIntents;
import app.radio.service.ServiceBinder;

import sg.com.selsadex.internal.radiomodule.model.NotificationProperties;
import sg.com.selsadex.internal.radiomodule.model.PlaybackState;
import sg.com.selsadex.internal.radiomodule.model.RadioStationInfo;
import sg.com.selsadex.internal.radiomodule.player.RadioStreamService;

public final class RadioSessionManager {

    /**
     * Single shared instance; all state is static, so every holder of instance works on the same
     * session.
     */
    public static final RadioSessionManager instance = new RadioSessionManager();
    /**
     * stationInfoLiveData is the read-only view of mutableStationInfo; it starts with a null value
     * until play or prepare sets a station.
     */
    private static MutableLiveData mutableStationInfo;
    private static LiveData stationInfoLiveData;
    private static final PlaybackStateCompat.Builder playbackStateBuilder;
    private static PlaybackState playbackState;
    private static Intent serviceIntent;
    /**
     * The service reaches this through StationMetadataFormatter; empty-string formatters are in
     * place at start and after stop.
     */
    private static Function3 titleFormatter;
    private static final NowPlayingManager mediaSessionHelper;
    /**
     * Insertion-ordered set of PlaybackEventListener; every fan-out iterates a copy of it.
     */
    private static final Set listeners;
    private static PlaybackEventListener cueListener;
    private static RadioStreamService radioService;
    private static ServiceConnection serviceConnection;
    private static MediaSessionCompat mediaSession;
    private static NotificationProperties notificationProperties;
    /**
     * lastMetadata holds the last cue from onStationStopped and lastCuePoint the last from
     * onStationStarted; attach replays them in that order.
     */
    private static Cue lastMetadata;
    private static Cue lastCuePoint;

    private RadioSessionManager() {
    }

    static {
        MutableLiveData mutableLiveData = new MutableLiveData();
        mutableLiveData.setValue(null);
        mutableStationInfo = mutableLiveData;
        stationInfoLiveData = mutableLiveData;
        playbackStateBuilder = new PlaybackStateCompat.Builder();
        playbackState = PlaybackState.IDLE.INSTANCE;
        titleFormatter = EmptyArtistFormatter.INSTANCE;
        mediaSessionHelper = new NowPlayingManager();
        // Action flags the media session offers to controllers.
        playbackStateBuilder.setActions(3126L);
        listeners = new LinkedHashSet();
        cueListener = new PlaybackEventListener() {
            @Override
            public void onStationStarted(Cue metadata) {
                Intrinsics.checkNotNullParameter(metadata, "metadata");
                Logger.forest.log("radioinstance onCuePointReceived type " + metadata.getCueType());
                lastCuePoint = metadata;
                // Iterating a copy lets a listener add or remove listeners during its callback
                // without a ConcurrentModificationException.
                for (PlaybackEventListener playbackEventListener : new LinkedHashSet<PlaybackEventListener>((Set<PlaybackEventListener>) getListeners())) {
                    playbackEventListener.onStationStarted(metadata);
                }
                // The now-playing helper gets the cue after all listeners have.
                mediaSessionHelper.updateCue(metadata);
            }

            @Override
            public void onStationStopped(Cue metadata) {
                Intrinsics.checkNotNullParameter(metadata, "metadata");
                lastMetadata = metadata;
                for (PlaybackEventListener playbackEventListener : new LinkedHashSet<PlaybackEventListener>((Set<PlaybackEventListener>) getListeners())) {
                    playbackEventListener.onStationStopped(metadata);
                }
            }

            @Override
            public void onPlaybackStateChanged(PlaybackState state) {
                Intrinsics.checkNotNullParameter(state, "state");
                Logger.forest.log("radioinstance onMediaStateChange " + state);
                // Stored before the fan-out so a later attach replays the latest state; the media
                // session update comes last and only happens if a session is attached.
                setLastPlaybackState(state);
                for (PlaybackEventListener playbackEventListener : new LinkedHashSet<PlaybackEventListener>((Set<PlaybackEventListener>) getListeners())) {
                    playbackEventListener.onPlaybackStateChanged(state);
                }
                updateSessionState(instance, state);
            }

            @Override
            public void onPrepared() {
                for (PlaybackEventListener playbackEventListener : new LinkedHashSet<PlaybackEventListener>((Set<PlaybackEventListener>) getListeners())) {
                    playbackEventListener.onPrepared();
                }
            }

            @Override
            public void onCompleted() {
                for (PlaybackEventListener playbackEventListener : new LinkedHashSet<PlaybackEventListener>((Set<PlaybackEventListener>) getListeners())) {
                    playbackEventListener.onCompleted();
                }
            }
        };

        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName className, IBinder service) {
                // Only the service's local binder is used; any other binder leaves radioService
                // unchanged.
                if (service instanceof RadioStreamService.LocalBinder) {
                    radioService = ((RadioStreamService.LocalBinder) service).getService();
                    RadioStreamService it = radioService;
                    if (it != null) {
                        // The formatter callback and cueListener are registered on every
                        // connection.
                        it.registerCallback(StationMetadataFormatter.INSTANCE);
                        it.registerListener(cueListener);
                        // Properties given to attach before the connection completes are pushed
                        // here; when the service is already connected, attach pushes them itself.
                        if (notificationProperties != null) {
                            it.setNotificationProperties(notificationProperties);
                        }
                    }
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName className) {
            }
        };
    }

    public static final Set getListeners() {
        return listeners;
    }

    public static final Function3 getTitleFormatter() {
        return titleFormatter;
    }

    public static final PlaybackEventListener getCueListener() {
        return cueListener;
    }

    public static final NotificationProperties getNotificationProperties() {
        return notificationProperties;
    }

    public static final NowPlayingManager getMediaSessionHelper() {
        return mediaSessionHelper;
    }

    public static final RadioStreamService getRadioService() {
        return radioService;
    }

    public static final void setLastMetadata(Cue cue) {
        lastMetadata = cue;
    }

    public static final void setLastCuePoint(Cue cue) {
        lastCuePoint = cue;
    }

    public static final void setLastPlaybackState(PlaybackState playbackState1) {
        playbackState = playbackState1;
    }

    public static final void setRadioService(RadioStreamService radioStreamService) {
        radioService = radioStreamService;
    }

    /**
     * Static bridge that lets the anonymous cueListener reach the private updateMediaSession on
     * the given instance.
     */
    public static final void updateSessionState(RadioSessionManager $this, PlaybackState state) {
        $this.updateMediaSession(state);
    }

    private final void bindService(Context context) {
        // The intent is created once with the application context and then reused. stop keeps it,
        // so a later attach binds with the last command intent that was sent.
        Intent intent = serviceIntent;
        if (intent == null) {
            intent = new Intent(context.getApplicationContext(), RadioStreamService.class);
        }
        serviceIntent = intent;
        ServiceBinder launcher = ServiceBinder.instance;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        launcher.bindService(applicationContext, intent, serviceConnection);
    }

    private final void unbindService(Context context) {
        ServiceBinder launcher = ServiceBinder.instance;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        launcher.unbindService(applicationContext, serviceConnection);
    }

    private final void updateMediaSession(PlaybackState playbackState) {
        MediaSessionCompat mediaSessionCompat = mediaSession;
        // With no media session (before attach or after stop), nothing is updated, not even the
        // now-playing helper.
        if (mediaSessionCompat != null) {
            // Maps model states to PlaybackStateCompat codes: IDLE, STOPPED and ERROR become
            // paused (2), CONNECTING becomes connecting (8) and PLAYING becomes playing (3). For
            // example, PLAYING(station) shows that station in the helper and sets code 3, while
            // STOPPED clears the helper.
            int i;
            if (playbackState instanceof PlaybackState.IDLE) {
                i = 2;
            } else if (playbackState instanceof PlaybackState.CONNECTING) {
                i = 8;
            } else if (playbackState instanceof PlaybackState.PLAYING) {
                mediaSessionHelper.showStation(((PlaybackState.PLAYING) playbackState).getStationInfo());
                i = 3;
            } else if (playbackState instanceof PlaybackState.STOPPED) {
                mediaSessionHelper.clearStation();
                i = 2;
            } else if (playbackState instanceof PlaybackState.ERROR) {
                i = 2;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            // Position -1 marks it as unknown and speed 0 is used for every state; the action
            // flags set in the static block carry over.
            mediaSessionCompat.setPlaybackState(playbackStateBuilder.setState(i, -1L, 0.0f).build());
        }
    }

    public final void addListener(PlaybackEventListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        listeners.add(listener);
    }

    public final void attach(Context context, MediaSessionCompat mediaSessionCompat, NotificationProperties notificationProperties) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(notificationProperties, "notificationProperties");
        // Binding comes first, but the connection callback runs later, so radioService may still
        // be null below.
        bindService(context);
        mediaSession = mediaSessionCompat;
        Cue cue = lastMetadata;
        if (cue != null) {
            // Replay order is the last stopped cue, then the last started cue, then the current
            // state, each over a snapshot of the listeners; listeners added after attach receive
            // none of this.
            Set<PlaybackEventListener> set = new LinkedHashSet<PlaybackEventListener>(listeners);
            for (PlaybackEventListener playbackEventListener : set) {
                playbackEventListener.onStationStopped(cue);
            }
        }
        cue = lastCuePoint;
        if (cue != null) {
            Set<PlaybackEventListener> set2 = new LinkedHashSet<PlaybackEventListener>(listeners);
            for (PlaybackEventListener playbackEventListener2 : set2) {
                playbackEventListener2.onStationStarted(cue);
            }
        }
        PlaybackState state = playbackState;
        Set<PlaybackEventListener> set3 = new LinkedHashSet<PlaybackEventListener>(listeners);
        for (PlaybackEventListener playbackEventListener3 : set3) {
            playbackEventListener3.onPlaybackStateChanged(state);
        }
        RadioSessionManager.notificationProperties = notificationProperties;
        if (notificationProperties != null) {
            RadioStreamService radioStreamService = radioService;
            if (radioStreamService != null) {
                radioStreamService.setNotificationProperties(notificationProperties);
            }
        }
        if (mediaSessionCompat != null) {
            // A null session is accepted: it is stored, but the helper is not attached and
            // updateMediaSession does nothing.
            mediaSessionHelper.attachSession(mediaSessionCompat);
        }
    }

    public final void play(Context context, RadioStationInfo stationInfo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(stationInfo, "stationInfo");
        // The LiveData is set on every call, even when no command is sent; setValue has to run on
        // the main thread.
        mutableStationInfo.setValue(stationInfo);
        stationInfoLiveData = mutableStationInfo;
        Intent intent = serviceIntent;
        // A null serviceIntent means attach has not bound the service yet, so no play command goes
        // out.
        if (intent != null) {
            // The returned intent replaces serviceIntent, so the next command is built from it.
            Intent play = RadioIntents.instance.playRadio(intent, stationInfo);
            ServiceBinder.instance.startService(context, play);
            serviceIntent = play;
        }
    }

    public final void prepare(Context context, RadioStationInfo stationInfo, boolean skipServiceUpdate) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(stationInfo, "stationInfo");
        mutableStationInfo.setValue(stationInfo);
        stationInfoLiveData = mutableStationInfo;
        // With skipServiceUpdate true, only the LiveData changes; with false, a switch-station
        // command also goes out when an intent exists.
        if (!skipServiceUpdate) {
            Intent prepare = serviceIntent;
            if (prepare != null) {
                prepare = RadioIntents.instance.switchStation(prepare, stationInfo);
                ServiceBinder.instance.startService(context, prepare);
                serviceIntent = prepare;
            }
        }
    }

    public final void removeListener(PlaybackEventListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        listeners.remove(listener);
    }

    public final void setTitleFormatter(Function3 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        titleFormatter = callback;
    }

    public final void stop(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = serviceIntent;
        if (intent != null) {
            // The stop command needs an earlier bind, but the local teardown below runs in either
            // case.
            intent = RadioIntents.instance.stopService(intent);
            ServiceBinder.instance.startService(context, intent);
            serviceIntent = intent;
        }
        // Clearing the session makes later state changes skip the media session, and the formatter
        // reset makes service titles empty until setTitleFormatter runs again.
        mediaSession = null;
        titleFormatter = EmptyTitleFormatter.INSTANCE;
        unbindService(context);
        mediaSessionHelper.release();
    }

    public final void sendExtras(Context context, Bundle bundle) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intent intent = serviceIntent;
        if (intent != null) {
            // Config extras travel through the same intent chain as the other commands.
            Intent putExtras = RadioIntents.instance.updateConfig(intent, bundle);
            ServiceBinder.instance.startService(context, putExtras);
            serviceIntent = putExtras;
        }
    }

    public final void pauseService(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent2 = serviceIntent;
        if (intent2 != null) {
            Intent pause = RadioIntents.instance.pauseRadio(intent2);
            ServiceBinder.instance.startService(context, pause);
            serviceIntent = pause;
        }
    }

    /**
     * Returns the same LiveData object that play and prepare update.
     */
    public final LiveData<RadioStationInfo> getStationInfoLiveData() {
        return stationInfoLiveData;
    }
}
