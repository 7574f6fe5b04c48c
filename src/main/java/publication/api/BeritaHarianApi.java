/*
 * Publication client for one outlet; all setup is inherited from PublicationApi.
 */
package publication.api;

public class BeritaHarianApi extends PublicationApi {
    public BeritaHarianApi(String baseUrl, okhttp3.OkHttpClient okHttpClient) {
        super(baseUrl, okHttpClient);
    }
}
