/*
 * Contract for running one download request and returning its response, failing with an
 * IOException.
 */
package download;

import java.io.IOException;

import sg.com.selsadex.download.models.Request;
import sg.com.selsadex.download.models.Response;

public interface Downloader {
    Response execute(Request request) throws IOException;
}
