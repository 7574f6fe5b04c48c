/*
 * Picks the publication client that matches the publication's subtype and builds it with that
 * publication's base URL and the given HTTP client.
 */
package publication.api;

import kotlin.NoWhenBranchMatchedException;

import sg.com.selsadex.network.model.Publication;

public final class PublicationApiFactory {
    public final PublicationService create(Publication publication, okhttp3.OkHttpClient okHttpClient) {
        PublicationApi zaoBaoApi;
        if (publication instanceof Publication.StraitsTimes) {
            zaoBaoApi = new StraitsTimesApi(publication.get_baseUrl(), okHttpClient);
        } else if (publication instanceof Publication.ZaoBao) {
            zaoBaoApi = new ZaoBaoApi(publication.get_baseUrl(), okHttpClient);
        } else if (publication instanceof Publication.BusinessTimes) {
            zaoBaoApi = new BusinessTimesApi(publication.get_baseUrl(), okHttpClient);
        } else {
            // Any subtype other than the four handled throws NoWhenBranchMatchedException, so
            // adding a publication subtype needs a branch here.
            if (!(publication instanceof Publication.BeritaHarian)) {
                throw new NoWhenBranchMatchedException();
            }
            zaoBaoApi = new BeritaHarianApi(publication.get_baseUrl(), okHttpClient);
        }
        return zaoBaoApi;
    }
}
