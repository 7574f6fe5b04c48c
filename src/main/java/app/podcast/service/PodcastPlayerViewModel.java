/*
 * Connects a podcast player to a lifecycle service. The service passes each incoming Intent to
 * onServiceIntent, which reads the action and its extras, drives the attached PodcastPlayer, and
 * then tells the optional ServiceListener what happened. Player callbacks come back through the
 * inner PlayerListener, which writes the state and the current podcast into two MutableLiveData
 * fields. A MediatorLiveData merges both into one PodcastStreamInfo, which getStreamInfo exposes.
 * updateNotification turns such a stream info into a notification and moves the service into or
 * out of the foreground. attachPlayer must run before intents can reach a player.
 */
package app.podcast.service;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleService;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.logging.Logger;
import app.podcast.player.PlayerListener;
import app.playback.PlayerState;
import app.podcast.player.PodcastPlayer;
import app.podcast.player.ServiceListener;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import sg.com.selsadex.internal.podcastmodule.model.NotificationProperties;
import sg.com.selsadex.internal.podcastmodule.model.PodcastInfo;
import sg.com.selsadex.internal.podcastmodule.model.PodcastStreamInfo;
import sg.com.selsadex.internal.podcastmodule.model.ServiceControls;

public final class PodcastPlayerViewModel extends AndroidViewModel {
    /**
     * Fallback distance in milliseconds for seek, forward and rewind when an intent carries no
     * matching extra; the constructor sets it to 5000.
     */
    private final long defaultSeekMillis;
    /**
     * Speed used when a SET_PLAYBACK_SPEED intent has no speed extra; the constructor sets it to
     * 1.0.
     */
    private final float defaultPlaybackSpeed;
    /**
     * Receives copies of player callbacks and one call per handled control action. It is null
     * until attachPlayer and again after release, so every use checks it for null first.
     */
    private ServiceListener serviceListener;
    /**
     * Created on the first updateNotification call with non-null properties and reused afterwards,
     * so later calls only rebuild content on the same builder.
     */
    private NotificationCompat.Builder notificationBuilder;
    /**
     * Starts as the mediator itself, and each mediator source assigns the mediator to it again, so
     * getStreamInfo keeps returning the same merged object.
     */
    private LiveData streamInfo;
    private MediatorLiveData mediatorStreamInfo;
    private MutableLiveData playerStateLiveData;
    private MutableLiveData podcastInfoLiveData;
    private PlayerListener playerListener;
    private PodcastPlayer player;
    /**
     * A play action sets this true and a pause action sets it false; no other path in this class
     * changes it.
     */
    private boolean playing;

