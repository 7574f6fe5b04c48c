/*
 * Builds the media notification for podcast playback from a reusable NotificationCompat.Builder.
 * createBuilder asks for the channel to be created and returns a builder. buildNotification then
 * resets the action buttons to match the player state, fills in title, text, media style and
 * artwork, and builds the result. Artwork loads asynchronously: a placeholder is shown first, and
 * when the image arrives the listener updates the same builder and posts it again under the id
 * given to buildNotification, so that id should match the one the notification is shown with.
 */
package app.podcast.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.radio3.NotificationHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import app.podcast.util2.DrawableIds;

import kotlin.jvm.internal.Intrinsics;

import nz.NetworkState;

import app.playback.PlayerState;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import sg.com.selsadex.internal.podcastmodule.model.PodcastInfo;
import sg.com.selsadex.internal.podcastmodule.model.PodcastStreamInfo;

public final class PodcastNotificationBuilder implements NotificationProvider {
    /**
     * Title used on the previous build; a change in it is what triggers a new artwork load. It
     * starts null, so the first build always loads.
     */
    private String lastTitle;
    private final MediaSessionCompat session;
    private final String channelId;
    private final String channelName;
    private final PendingIntent contentIntent;
    private final int notificationId;
    /**
     * Large icon for the notification; reset to the placeholder on each title change and replaced
     * by the loaded image once Glide delivers it.
     */
    private Bitmap artwork;


    public PodcastNotificationBuilder(MediaSessionCompat session, String notificationChannelID, String channelName, PendingIntent notificationPendingIntent, int notificationId) {
        Intrinsics.checkNotNullParameter(notificationChannelID, "notificationChannelID");
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        Intrinsics.checkNotNullParameter(notificationPendingIntent, "notificationPendingIntent");
        this.session = session;
        this.channelId = notificationChannelID;
        this.channelName = channelName;
        this.contentIntent = notificationPendingIntent;
        this.notificationId = notificationId;
    }

    private final void addPlaybackActions(Context context, PodcastStreamInfo podcastStreamInfo, NotificationCompat.Builder notificationBuilder) {
        NotificationCompat.Action playAction;
        NotificationCompat.Action pauseAction;
        NotificationCompat.Action forwardAction;
        NotificationCompat.Action rewindAction;
        PlayerState playerState = podcastStreamInfo.getPlayerState();
        PlaybackIntentFactory playbackIntentFactory = PlaybackIntentFactory.instance;
        PendingIntent pausePendingIntent = playbackIntentFactory.pausePendingIntent(context);
        PendingIntent playPendingIntent = playbackIntentFactory.playPendingIntent(context);
        // Rewind and forward each skip 10000 ms, ten seconds.
        PendingIntent rewindPendingIntent = playbackIntentFactory.rewindPendingIntent(context, 10000L);
        PendingIntent forwardPendingIntent = playbackIntentFactory.forwardPendingIntent(context, 10000L);
        NotificationCompat.Action pauseBuilt = new NotificationCompat.Action.Builder(DrawableIds.icPause, "Pause", pausePendingIntent).build();
        Intrinsics.checkNotNullExpressionValue(pauseBuilt, "build(...)");
        pauseAction = pauseBuilt;
        NotificationCompat.Action playBuilt = new NotificationCompat.Action.Builder(DrawableIds.icPlay, "Play", playPendingIntent).build();
        Intrinsics.checkNotNullExpressionValue(playBuilt, "build(...)");
        playAction = playBuilt;
        NotificationCompat.Action rewindBuilt = new NotificationCompat.Action.Builder(DrawableIds.icRewind, "Rewind", rewindPendingIntent).build();
        Intrinsics.checkNotNullExpressionValue(rewindBuilt, "build(...)");
        rewindAction = rewindBuilt;
        NotificationCompat.Action forwardBuilt = new NotificationCompat.Action.Builder(DrawableIds.icForward, "Forward", forwardPendingIntent).build();
        Intrinsics.checkNotNullExpressionValue(forwardBuilt, "build(...)");
        forwardAction = forwardBuilt;
        // The builder is reused between builds, so old buttons are removed first; without this
        // every update would append three more actions.
        notificationBuilder.clearActions();
        // Playing or buffering shows rewind, pause and forward, and makes the notification ongoing
        // so the user cannot swipe it away. Paused, stopped and idle show play instead and allow
        // dismissal. Any other state leaves no buttons and keeps the previous ongoing flag.
        if (playerState instanceof PlayerState.PlayingState ? true : playerState instanceof PlayerState.BufferingState) {
            notificationBuilder.addAction(rewindAction);
            notificationBuilder.addAction(pauseAction);
            notificationBuilder.addAction(forwardAction);
            notificationBuilder.setOngoing(true);
        } else if (playerState instanceof PlayerState.PausedState ? true : playerState instanceof PlayerState.StoppedState ? true : playerState instanceof PlayerState.IdleState) {
            notificationBuilder.addAction(rewindAction);
            notificationBuilder.addAction(playAction);
            notificationBuilder.addAction(forwardAction);
            notificationBuilder.setOngoing(false);
        }
    }

