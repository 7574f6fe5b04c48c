/*
 * Checks a download response and returns, rather than throws, the first problem found, or null
 * when the download may go ahead.
 */
package app.download2;

import app.download3.StorageChecker;

import kotlin.jvm.internal.Intrinsics;

import sg.com.selsadex.download.domains.exceptions.InsufficientStorageException;
import sg.com.selsadex.download.domains.exceptions.UrlException;
import sg.com.selsadex.download.models.Download;
import sg.com.selsadex.download.models.Response;

public final class DownloadValidator {
    private final StorageChecker storageHandler;

    public DownloadValidator(StorageChecker storageHandler) {
        Intrinsics.checkParameterIsNotNull(storageHandler, "storageHandler");
        this.storageHandler = storageHandler;
    }

    public final Exception validate(Response response, Download download) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        Intrinsics.checkParameterIsNotNull(download, "download");
        if (!response.isSuccessful()) {
            // For a failed response, a missing stream is reported first, then a 404 becomes a
            // UrlException and any other code a generic exception.
            if (response.getStream() == null) {
                return new Exception("stream is null");
            }
            return response.getCode() == 404 ? new UrlException("url exception") : new Exception("problem la");
        }
        // Only successful responses reach this check, which asks whether the target folder can
        // hold the reported content length.
        if (!this.storageHandler.hasSpace(download.getRequest().getFolderPath(), response.getContentLength())) {
            return new InsufficientStorageException("insufficient storage");
        }
        return null;
    }
}
