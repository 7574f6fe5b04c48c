package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import app.crypto.AesCipher;
import app.login.SessionExtender;
import app.login5.GsonRequestSerializer;
import app.login5.NullLoginProvider;
import app.login5.SharedPreferencesStore;
import app.login5.UserSessionStore;
import app.network2.ApiClientBuilder;
import app.network2.LoginServerConfig;
import app.network3.LoginApi;
import java.net.HttpURLConnection;
import java.net.URL;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sg.com.selsadex.network.model.login.LoginResponse;
import sg.com.selsadex.network.model.login.OAuthLoginRequest;
import stub.StubServer;

/** J16 keep session: a request with an outdated token is renewed through the refresh token and sent again. */
@RunWith(RobolectricTestRunner.class)
public class MissingJwtInterceptorTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
        LoginServerConfig.INSTANCE.setBaseUrl(server.loginUrl());
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void outdatedTokenIsRenewedSavedAndTheRequestRetried() throws Exception {
        HttpURLConnection page = (HttpURLConnection) new URL(server.loginUrl()
                + "oauth/authorize?response_type=code&redirect_uri=app%3A%2F%2Flogin").openConnection();
        page.setInstanceFollowRedirects(false);
        String code = page.getHeaderField("Location").replaceFirst("^app://login\\?code=", "");
        OAuthLoginRequest request = new OAuthLoginRequest("app", "1", code, "", "device-1", "", "android", "14", "", "app://login");
        LoginApi api = (LoginApi) new ApiClientBuilder().create(LoginApi.class);
        LoginResponse login = (LoginResponse) api.oAuthLogin(request).blockingGet();
        LoginResponse renewedElsewhere = (LoginResponse) api.extendSession(
                request.makeOAuthExtendSessionRequest(login.getData().getMysphRefreshToken())).blockingGet();

        Context context = RuntimeEnvironment.getApplication();
        UserSessionStore session = new UserSessionStore(new SharedPreferencesStore(context.getSharedPreferences("session", 0)),
                new NullLoginProvider(), new GsonRequestSerializer(), new AesCipher("0123456789abcdef"));
        SessionExtender extender = new SessionExtender(session, continuation -> "", context, request, null);
        extender.saveLoginResponse(login);
        session.saveRefreshToken(renewedElsewhere.getData().getMysphRefreshToken());

        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new MissingJwtInterceptor(extender)).build();
        try (Response response = client.newCall(new Request.Builder().url(server.contentUrl() + "podcasts/followed").build()).execute()) {
            assertEquals(200, response.code());
        }
        assertNotEquals(login.getData().getToken(), session.getToken());
        assertNotEquals(renewedElsewhere.getData().getToken(), session.getToken());
    }
}
