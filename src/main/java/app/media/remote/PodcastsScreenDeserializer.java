/*
 * Parses a screen body String into a ListingResponse through
 * ScreenCacheData.Companion.deserializeResponse; MediaApiService.getAccountSettings pairs it with
 * Screens.PODCASTS.
 */
package app.media.remote;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.selsadex.fm92.db.entity.cache.ScreenCacheData;

import app.content.ListingResponse;

final class PodcastsScreenDeserializer extends Lambda implements Function1 {
    public static final PodcastsScreenDeserializer INSTANCE = new PodcastsScreenDeserializer();

    PodcastsScreenDeserializer() {
        super(1);
    }

    public final ListingResponse deserializeScreen(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        // Every screen deserializer in this package uses this same parse; only the Screens key
        // chosen by the caller differs.
        return ScreenCacheData.Companion.deserializeResponse(s);
    }

    @Override
    public Object invoke(Object obj) {
        return deserializeScreen((String) obj);
    }
}
