/*
 * Sends radio stations to a Google Cast receiver and reports the cast session and playback outcome
 * through LiveData. setupCastContext, or initCast, takes the shared SessionManager, publishes any
 * running session and adds a session listener. That listener and the remote-client status listener
 * are built around the same session and outcome LiveData. onStationChanged caches a station's
 * title, logo, stream URL and MIME type, and both it and loadStation pass these to loadMedia,
 * which loads them onto the session's RemoteMediaClient. stopListening, stopPlayback and release
 * undo the registrations, and release also stops the receiver.
 */
package app.state2;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.cast.MediaInfoBuilder;
import app.cast2.CastSessionListener;
import app.core.ExternalIntents;
import app.scroll.ScrollError;
import app.settings.BaseViewModel;
import cast.CastStatusListener;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueData;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import net.selsadex.fm92.model.StationModel;

import org.jetbrains.annotations.NotNull;

import radio.model.AstroInfo;
import radio.model.BaseStationInfo;
import radio.model.TritonInfo;

import sg.com.selsadex.internal.radiomodule.model.RadioStationInfo;

public final class CastPlaybackViewModel extends BaseViewModel {

  @NotNull
  private final MediaInfoBuilder mediaInfoUtil;
  /**
   * Null until setupCastContext obtains it; release and stopListening skip removing the session
   * listener while it is null.
   */
  private SessionManager sessionManager;
  @NotNull
  private MutableLiveData<CastSession> castSessionLiveData;
  @NotNull
  private final MutableLiveData<Outcome> playbackStateLiveData;
  @NotNull
  private ViewState mediaState;
  @NotNull
  private final CastSessionListener sessionListener;
  @NotNull
  private final CastStatusListener remoteClientListener;
  /**
   * These start empty and are filled by onStationChanged; loadStation reads them, so calling it
   * before any station change sends an empty title, logo and URL.
   */
  private String title;
  private String defaultSubtitle;
  private String imageUrl;
  private String sourceUrl;
  private String mediaUrl;
  @NonNull
  private String mimeType;
  /**
   * The last station handled by onStationChanged, compared by equality so a repeated station is
   * skipped.
   */
  private RadioStationInfo currentStation;

  public CastPlaybackViewModel(MediaInfoBuilder mediaInfoUtil) {
    super();
    Intrinsics.checkNotNullParameter(mediaInfoUtil, "mediaInfoUtil");
    this.mediaInfoUtil = mediaInfoUtil;
    this.castSessionLiveData = new MutableLiveData<>(null);
    this.playbackStateLiveData = new MutableLiveData<>();
    this.mediaState = ViewState.Loading.INSTANCE;
    // Both listeners get these same two LiveData instances, which loadMedia and isPlaybackReady
    // read.
    this.sessionListener = new CastSessionListener(this.castSessionLiveData, this.playbackStateLiveData);
    this.remoteClientListener = new CastStatusListener(this.castSessionLiveData, this.playbackStateLiveData);
    this.title = "";
    this.defaultSubtitle = "Casting from Radiola by Acme Media";
    this.imageUrl = "";
    this.sourceUrl = "";
    this.mediaUrl = "";
    this.mimeType = "audio/mp4a-latm";
  }

  /**
   * Builds a live-stream item (stream type 2) from the bundle's title, url and mime_type keys,
   * each defaulting to an empty string; the title is stored as subtitle metadata.
   */
  private final MediaInfo buildMediaInfo(Bundle stationInfo) {
    String string = stationInfo.getString("title", "");
    String url = stationInfo.getString("url", "");
    String mimeType = stationInfo.getString("mime_type", "");
    MediaMetadata metadata = new MediaMetadata();
    metadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", string);
    MediaInfo.Builder builder = new MediaInfo.Builder(url).setStreamType(2).setContentType(mimeType).setMetadata(metadata);
    Intrinsics.checkNotNullExpressionValue(builder, "setMetadata(...)");
    MediaInfo build = builder.build();
    Intrinsics.checkNotNullExpressionValue(build, "build(...)");
    return build;
  }

