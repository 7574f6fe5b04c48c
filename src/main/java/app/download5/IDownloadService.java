package app.download5;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Fetches a file from any absolute URL (the base URL of the Retrofit instance is not used). The
 * body is streamed, not buffered, so large files go straight to disk.
 */
public interface IDownloadService {
    @Streaming
    @GET
    Call<ResponseBody> fetchRaw(@HeaderMap Map<String, String> headers, @Url String url);
}
