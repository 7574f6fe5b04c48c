/*
 * Stateless helpers for download naming, shared through the single instance field. They derive
 * file names from URLs or request names, make random ids and temporary names, and report the
 * device SDK level used by storage checks.
 */
package app.download3;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.UUID;

public final class DownloadUtils {
    public static final DownloadUtils instance = new DownloadUtils();

    private DownloadUtils() {
    }

    public final String fileNameFromUrl(String url) throws UnsupportedEncodingException, URISyntaxException {
        Intrinsics.checkParameterIsNotNull(url, "url");
        if (StringsKt.isBlank(url)) {
            // A blank URL yields an empty name and never reaches the URI parser.
            return "";
        }
        // The URL is parsed first and its path then decoded. Only the path's last segment is kept, so a
        // path /a/song.mp3 with query ?x=1 yields "song.mp3".
        String decoded = URLDecoder.decode(new URI(url).getRawPath(), "UTF-8");
        File file = new File(decoded);
        String name = file.getName();
        Intrinsics.checkExpressionValueIsNotNull(name, "File(URI(decodedUrl).path).name");
        return name;
    }

    public final int sdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public final String resolveFileName(String url, String fileName) throws UnsupportedEncodingException, URISyntaxException {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(fileName, "fileName");
        if (StringsKt.isBlank(fileName)) {
            // Only a blank request name falls back to the URL; a non-blank name is returned as
            // given.
            return fileNameFromUrl(url);
        }
        return fileName;
    }

    public final String uniqueId(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // Builds a random UUID followed by the URL's hash, e.g. "<uuid>-12345". A negative hash
        // gives two hyphens in a row, e.g. "<uuid>--12345".
        return UUID.randomUUID() + "-" + url.hashCode();
    }

    public final String temporaryName(String name) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        String tempRequestId = UUID.randomUUID().toString();
        Intrinsics.checkExpressionValueIsNotNull(tempRequestId, "UUID.randomUUID().toString()");
        // Keeps the first 7 characters of a fresh UUID, all hex digits, so "a.mp3" becomes
        // something like "tmp_1a2b3c4-a.mp3".
        String substring = tempRequestId.substring(0, Math.min(7, tempRequestId.length()));
        Intrinsics.checkExpressionValueIsNotNull(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        return "tmp_" + substring + "-" + name;
    }
}
