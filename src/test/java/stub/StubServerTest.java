package stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.api.LoginApiService;
import app.api.MediaApi;
import retrofit2.converter.moshi.MoshiConverterFactory;
import com.squareup.moshi.Moshi;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import net.selsadex.fm92.network.model.PodcastClipsApiData;
import net.selsadex.fm92.network.model.SyviTiaApiResponse;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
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
    public void listsTopicsAndAnswersUnknownIdsWith404() throws Exception {
        List<String> names = new ArrayList<>();
        for (SyviTiaApiResponse topic : content.getOnboarding().blockingGet().getData()) {
            names.add(topic.getName());
        }
        assertEquals(List.of("Riverside Test Radio", "Hilltop Test Radio", "Meadow Test Radio", "Talk", "Music", "Stories"), names);
        assertTrue(content.getStation("101", null).blockingGet().string().contains("\"section_type\":\"showSchedule\""));
        assertEquals(404, status(() -> content.getPodcastEpisode("no-such-podcast", 1, 10).blockingGet()));
    }

    @Test
    public void pagesEpisodesAndSearchesClips() {
        List<PodcastClipsApiData> second = content.getPodcastEpisode("pod-tales", 2, 2).blockingGet().getData().getListClips();
        assertEquals(List.of("The quiet garden", "The late train"), List.of(second.get(0).getName(), second.get(1).getName()));
        assertTrue(content.getPodcastEpisode("pod-tales", 3, 2).blockingGet().getData().getListClips().isEmpty());
        assertEquals(1, content.searchPodcastClips("kite", 1, 10).blockingGet().getData().size());
    }

    @Test
    public void logsInOnTheWebFollowsAPodcastAndRefreshesTheToken() throws Exception {
        HttpURLConnection page = (HttpURLConnection) new URL(server.loginUrl()
                + "oauth/authorize?client_id=app&response_type=code&redirect_uri=app%3A%2F%2Flogin").openConnection();
        page.setInstanceFollowRedirects(false);
        assertEquals(302, page.getResponseCode());
        String code = page.getHeaderField("Location").replaceFirst("^app://login\\?code=", "");
        OAuthLoginRequest request = new OAuthLoginRequest("app", "1", code, "", "device-1", "", "android", "14", "", "app://login");
        LoginData session = login.c(request).blockingGet().body().getData();
        assertEquals(401, login.c(request).blockingGet().code());
        bearer = session.getToken();
        assertEquals(3, bearer.split("\\.").length);

        assertEquals(200, content.followPodcast("pod-records").blockingGet().getCode());
        assertEquals("pod-records", content.getFollowedPodcasts(1, 10).blockingGet().getData().get(0).getId());
        assertEquals(Boolean.TRUE, content.getPodcastEpisode("pod-records", 1, 1).blockingGet().getData().getFollow());

        OAuthExtendSessionRequest extend = new OAuthExtendSessionRequest("app", "1", false, "", "device-1", "", "",
                session.getMysphRefreshToken(), "android", "14", "");
        LoginData refreshed = login.f(extend).blockingGet().body().getData();
        assertNotEquals(bearer, refreshed.getToken());
        assertEquals(session.getSessionId(), refreshed.getSessionId());
        assertEquals(401, status(() -> content.getFollowedPodcasts(1, 10).blockingGet()));
        bearer = refreshed.getToken();
        assertEquals(1, content.getFollowedPodcasts(1, 10).blockingGet().getData().size());
        bearer = "";
        assertTrue(content.getFollowedPodcasts(1, 10).blockingGet().getData().isEmpty());

        assertEquals("", login.e(new VerifyPurchaseRequest()).blockingGet().body().getData().getServiceFlags());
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
