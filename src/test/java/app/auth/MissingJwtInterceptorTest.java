package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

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
import purchase.InAppPurchaseData;
import sg.com.selsadex.network.interceptors.jwt.exceptions.JwtMissingException;
import sg.com.selsadex.network.model.login.LoginResponse;
import sg.com.selsadex.network.model.login.OAuthLoginRequest;
import sg.com.selsadex.network.model.login.VerifyPurchaseData;
import sg.com.selsadex.network.model.login.VerifyPurchaseResponse;
import stub.StubServer;

/** J16 keep session: an outdated token is renewed through the refresh token; a refused renewal ends the session. */
@RunWith(RobolectricTestRunner.class)
public class MissingJwtInterceptorTest {
    private StubServer server;
    private OAuthLoginRequest request;
    private LoginApi api;
    private UserSessionStore session;
    private OkHttpClient client;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
        LoginServerConfig.INSTANCE.setBaseUrl(server.loginUrl());
        HttpURLConnection page = (HttpURLConnection) new URL(server.loginUrl()
                + "oauth/authorize?response_type=code&redirect_uri=app%3A%2F%2Flogin").openConnection();
        page.setInstanceFollowRedirects(false);
        String code = page.getHeaderField("Location").replaceFirst("^app://login\\?code=", "");
        request = new OAuthLoginRequest("app", "1", code, "", "device-1", "", "android", "14", "", "app://login");
        api = (LoginApi) new ApiClientBuilder().create(LoginApi.class);
        Context context = RuntimeEnvironment.getApplication();
        session = new UserSessionStore(new SharedPreferencesStore(context.getSharedPreferences("session", 0)),
                new NullLoginProvider(), new GsonRequestSerializer(), new AesCipher("0123456789abcdef"));
        SessionExtender extender = new SessionExtender(session, continuation -> "", context, request, null);
        extender.saveLoginResponse((LoginResponse) api.oAuthLogin(request).blockingGet());
        client = new OkHttpClient.Builder().addInterceptor(new MissingJwtInterceptor(extender)).build();
    }

    @After
    public void stop() {
        server.stop();
    }

    private int followedPodcasts() throws Exception {
        try (Response response = client.newCall(new Request.Builder().url(server.contentUrl() + "podcasts/followed").build()).execute()) {
            return response.code();
        }
    }

    @Test
    public void outdatedTokenIsRenewedSavedAndTheRequestRetried() throws Exception {
        String first = session.getToken();
        LoginResponse renewedElsewhere = (LoginResponse) api.extendSession(
                request.makeOAuthExtendSessionRequest(session.getRefreshToken())).blockingGet();
        session.saveRefreshToken(renewedElsewhere.getData().getMysphRefreshToken());
        assertEquals(200, followedPodcasts());
        assertNotEquals(first, session.getToken());
        assertNotEquals(renewedElsewhere.getData().getToken(), session.getToken());
    }

    @Test
    public void refusedRenewalEndsTheSessionAndLaterRequestsNeedALogin() throws Exception {
        api.extendSession(request.makeOAuthExtendSessionRequest(session.getRefreshToken())).blockingGet();
        assertEquals(401, followedPodcasts());
        assertTrue(session.isUserLogout());
        assertEquals("", session.getToken());
        assertThrows(JwtMissingException.class, this::followedPodcasts);
    }

    /**
     * J29: a purchase session (set paid here by the test alone) whose token lapses is renewed only by
     * the store's purchase check, never by the login's refresh token; the billing stand-in answers
     * unpaid, so the request stays refused and the purchase session is kept as it was.
     */
    @Test
    public void lapsedPurchaseSessionIsNotRenewedWhileTheStoreAnswersUnpaid() throws Exception {
        String token = session.getToken();
        session.setInAppPurchaseData(new InAppPurchaseData("net.selsadex.fm92", "purchase-token", "premium"));
        session.saveVerifyPurchaseResponseWithJwtToken(new VerifyPurchaseResponse(200, new VerifyPurchaseData(token, "", 1, ""), "OK"));
        LoginResponse renewedElsewhere = (LoginResponse) api.extendSession(
                request.makeOAuthExtendSessionRequest(session.getRefreshToken())).blockingGet();
        session.saveRefreshToken(renewedElsewhere.getData().getMysphRefreshToken());
        assertEquals(401, followedPodcasts());
        assertEquals(token, session.getToken());
        assertFalse(session.isUserLogout());
    }
}
