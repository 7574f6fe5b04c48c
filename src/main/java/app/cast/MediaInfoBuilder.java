package app.cast;

import android.net.Uri;

import com.google.android.gms.cast.MediaInfo;

import il.o_2;

import zb.h_2;

public final class MediaInfoBuilder {
    public final MediaInfo buildMediaInfo(final String title, final String subTitle, final String imgUrl, final String audioUrl, final String mimeTypes) {
        o_2.f(title, "title");
        o_2.f(subTitle, "subTitle");
        o_2.f(imgUrl, "imgUrl");
        o_2.f(audioUrl, "audioUrl");
        o_2.f(mimeTypes, "mimeTypes");
        final h_2 metadata = new h_2();
        // These are the Cast SDK title and subtitle metadata keys written out literally.
        metadata.c0("com.google.android.gms.cast.metadata.TITLE", title);
        metadata.c0("com.google.android.gms.cast.metadata.SUBTITLE", subTitle);
        // Uri.parse does not validate the string, so a malformed image URL is passed through
        // unchanged.
        metadata.A(new jc.a_2(Uri.parse(imgUrl)));
        // audioUrl serves as the content ID; stream type 2 is MediaInfo.STREAM_TYPE_LIVE.
        final MediaInfo info = new MediaInfo.Builder(audioUrl)
                .setStreamType(2)
                .b(mimeTypes)
                .c(audioUrl)
                .e(metadata)
                .build();
        o_2.e(info, "build(...)");
        return info;
    }

}
