/*
 * Builds a Google Cast MediaInfo for one audio item from plain strings. Each argument is
 * null-checked first. Title and subtitle then go into MediaMetadata under the Cast title and
 * subtitle keys, and imgUrl becomes its single image. The builder combines that metadata with the
 * content type and the audio URL.
 */
package app.cast;

import android.net.Uri;

import com.google.android.gms.cast.MediaInfo;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.cast.MediaMetadata;

public final class MediaInfoBuilder {
    public final MediaInfo buildMediaInfo(final String title, final String subTitle, final String imgUrl, final String audioUrl, final String mimeTypes) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
        Intrinsics.checkNotNullParameter(audioUrl, "audioUrl");
        Intrinsics.checkNotNullParameter(mimeTypes, "mimeTypes");
        final MediaMetadata metadata = new MediaMetadata();
        metadata.putString("com.google.android.gms.cast.metadata.TITLE", title);
        metadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", subTitle);
        metadata.addImage(new com.google.android.gms.common.images.WebImage(Uri.parse(imgUrl)));
        // audioUrl serves twice: as the builder's content id and as the content URL.
        final MediaInfo info = new MediaInfo.Builder(audioUrl)
                .setStreamType(2)
                .setContentType(mimeTypes)
                .setContentUrl(audioUrl)
                .setMetadata(metadata)
                .build();
        // Throws if build() returned null, so a caller gets either a non-null MediaInfo or an
        // exception.
        Intrinsics.checkNotNullExpressionValue(info, "build(...)");
        return info;
    }

}
