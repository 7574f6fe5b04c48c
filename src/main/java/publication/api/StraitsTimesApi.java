/*
 * Publication client for one outlet; its setup comes entirely from PublicationApi.
 */
package publication.api;

public class StraitsTimesApi extends PublicationApi {
    public StraitsTimesApi(String baseUrl, okhttp3.OkHttpClient okHttpClient) {
        super(baseUrl, okHttpClient);
    }
}
