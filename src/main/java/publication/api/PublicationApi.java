/*
 * Base for publication clients: the constructor builds a Retrofit instance from the base URL and
 * HTTP client and creates the endpoint interface from it.
 */
package publication.api;

import app.crypto.NetworkFactory;

import service.PublicationEndpoints;

public abstract class PublicationApi implements PublicationService {

    public PublicationApi(String baseUrl, okhttp3.OkHttpClient okHttpClient) {
        NetworkFactory.INSTANCE.buildRetrofit(baseUrl, okHttpClient).create(PublicationEndpoints.class);
    }
}