  /**
   * 加载媒体到Cast设备的核心实现
   */
  private final void loadMedia(String title, String subtitle, String imageUrl, String mediaUrl, String mimeType, Bundle astroStationInfo, boolean success) {
    // Set before any session check, so the state turns Hidden even when nothing reaches the
    // receiver.
    this.mediaState = ViewState.Hidden.INSTANCE;

    CastSession it = this.castSessionLiveData.getValue();
    if (it != null) {
      RemoteMediaClient client = it.getRemoteMediaClient();
      if (client != null) {
        RemoteMediaClient remoteMediaClient = client;
        // Nothing is sent unless there is a session with a remote client and that session is
        // connected.
        if (it.isConnected()) {
          // With station extras, a two-item queue is loaded: the bundle's stream first, then an
          // item from the cached title, default subtitle and logo with the given URL and type;
          // autoplay follows the success flag.
          if (astroStationInfo != null) {
            MediaQueueItem audioMediaItem = new MediaQueueItem.Builder(this.buildMediaInfo(astroStationInfo)).build();
            Intrinsics.checkNotNullExpressionValue(audioMediaItem, "build(...)");

            MediaQueueItem backGroundImageItem = new MediaQueueItem.Builder(
                this.mediaInfoUtil.buildMediaInfo(this.title, this.defaultSubtitle, this.imageUrl, mediaUrl, mimeType)
            ).build();
            Intrinsics.checkNotNullExpressionValue(backGroundImageItem, "build(...)");

            MediaQueueData mediaQueueData = new MediaQueueData.Builder()
                .setItems(CollectionsKt.listOf(new MediaQueueItem[]{audioMediaItem, backGroundImageItem})).build();
            Intrinsics.checkNotNullExpressionValue(mediaQueueData, "build(...)");

            MediaLoadRequestData queueRequestData = new MediaLoadRequestData.Builder().setQueueData(mediaQueueData).setAutoplay(Boolean.valueOf(success)).build();
            Intrinsics.checkNotNullExpressionValue(queueRequestData, "build(...)");

            PendingResult res = remoteMediaClient.load(queueRequestData);
            // A non-null pending result ends the call; only when load returns null does the code
            // fall through and also try the single-item load below.
            if (res != null) {
              return;
            }
          }

          // Without extras, one item is built from the arguments; both callers in this class pass
          // the cached fields.
          MediaLoadRequestData loadRequestData = new MediaLoadRequestData.Builder()
              .setMediaInfo(this.mediaInfoUtil.buildMediaInfo(title, subtitle, imageUrl, mediaUrl, mimeType))
              .setAutoplay(Boolean.valueOf(success)).build();
          Intrinsics.checkNotNullExpressionValue(loadRequestData, "build(...)");

          remoteMediaClient.load(loadRequestData);
        }
      }
    }
  }

  /**
   * Bit 2 of flags drops the bundle: flags 2 or 3 call loadStation with null and so take the
   * single-item path, while flags 0 keeps the bundle.
   */
  public static void loadStationWithDefaults(CastPlaybackViewModel viewModel, RadioStationInfo stationInfo, Bundle bundle, int flags, Object marker) {
    if ((flags & 2) != 0) {
      bundle = null;
    }
    viewModel.loadStation(stationInfo, bundle);
  }

  /**
   * Unregisters the status listener, after which resumePlayback stops the receiver and registers
   * the listener again.
   */
  private final void resetListeners() {
    this.detachRemoteListener();
    this.resumePlayback();
  }

  public final void onStationChanged(StationModel stationModel) {
    Intrinsics.checkNotNullParameter(stationModel, "stationModel");

    // Astro stations and a repeat of the current station are ignored. For a new station, Triton
    // info gives a stream URL built from its mount with the AAC type. AstroInfo gives its audio
    // URL with the HLS type. Any other type keeps the previous cached values.
    if (!stationModel.isAstroStation()) {
      if (!Intrinsics.areEqual(stationModel.getRadioStationInfo(), this.currentStation)) {
        this.currentStation = stationModel.getRadioStationInfo();
        BaseStationInfo playbackModel = stationModel.getRadioStationInfo().getPlaybackInfo();
        if ((playbackModel instanceof TritonInfo)) {
          this.sourceUrl = ((TritonInfo)playbackModel).getMount();
          this.title = stationModel.getData().getName();
          this.imageUrl = stationModel.getData().getLogo().getUrl();
          this.mediaUrl = ExternalIntents.INSTANCE.buildStreamUrl(((TritonInfo)playbackModel).getMount());
          this.mimeType = "audio/mp4a-latm";
        } else if ((playbackModel instanceof AstroInfo)) {
          this.sourceUrl = "";
          this.title = stationModel.getData().getName();
          this.imageUrl = stationModel.getData().getLogo().getUrl();
          this.mediaUrl = ((AstroInfo)playbackModel).getAudioUrl();
          this.mimeType = "application/x-mpegURL";
        }
        // Reloads only when the last outcome is set and is neither Cancelled nor Failure, and an
        // earlier loadMedia has set Hidden; it sends the single item with autoplay.
        if (this.isPlaybackReady() && Intrinsics.areEqual(this.getMediaState(), ViewState.Hidden.INSTANCE)) {
          loadMedia(this.title, this.defaultSubtitle, this.imageUrl, this.mediaUrl, this.mimeType, null, true);
        }
      }
    }
  }

  public final void removePlaybackObserver(Observer<Outcome> observer) {
    Intrinsics.checkNotNullParameter(observer, "observer");
    this.playbackStateLiveData.removeObserver(observer);
  }

  public final void detachRemoteListener() {
    CastSession session = this.castSessionLiveData.getValue();
    // With no session or no remote client there is nothing to unregister.
    if (session != null) {
      RemoteMediaClient remoteMediaClient = session.getRemoteMediaClient();
      if (remoteMediaClient == null) {
        return;
      }
      remoteMediaClient.unregisterCallback(this.remoteClientListener);
    }
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    release();
  }

