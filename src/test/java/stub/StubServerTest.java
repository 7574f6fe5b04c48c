package stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.api.LoginApiService;
import app.api.MediaApi;
import app.serialization.MoshiConverterFactory;
import com.squareup.moshi.Moshi;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import net.selsadex.fm92.network.model.ListingApiContainer;
import net.selsadex.fm92.network.model.ListingApiResponse;
import net.selsadex.fm92.network.model.PodcastClipsApiData;
import net.selsadex.fm92.network.model.RadioStationApiResponse;
import net.selsadex.fm92.network.model.ShowDataApiResponse;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import sg.com.selsadex.network.model.login.LoginRequest;
import sg.com.selsadex.network.model.login.OAuthExtendSessionRequest;
import sg.com.selsadex.network.model.login.OAuthLoginRequest;
import sg.com.selsadex.network.model.login.VerifyPurchaseRequest;
import sg.com.selsadex.network.model.login.internal.LoginData;

/**
 * Runs the app's own Retrofit interfaces (MediaApi, LoginApiService) and Moshi models against the
 * local stand-in server. The app's clients around them (MediaApiService, LoginApiImpl) take over
 * once they build.
 */
public class StubServerTest {
    private final Moshi moshi = new Moshi.Builder().build();
    private StubServer server;
    private String bearer = "";
    private MediaApi content;
    private LoginApiService login;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(bearer.isEmpty()
                ? chain.request() : chain.request().newBuilder().header("Authorization", "Bearer " + bearer).build())).build();
        content = retrofit(server.contentUrl(), client).create(MediaApi.class);
        login = retrofit(server.loginUrl(), client).create(LoginApiService.class);
    }

    @After
    public void stop() {
        server.stop();
    }

    private Retrofit retrofit(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build();
    }

    @Test
    public void listsStationsAndTheirLanding() throws Exception {
        List<String> names = new ArrayList<>();
        for (RadioStationApiResponse station : content.getStations().blockingGet().getData()) {
            names.add(station.getName());
        }
        assertEquals(List.of("Riverside Test Radio", "Hilltop Test Radio", "Meadow Test Radio"), names);

        ListingApiResponse landing = moshi.adapter(ListingApiResponse.class)
                .fromJson(content.getStationLanding("st-river").blockingGet().string());
        List<String> types = new ArrayList<>();
        for (ListingApiContainer section : landing.getData()) {
            types.add(section.getSectionType());
        }
        assertTrue(types.toString(), types.containsAll(List.of("stationDescription", "showSchedule", "latestTracks")));
        assertEquals(404, status(() -> content.getCampaignDetails("no-such-campaign").blockingGet()));
    }

    @Test
    public void pagesEpisodesAndSearchesClips() {
        List<PodcastClipsApiData> second = content.getPodcastEpisode("pod-tales", 2, 2).blockingGet().getData().getListClips();
        assertEquals(List.of("The quiet garden", "The late train"),
                List.of(second.get(0).getName(), second.get(1).getName()));
        assertTrue(content.getPodcastEpisode("pod-tales", 3, 2).blockingGet().getData().getListClips().isEmpty());
        assertEquals(1, content.searchPodcastClips("kite", 1, 10).blockingGet().getData().size());
    }

    @Test
    public void logsInFollowsAShowAndRefreshesTheToken() throws Exception {
        LoginData session = login.b(new LoginRequest("app", "1", "", "device-1", "", "android", "14", "secret", "", "ana", ""))
                .blockingGet().body().getData();
        bearer = session.getToken();
        assertEquals(3, bearer.split("\\.").length);

        assertEquals(200, content.followShow("sh-hill-late").blockingGet().getCode());
        List<ShowDataApiResponse> followed = content.getFollowedShows(1, 10).blockingGet().getData();
        assertEquals("sh-hill-late", followed.get(0).getId());
        assertTrue(followed.get(0).isFollow());

        OAuthExtendSessionRequest extend = new OAuthExtendSessionRequest("app", "1", false, "", "device-1", "", "", session.getMysphRefreshToken(), "android", "14", "");
        LoginData refreshed = login.f(extend).blockingGet().body().getData();
        assertNotEquals(bearer, refreshed.getToken());
        assertEquals(session.getSessionId(), refreshed.getSessionId());
        assertEquals(401, status(() -> content.getFollowedShows(1, 10).blockingGet()));
        bearer = refreshed.getToken();
        assertEquals(1, content.getFollowedShows(1, 10).blockingGet().getData().size());
        bearer = "";
        assertTrue(content.getFollowedShows(1, 10).blockingGet().getData().isEmpty());

        assertFalse(login.e(new VerifyPurchaseRequest()).blockingGet().body().getData().getServiceFlags().contains("premium"));
    }

    @Test
    public void webLoginRedirectsWithACodeTheAppTradesForAToken() throws Exception {
        HttpURLConnection page = (HttpURLConnection) new URL(server.loginUrl()
                + "oauth/authorize?client_id=app&response_type=code&redirect_uri=app%3A%2F%2Flogin").openConnection();
        page.setInstanceFollowRedirects(false);
        assertEquals(302, page.getResponseCode());
        String code = page.getHeaderField("Location").replaceFirst("^app://login\\?code=", "");
        OAuthLoginRequest request = new OAuthLoginRequest("app", "1", code, "", "device-1", "", "android", "14", "", "app://login");
        assertEquals(Integer.valueOf(200), login.c(request).blockingGet().body().getCode());
        assertEquals(401, login.c(request).blockingGet().code());
    }

    private static int status(Runnable call) {
        try {
            call.run();
        } catch (HttpException e) {
            return e.code();
        }
        fail("no HTTP error");
        return 0;
    }
}