    private final void applyMetadata(Context context, PodcastStreamInfo podcastStreamInfo, int i, NotificationCompat.Builder notificationBuilder) {
        String title;
        String subtitle;
        NetworkState networkState = podcastStreamInfo.getNetworkState();
        PodcastInfo trackInfo = podcastStreamInfo.getPodcastInfo();
        // Only a connected or connecting network shows the track's title and subtitle; any other
        // state blanks both. The switch throws NullPointerException if the network state is null.
        switch (networkState) {
            case CONNECTED:
            case CONNECTING:
                title = trackInfo.getTitle();
                subtitle = trackInfo.getSubtitle();
                break;
            default:
                title = "";
                subtitle = "";
                break;
        }
        // A blanked title counts as a change too: going from a track title to empty after a
        // disconnect resets the artwork to the placeholder and loads the track image again.
        if (!Intrinsics.areEqual(lastTitle, title)) {
            lastTitle = title;
            artwork = BitmapFactoryInstrumentation.decodeResource(context.getResources(), DrawableIds.artworkPlaceholder);
            loadArtwork(context, trackInfo.getImgUrl(), i, notificationBuilder);
        }
        androidx.media.app.NotificationCompat.MediaStyle mediaStyle = new androidx.media.app.NotificationCompat.MediaStyle();
        MediaSessionCompat mediaSession = this.session;
        androidx.media.app.NotificationCompat.MediaStyle style = mediaStyle
                .setMediaSession(mediaSession != null ? mediaSession.getSessionToken() : null)
                .setShowActionsInCompactView(1);
        // Until the image loads the large icon is the placeholder decoded above; later builds with
        // an unchanged title reuse the last loaded bitmap.
        notificationBuilder
                .setSmallIcon(this.notificationId)
                .setContentTitle(title)
                .setContentText(subtitle)
                .setShowWhen(false)
                .setStyle(style)
                .setLargeIcon(this.artwork);
    }


    private final void loadArtwork(Context context, String imgUrl, int id, NotificationCompat.Builder notificationBuilder) {
        // submit runs the request in the background with no view target, so the result is handled
        // entirely in the listener.
        Glide.with(context).asBitmap().load(imgUrl).listener(new RequestListener() {

                    public boolean a(Bitmap bitmap, Object model, Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        PodcastNotificationBuilder.this.artwork = bitmap;
                        notificationBuilder.setLargeIcon(bitmap);
                        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
                        Intrinsics.checkNotNullExpressionValue(notificationManager, "from(...)");
                        // Posts the rebuilt notification directly, since buildNotification has
                        // already returned by the time the image arrives.
                        notificationManager.notify(id, notificationBuilder.build());
                        // Returning true tells Glide the resource was handled, so no target is
                        // updated.
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        return a((Bitmap) resource, model, target, dataSource, isFirstResource);
                    }

                    @Override
                    public boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
                        // On failure the placeholder stays; returning true stops Glide from
                        // further handling of the error.
                        return true;
                    }
                }).submit();
    }

    @Override
    public NotificationCompat.Builder createBuilder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        NotificationHelper notificationChannelHelper = NotificationHelper.INSTANCE;
        // The channel is requested on every call, before the builder that refers to it is created.
        notificationChannelHelper.createChannel(context, this.channelId, this.channelName);
        // Public visibility lets the full notification show on the lock screen.
        return notificationChannelHelper.createNotificationBuilder(context, channelId, contentIntent, NotificationCompat.VISIBILITY_PUBLIC);
    }

    @Override
    public Notification buildNotification(Context context, int i, NotificationCompat.Builder notificationBuilder, PodcastStreamInfo podcastStreamInfo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(notificationBuilder, "notificationBuilder");
        Intrinsics.checkNotNullParameter(podcastStreamInfo, "podcastStreamInfo");
        // Actions are set before metadata; the id i reaches only the artwork listener, which
        // reposts under it.
        addPlaybackActions(context, podcastStreamInfo, notificationBuilder);
        applyMetadata(context, podcastStreamInfo, i, notificationBuilder);
        Notification notification = notificationBuilder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        return notification;
    }
}
