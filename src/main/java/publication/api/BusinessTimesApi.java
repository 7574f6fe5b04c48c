/*
 * Publication client for one outlet, with all setup inherited from PublicationApi.
 */
package publication.api;

public class BusinessTimesApi extends PublicationApi {
    public BusinessTimesApi(String baseUrl, okhttp3.OkHttpClient okHttpClient) {
        super(baseUrl, okHttpClient);
    }
}