    public PodcastPlayerViewModel(Application application) {
        super(application);
        this.playerStateLiveData = new MutableLiveData();
        // Starts as paused with an empty podcast, so observers see a defined state before any
        // player callback.
        this.playerStateLiveData.setValue(PlayerState.PausedState.INSTANCE);
        this.podcastInfoLiveData = new MutableLiveData();
        this.podcastInfoLiveData.setValue(new PodcastInfo());
        this.mediatorStreamInfo = new MediatorLiveData();
        this.mediatorStreamInfo.setValue(new PodcastStreamInfo());
        this.streamInfo = this.mediatorStreamInfo;
        this.defaultSeekMillis = 5000L;
        float f = 1.0F;
        this.defaultPlaybackSpeed = f;
        // setValue must run on the main thread, so the player has to deliver these callbacks
        // there. Each state that carries a podcast publishes that podcast; PausedState and any
        // other state replace it with an empty PodcastInfo.
        this.playerListener = new PlayerListener() {
            @Override
            public void onPlayerStateChanged(PlayerState playerState) {
                PodcastPlayerViewModel.this.playerStateLiveData.setValue(playerState);
                if (playerState instanceof PlayerState.PlayingState) {
                    PodcastPlayerViewModel.this.podcastInfoLiveData.setValue(((PlayerState.PlayingState) playerState).getPodcastInfo());
                } else if (playerState instanceof PlayerState.BufferingState) {
                    PodcastPlayerViewModel.this.podcastInfoLiveData.setValue(((PlayerState.BufferingState) playerState).getPodcastInfo());
                } else if (playerState instanceof PlayerState.IdleState) {
                    PodcastPlayerViewModel.this.podcastInfoLiveData.setValue(((PlayerState.IdleState) playerState).getPodcastInfo());
                } else if (playerState instanceof PlayerState.StoppedState) {
                    PodcastPlayerViewModel.this.podcastInfoLiveData.setValue(((PlayerState.StoppedState) playerState).getPodcastInfo());
                } else {
                    PodcastPlayerViewModel.this.podcastInfoLiveData.setValue(new PodcastInfo());
                }
                // The ServiceListener is also used as a PlayerListener, so it sees every state and
                // every error after the LiveData fields have been updated.
                PlayerListener serviceListener = PodcastPlayerViewModel.this.serviceListener;
                if (serviceListener != null) {
                    serviceListener.onPlayerStateChanged(playerState);
                }
            }

            @Override
            public void onPlayerError(Exception exception) {
                // Only the message is logged; a null exception logs "null" and is still forwarded.
                Logger.forest.log("internal onPlayerError " + (exception != null ? exception.getMessage() : null));
                PlayerListener serviceListener = PodcastPlayerViewModel.this.serviceListener;
                if (serviceListener != null) {
                    serviceListener.onPlayerError(exception);
                }
            }
        };
        // Copy a changed player state into the current stream info and republish it
        this.mediatorStreamInfo.addSource(this.playerStateLiveData, value -> {
            // This source only ever receives PlayerState values, since playerStateLiveData is
            // written only by the listener above and the constructor.
            PlayerState playerState = (PlayerState) value;
            if (playerState != null) {
                PodcastStreamInfo currentInfo = (PodcastStreamInfo) getStreamInfo().getValue();
                PodcastStreamInfo updatedInfo = null;
                // The state is republished only when it differs, by equals, from the one already
                // held. A repeated PlayingState with equal fields therefore triggers no new
                // emission.
                if (!Intrinsics.areEqual(currentInfo != null ? currentInfo.getPlayerState() : null, playerState)) {
                    MediatorLiveData mediator = this.mediatorStreamInfo;
                    // The held PodcastStreamInfo is changed in place and set again, so observers
                    // receive the same instance with a new state. If the mediator holds null, null
                    // is emitted.
                    PodcastStreamInfo mediatorInfo = (PodcastStreamInfo) mediator.getValue();
                    if (mediatorInfo != null) {
                        mediatorInfo.setPlayerState(playerState);
                        updatedInfo = mediatorInfo;
                    }
                    mediator.setValue(updatedInfo);
                    setStreamInfo(mediator);
                }
            }
        });
        // Copy a changed podcast into the current stream info and republish it
        this.mediatorStreamInfo.addSource(this.podcastInfoLiveData, value -> {
            PodcastInfo podcastInfo = (PodcastInfo) value;
            // Unlike the state source, this one republishes on every non-null podcast, even one
            // equal to the current podcast.
            if (podcastInfo != null) {
                MediatorLiveData mediator = this.mediatorStreamInfo;
                PodcastStreamInfo mediatorInfo = (PodcastStreamInfo) mediator.getValue();
                if (mediatorInfo != null) {
                    mediatorInfo.setPodcastInfo(podcastInfo);
                }
                mediator.setValue(mediatorInfo);
                setStreamInfo(mediator);
            }
        });
    }

    /**
     * Does nothing when properties is null. podcastStreamInfo must be non-null because its state
     * is read. For example, a BufferingState moves the service into the foreground, and a
     * StoppedState only posts the notification under the same id. A PausedState leaves the
     * foreground through stopServiceForeground(true).
     */
    public final void updateNotification(LifecycleService service, NotificationProperties properties, PodcastStreamInfo podcastStreamInfo) {
        if (properties != null) {
            Notification notification;
            if (this.notificationBuilder == null) {
                this.notificationBuilder = properties.getNotificationListener().createNotificationBuilder(service);
            }
            NotificationCompat.Builder builder = this.notificationBuilder;
            if (builder != null) {
                // The notification is built on every call before the state is checked, even for
                // PausedState, where it is not posted.
                notification = properties.getNotificationListener().buildNotification(service, properties.getServiceNotificationId(), builder, podcastStreamInfo);
                PlayerState playerState = podcastStreamInfo.getPlayerState();
                if (playerState instanceof PlayerState.PlayingState || playerState instanceof PlayerState.BufferingState) {
                    // From API 31 the three-argument overload is used; its last argument is the
                    // foreground service type.
                    if (Build.VERSION.SDK_INT >= 31) {
                        service.startForeground(properties.getServiceNotificationId(), notification, 2);
                    } else {
                        service.startForeground(properties.getServiceNotificationId(), notification);
                    }
                } else if (playerState instanceof PlayerState.IdleState || playerState instanceof PlayerState.StoppedState) {
                    // Idle and stopped states only update the visible notification under the same
                    // id; no foreground call is made for them.
                    NotificationManagerCompat from = NotificationManagerCompat.from(service);
                    from.notify(properties.getServiceNotificationId(), notification);
                } else if (playerState instanceof PlayerState.PausedState) {
                    stopServiceForeground(service, true);
                }
            }
        }
    }

    public final LiveData getStreamInfo() {
        return this.streamInfo;
    }

