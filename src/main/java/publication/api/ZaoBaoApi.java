/*
 * Publication client for one outlet, set up entirely by PublicationApi.
 */
package publication.api;

public class ZaoBaoApi extends PublicationApi {
    public ZaoBaoApi(String baseUrl, okhttp3.OkHttpClient okHttpClient) {
        super(baseUrl, okHttpClient);
    }
}