  public final void loadStation(RadioStationInfo stationInfo, Bundle bundle) {
    Intrinsics.checkNotNullParameter(stationInfo, "stationInfo");
    // Stations with Astro playback return at once, before the listeners are reset.
    if (stationInfo.getPlaybackInfo() instanceof AstroInfo) {
      return;
    }
    BaseStationInfo playbackInfo = stationInfo.getPlaybackInfo();
    resetListeners();
    if (playbackInfo instanceof TritonInfo) {
      this.mimeType = "audio/mp4a-latm";
    } else if (playbackInfo instanceof AstroInfo) {
      this.mimeType = "application/x-mpegURL";
    }
    // Loads the cached fields from the last onStationChanged, not data from stationInfo; a
    // non-null bundle turns this into the queue load.
    loadMedia(this.title, this.defaultSubtitle, this.imageUrl, this.mediaUrl, this.mimeType, bundle, true);
  }

  /**
   * Stops playback, then removes the session listener if a SessionManager was obtained.
   */
  public final void release() {
    stopPlayback();
    SessionManager manager = this.sessionManager;
    if (manager != null) {
      manager.removeSessionManagerListener(this.sessionListener, CastSession.class);
    }
  }

  public final void stopPlayback() {
    // The status listener is detached first; then the receiver is paused if playing and stopped,
    // and a missing session or client ends the call after the detach.
    detachRemoteListener();
    CastSession session = this.castSessionLiveData.getValue();
    if (session != null) {
      RemoteMediaClient remoteMediaClient = session.getRemoteMediaClient();
      if (remoteMediaClient == null) {
        return;
      }
      pausePlayback();
      remoteMediaClient.stop();
    }
  }

  public final ViewState getMediaState() {
    return this.mediaState;
  }

  public final boolean isPlaybackReady() {
    // No outcome yet counts as not ready, and any value except Cancelled or Failure counts as
    // ready, so the Failure set by a failed setupCastContext keeps this false.
    Outcome outcome = this.playbackStateLiveData.getValue();
    boolean ready = false;
    if (outcome != null) {
      Outcome current = this.playbackStateLiveData.getValue();
      if (!(current instanceof Outcome.Cancelled) && !(current instanceof Outcome.Failure)) {
        ready = true;
      }
    }
    return ready;
  }

  public final void observePlaybackState(LifecycleOwner lifecycleOwner, Observer<Outcome> observer) {
    Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
    Intrinsics.checkNotNullParameter(observer, "observer");
    this.playbackStateLiveData.observe(lifecycleOwner, observer);
  }

  public final void pausePlayback() {
    CastSession session = this.castSessionLiveData.getValue();
    // Pauses only a session that is connected or still connecting and whose client reports
    // playing.
    if (session != null && (session.isConnected() || session.isConnecting())) {
      RemoteMediaClient remoteMediaClient = session.getRemoteMediaClient();
      if (remoteMediaClient == null) {
        return;
      }
      if (remoteMediaClient.isPlaying()) {
        remoteMediaClient.pause();
      }
    }
  }

  /** The player's actions' name for resumePlayback: restarts the cast side once local playback stopped. */
  public final void restartPlayback() {
    resumePlayback();
  }

  /* Stops the current item and re-attaches the status callback. */
  public final void resumePlayback() {
    CastSession session = this.castSessionLiveData.getValue();
    // Without a session or client the status listener is not registered.
    if (session != null) {
      RemoteMediaClient remoteMediaClient = session.getRemoteMediaClient();
      if (remoteMediaClient == null) {
        return;
      }
      remoteMediaClient.stop();
      remoteMediaClient.registerCallback(this.remoteClientListener);
    }
  }

  public final void setMediaState(ViewState media) {
    Intrinsics.checkNotNullParameter(media, "media");
    this.mediaState = media;
  }

  /** MainActivity's name for setupCastContext, called in onCreate. */
  public final void initCast(Context context) {
    setupCastContext(context);
  }

  /**
   * Called in onDestroy: takes this screen's session and status listeners off the cast session,
   * leaving what the receiver plays alone (release, on clear, also stops it).
   */
  public final void stopListening() {
    detachRemoteListener();
    SessionManager manager = this.sessionManager;
    if (manager != null) {
      manager.removeSessionManagerListener(this.sessionListener, CastSession.class);
    }
  }

  public final void setupCastContext(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // Any exception while getting the shared CastContext or its session manager is published as a
    // Failure outcome; setValue requires the main thread.
    try {
      SessionManager manager = CastContext.getSharedInstance(context).getSessionManager();
      this.sessionManager = manager;
      if (manager != null) {
        CastSession session = manager.getCurrentCastSession();
        if (session != null) {
          // A session already running at setup is published right away; otherwise the LiveData
          // keeps its current value.
          this.castSessionLiveData.setValue(session);
        }
        manager.addSessionManagerListener(this.sessionListener, CastSession.class);
      }
    } catch (Exception e) {
      this.playbackStateLiveData.setValue(new Outcome.Failure(new ScrollError(null, 1, null)));
    }
  }
}
