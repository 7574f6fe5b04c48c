package app.podcast.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import il.o_2;

import intents.MediaIntentBuilder;

import sg.com.selsadex.internal.podcastmodule.player.PodcastStreamService;

public final class PlaybackIntentFactory {

    public static final PlaybackIntentFactory instance = new PlaybackIntentFactory();
    private static final Class serviceClass = PodcastStreamService.class;

    private PlaybackIntentFactory() {
    }

    public final PendingIntent createServicePendingIntent(Context context, Intent packedIntent) {
        o_2.f(context, "context");
        o_2.f(packedIntent, "packedIntent");
        PendingIntent service = PendingIntent.getService(context, 0, packedIntent, 201326592);
        o_2.e(service, "getService(...)");
        return service;
    }

    public final PendingIntent forwardPendingIntent(Context context, long skipMillis) {
        o_2.f(context, "context");
        return createServicePendingIntent(context, MediaIntentBuilder.INSTANCE.forwardIntent(buildIntent(context, serviceClass), skipMillis));
    }

    public final PendingIntent pausePendingIntent(Context context) {
        o_2.f(context, "context");
        return createServicePendingIntent(context, MediaIntentBuilder.INSTANCE.pauseIntent(buildIntent(context, serviceClass)));
    }

    public final PendingIntent playPendingIntent(Context context) {
        o_2.f(context, "context");
        return createServicePendingIntent(context, MediaIntentBuilder.INSTANCE.playIntent(buildIntent(context, serviceClass)));
    }

    public final PendingIntent rewindPendingIntent(Context context, long skipMillis) {
        o_2.f(context, "context");
        return createServicePendingIntent(context, MediaIntentBuilder.INSTANCE.rewindIntent(buildIntent(context, serviceClass), skipMillis));
    }

    public final Intent buildIntent(Context context, Class cls) {
        o_2.f(context, "context");
        o_2.f(cls, "clazz");
        return new Intent(context, (Class<?>) cls);
    }
}
