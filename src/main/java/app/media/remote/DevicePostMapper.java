/*
 * Converts the PostApiResponse returned by MediaApi.sendPushNotification into a PostResponse for
 * MediaApiService.getLiveVideo.
 */
package app.media.remote;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.selsadex.fm92.network.model.PostApiResponse;
import net.selsadex.fm92.network.model.mapper.PostResponseApiMapper;

import app.content.PostResponse;

final class DevicePostMapper extends Lambda implements Function1 {
    public static final DevicePostMapper INSTANCE = new DevicePostMapper();

    DevicePostMapper() {
        super(1);
    }

    public final PostResponse mapPostResponse(PostApiResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A new PostResponseApiMapper per call keeps this shared singleton without fields, so
        // concurrent subscribers share no state through this class.
        return new PostResponseApiMapper().fromJson(it);
    }

    @Override
    public Object invoke(Object obj) {
        return mapPostResponse((PostApiResponse) obj);
    }
}
