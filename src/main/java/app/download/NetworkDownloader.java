/*
 * Runs a download request through a Retrofit service, sending the request's headers to its URL and
 * wrapping the reply's status, body stream and length.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

import sg.com.selsadex.download.models.Request;
import sg.com.selsadex.download.models.Response;

import download.Downloader;

import app.download5.IDownloadService;

public final class NetworkDownloader implements Downloader {
    private final IDownloadService service;

    public NetworkDownloader(IDownloadService service) {
        Intrinsics.checkParameterIsNotNull(service, "service");
        this.service = service;
    }

    @Override
    public Response execute(Request request) throws IOException {
        Intrinsics.checkParameterIsNotNull(request, "request");
        IDownloadService service = this.service;
        Map headers = request.getHeaders();
        String downloadUrl = request.getDownloadUrl();
        Call<ResponseBody> call = service.fetchRaw(headers, downloadUrl);
        // This blocks the calling thread until the reply arrives; a network failure surfaces as
        // IOException.
        retrofit2.Response<ResponseBody> callResponse = call.execute();
        // Retrofit gives a null body for unsuccessful replies, which yields a null stream and
        // length -1. Otherwise the open stream is passed on for the reader to close.
        Response download = new Response(callResponse.code(), callResponse.body() != null ? callResponse.body().byteStream() : null, callResponse.body() != null ? callResponse.body().contentLength() : -1L);

        return download;
    }
}