    public final void setStreamInfo(LiveData liveData) {
        this.streamInfo = liveData;
    }

    /**
     * Nothing changes for an intent without an action, for the NO_ACTIONS, START_SERVICE and
     * STOP_SERVICE actions, or for an unrecognised action. Each recognised action reads its own
     * extra and calls one private helper with the current player.
     */
    public final void onServiceIntent(LifecycleService service, Intent intent) {
        String action = intent.getAction();
        if (action != null) {
            ServiceControls.Podcast.Actions actions = ServiceControls.Podcast.Actions.INSTANCE;
            if (!(Intrinsics.areEqual(action, actions.getNO_ACTIONS()) || Intrinsics.areEqual(action, actions.getSTART_SERVICE()) || Intrinsics.areEqual(action, actions.getSTOP_SERVICE()))) {
                if (Intrinsics.areEqual(action, actions.getPLAY_PODCAST())) {
                    playPodcast(this.player);
                } else if (Intrinsics.areEqual(action, actions.getPAUSE_PODCAST())) {
                    pausePodcast(service, this.player);
                    this.playing = false;
                } else if (Intrinsics.areEqual(action, actions.getSTOP_PODCAST())) {
                    stopPodcast(service, this.player);
                } else {
                    long j;
                    PodcastInfo podcastInfo;
                    if (Intrinsics.areEqual(action, actions.getSEEK_PODCAST())) {
                        // Extras are made non-negative, so -3000 seeks to 3000, and a missing
                        // extra uses 5000. Long.MIN_VALUE has no positive counterpart, so Math.abs
                        // returns it unchanged. The direction comes from the action, not from the
                        // sign.
                        j = Math.abs(intent.getLongExtra(ServiceControls.Podcast.Extras.INSTANCE.getSEEK_MILLIS(), this.defaultSeekMillis));
                        seek(this.player, j);
                    } else if (Intrinsics.areEqual(action, actions.getFORWARD_PODCAST())) {
                        j = Math.abs(intent.getLongExtra(ServiceControls.Podcast.Extras.INSTANCE.getFORWARD_MILLIS(), this.defaultSeekMillis));
                        fastForward(this.player, j);
                    } else if (Intrinsics.areEqual(action, actions.getREWIND_PODCAST())) {
                        j = Math.abs(intent.getLongExtra(ServiceControls.Podcast.Extras.INSTANCE.getREWIND_MILLIS(), this.defaultSeekMillis));
                        rewind(this.player, j);
                    } else if (Intrinsics.areEqual(action, actions.getSET_PLAYBACK_SPEED())) {
                        // The speed is passed on as given; no range check happens here.
                        float f = intent.getFloatExtra(ServiceControls.Podcast.Extras.INSTANCE.getPLAYBACK_SPEED(), this.defaultPlaybackSpeed);
                        setPlaybackSpeed(this.player, f);
                    } else if (Intrinsics.areEqual(action, actions.getLOAD_PODCASTS())) {
                        Parcelable[] parcelableArrayExtra;
                        // From API 33 the type-checked getParcelableArrayExtra overload is used;
                        // older versions use the untyped one.
                        if (Build.VERSION.SDK_INT >= 33) {
                            parcelableArrayExtra = intent.getParcelableArrayExtra(ServiceControls.Podcast.Extras.INSTANCE.getPODCASTS(), Parcelable.class);
                        } else {
                            parcelableArrayExtra = intent.getParcelableArrayExtra(ServiceControls.Podcast.Extras.INSTANCE.getPODCASTS());
                        }
                        Unit unit;
                        if (parcelableArrayExtra != null) {
                            ArrayList<PodcastInfo> arrayList = new ArrayList<>();
                            int i = 0;
                            // Elements that are not PodcastInfo are dropped, so an array of three
                            // with one other item loads two. An empty array, or one with no
                            // PodcastInfo at all, loads nothing.
                            while (i < parcelableArrayExtra.length) {
                                Parcelable parcelable = parcelableArrayExtra[i];
                                if (parcelable instanceof PodcastInfo) {
                                    arrayList.add((PodcastInfo) parcelable);
                                }
                                i++;
                            }
                            if (!arrayList.isEmpty()) {
                                PodcastPlayer podcastPlayer = this.player;
                                if (podcastPlayer != null) {
                                    podcastPlayer.loadPodcasts(arrayList);
                                }
                            }
                            // unit only records that the array was present. Only an absent array
                            // reaches the log below, even when nothing was loaded.
                            unit = Unit.INSTANCE;
                        } else {
                            unit = null;
                        }
                        if (unit == null) {
                            Logger.forest.log("Podcast Url is null.");
                        }
                    } else if (Intrinsics.areEqual(action, actions.getENQUEUE())) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            podcastInfo = intent.getParcelableExtra(ServiceControls.Podcast.Extras.INSTANCE.getPODCAST(), PodcastInfo.class);
                        } else {
                            podcastInfo = (PodcastInfo) intent.getParcelableExtra(ServiceControls.Podcast.Extras.INSTANCE.getPODCAST());
                        }
                        // A missing podcast extra, or no attached player, makes the enqueue do
                        // nothing.
                        if (podcastInfo != null) {
                            PodcastPlayer podcastPlayer2 = this.player;
                            if (podcastPlayer2 != null) {
                                podcastPlayer2.enqueue(podcastInfo);
                            }
                        }
                    } else if (Intrinsics.areEqual(action, actions.getDEQUEUE())) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            podcastInfo = intent.getParcelableExtra(ServiceControls.Podcast.Extras.INSTANCE.getPODCAST(), PodcastInfo.class);
                        } else {
                            podcastInfo = (PodcastInfo) intent.getParcelableExtra(ServiceControls.Podcast.Extras.INSTANCE.getPODCAST());
                        }
                        // Same lookup as for ENQUEUE; a missing extra or a missing player makes
                        // the dequeue do nothing.
                        if (podcastInfo != null) {
                            PodcastPlayer podcastPlayer3 = this.player;
                            if (podcastPlayer3 != null) {
                                podcastPlayer3.dequeue(podcastInfo);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The listener is stored before initialize, so any callback fired during initialization can
     * already be forwarded. The player field is set only afterwards, so intents handled before
     * this call see no player.
     */
    public final void attachPlayer(Context context, PodcastPlayer player, ServiceListener serviceListener) {
        this.serviceListener = serviceListener;
        player.initialize(context, this.playerListener);
        this.player = player;
    }

    /**
     * The player reference is kept, so later intents are still sent to it. Clearing the listener
     * stops forwarding of both player callbacks and action notifications.
     */
    public final void release() {
        PodcastPlayer podcastPlayer = this.player;
        if (podcastPlayer != null) {
            podcastPlayer.release();
        }
        this.serviceListener = null;
    }

    /**
     * Leaves the foreground and notifies the listener even when no player is attached.
     */
    private final void stopPodcast(LifecycleService service, PodcastPlayer player) {
        if (player != null) {
            player.stop();
        }
        stopServiceForeground(service, true);
        ServiceListener serviceListener = this.serviceListener;
        if (serviceListener != null) {
            serviceListener.onStop();
        }
    }

    /**
     * The listener is told of the seek whether or not a player exists; fastForward, rewind and
     * pausePodcast follow the same pattern.
     */
    private final void seek(PodcastPlayer player, long timeMillis) {
        if (player != null) {
            player.seekTo(timeMillis);
        }
        ServiceListener serviceListener = this.serviceListener;
        if (serviceListener != null) {
            serviceListener.onSeek();
        }
    }

    private final void fastForward(PodcastPlayer player, long timeMillis) {
        if (player != null) {
            player.fastForward(timeMillis);
        }
        ServiceListener serviceListener = this.serviceListener;
        if (serviceListener != null) {
            serviceListener.onFastForward();
        }
    }

    private final void rewind(PodcastPlayer player, long timeMillis) {
        if (player != null) {
            player.rewind(timeMillis);
        }
        ServiceListener serviceListener = this.serviceListener;
        if (serviceListener != null) {
            serviceListener.onRewind();
        }
    }

    /**
     * Pausing does not leave the foreground here; only updateNotification does that, when it
     * receives a PausedState.
     */
    private final void pausePodcast(LifecycleService service, PodcastPlayer player) {
        if (player != null) {
            player.pause();
        }
        ServiceListener serviceListener = this.serviceListener;
        if (serviceListener != null) {
            serviceListener.onPause();
        }
    }

    /**
     * Unlike the other helpers, no listener callback follows a speed change.
     */
    private final void setPlaybackSpeed(PodcastPlayer player, float speed) {
        if (player != null) {
            player.setPlaybackSpeed(speed);
        }
    }

    /**
     * playing becomes true even when no player is attached.
     */
    private final void playPodcast(PodcastPlayer player) {
        if (player != null) {
            player.play();
        }
        this.playing = true;
        ServiceListener serviceListener = this.serviceListener;
        if (serviceListener != null) {
            serviceListener.onPlay();
        }
    }

    /**
     * Both callers in this class pass true, so calls from here only take the first branch.
     */
    private final void stopServiceForeground(LifecycleService service, boolean isRemoveNotification) {
        if (isRemoveNotification) {
            service.stopForeground(1);
        } else {
            service.stopForeground(2);
        }
    }
}
