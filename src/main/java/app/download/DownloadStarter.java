/*
 * Validates a download request and stores it as a new queued download. It resolves the target file
 * through DownloadFileResolver, derives a temporary name from it, stamps the creation time and
 * inserts the record into the repository. Nothing is fetched here; the only output is the stored
 * QUEUE entry.
 */
package app.download;

import android.webkit.URLUtil;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.Calendar;

import app.download.dao.NamespacedDao;
import app.download3.DownloadFileResolver;
import app.download3.DownloadUtils;

import sg.com.selsadex.download.domains.enums.STATE;
import sg.com.selsadex.download.domains.exceptions.UrlEmptyException;
import sg.com.selsadex.download.domains.exceptions.UrlException;
import sg.com.selsadex.download.models.Download;
import sg.com.selsadex.download.models.Request;

public final class DownloadStarter {
    private final DownloadFileResolver fileCreator;
    private final NamespacedDao downloadRepository;

    public DownloadStarter(NamespacedDao downloadRepository) {
        Intrinsics.checkParameterIsNotNull(downloadRepository, "downloadRepo");
        this.downloadRepository = downloadRepository;
        this.fileCreator = new DownloadFileResolver(downloadRepository);
    }

    /**
     * A blank URL throws UrlEmptyException, and a URL that URLUtil.isValidUrl rejects throws
     * UrlException. Both checks happen before the file resolver or the repository is used.
     */
    public final void enqueueDownload(Request request) throws UnsupportedEncodingException, URISyntaxException, UrlEmptyException, UrlException {
        Intrinsics.checkParameterIsNotNull(request, "request");
        if (StringsKt.isBlank(request.getDownloadUrl())) {
            throw new UrlEmptyException("url is empty sia");
        }
        if (!URLUtil.isValidUrl(request.getDownloadUrl())) {
            throw new UrlException("is not a valid url");
        }

        File file = this.fileCreator.getFileFor(request);
        String fileName = file.getName();
        Calendar localCalendar = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(localCalendar, "Calendar.getInstance()");
        // The creation time is the wall-clock time in epoch milliseconds.
        long currentTime = localCalendar.getTimeInMillis();
        // The temporary name is built from the resolved file name without its extension; for
        // example, song.mp3 gives song as the input to temporaryName.
        String tempName = DownloadUtils.instance.temporaryName(kotlin.io.FilesKt.getNameWithoutExtension(file));
        Download download = new Download(request, null, 2, null);
        download.setDateCreated(currentTime);
        Intrinsics.checkExpressionValueIsNotNull(fileName, "fileName");
        download.setFileName(fileName);
        download.setTempFileName(tempName);
        download.setState(STATE.QUEUE);
        downloadRepository.insertDownload(download);
    }
}
