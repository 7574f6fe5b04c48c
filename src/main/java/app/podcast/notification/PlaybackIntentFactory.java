/*
 * Produces service PendingIntents for notification playback buttons. Each action method builds an
 * explicit Intent aimed at PodcastStreamService and lets MediaIntentBuilder turn it into a play,
 * pause, rewind or forward command. It then wraps the result with createServicePendingIntent, so
 * tapping a button delivers the command to the stream service.
 */
package app.podcast.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import intents.MediaIntentBuilder;

import sg.com.selsadex.internal.podcastmodule.player.PodcastStreamService;

public final class PlaybackIntentFactory {

    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final PlaybackIntentFactory instance = new PlaybackIntentFactory();
    private static final Class serviceClass = PodcastStreamService.class;

    private PlaybackIntentFactory() {
    }

    public final PendingIntent createServicePendingIntent(Context context, Intent packedIntent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packedIntent, "packedIntent");
        // The result is checked for null, so callers receive either a usable PendingIntent or an
        // exception.
        PendingIntent service = PendingIntent.getService(context, 0, packedIntent, 201326592);
        Intrinsics.checkNotNullExpressionValue(service, "getService(...)");
        return service;
    }

    public final PendingIntent forwardPendingIntent(Context context, long skipMillis) {
        Intrinsics.checkNotNullParameter(context, "context");
        // skipMillis is passed through unchanged; the notification builder uses 10000, ten
        // seconds, for both forward and rewind.
        return createServicePendingIntent(context, MediaIntentBuilder.INSTANCE.forwardIntent(buildIntent(context, serviceClass), skipMillis));
    }

    public final PendingIntent pausePendingIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return createServicePendingIntent(context, MediaIntentBuilder.INSTANCE.pauseIntent(buildIntent(context, serviceClass)));
    }

    public final PendingIntent playPendingIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return createServicePendingIntent(context, MediaIntentBuilder.INSTANCE.playIntent(buildIntent(context, serviceClass)));
    }

    public final PendingIntent rewindPendingIntent(Context context, long skipMillis) {
        Intrinsics.checkNotNullParameter(context, "context");
        return createServicePendingIntent(context, MediaIntentBuilder.INSTANCE.rewindIntent(buildIntent(context, serviceClass), skipMillis));
    }

    /**
     * Builds an explicit Intent for the given component class; the cast only adapts the raw Class
     * type.
     */
    public final Intent buildIntent(Context context, Class cls) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cls, "clazz");
        return new Intent(context, (Class<?>) cls);
    }
}
