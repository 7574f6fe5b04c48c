package app.network3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.crypto.NetworkFactory;
import app.network2.ApiClientBuilder;
import app.network2.LoginServerConfig;
import java.net.HttpURLConnection;
import java.net.URL;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import sg.com.selsadex.network.model.login.LoginResponse;
import sg.com.selsadex.network.model.login.LogoutRequest;
import sg.com.selsadex.network.model.login.LogoutResponse;
import sg.com.selsadex.network.model.login.OAuthLoginRequest;
import stub.StubServer;

/** J16: the web login's code opens a session that is extended and logged out, through the app's LoginApi. */
public class LoginApiImplTest {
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

    private String webLoginCode() throws Exception {
        HttpURLConnection page = (HttpURLConnection) new URL(server.loginUrl()
                + "oauth/authorize?client_id=app&response_type=code&redirect_uri=app%3A%2F%2Flogin").openConnection();
        page.setInstanceFollowRedirects(false);
        return page.getHeaderField("Location").replaceFirst("^app://login\\?code=", "");
    }

    @Test
    public void webLoginCodeOpensASessionThatIsExtendedThenEnded() throws Exception {
        LoginApi api = (LoginApi) new ApiClientBuilder().create(LoginApi.class);
        OAuthLoginRequest request = new OAuthLoginRequest("app", "1", webLoginCode(), "", "device-1", "", "android", "14", "", "app://login");
        LoginResponse login = (LoginResponse) api.oAuthLogin(request).blockingGet();
        assertEquals(200, login.getCode());
        String sessionId = login.getData().getSessionId();

        LoginResponse extended = (LoginResponse) api.extendSession(
                request.makeOAuthExtendSessionRequest(login.getData().getMysphRefreshToken())).blockingGet();
        assertNotEquals(login.getData().getToken(), extended.getData().getToken());
        assertEquals(sessionId, extended.getData().getSessionId());

        LogoutResponse logout = (LogoutResponse) api.oAuthLogout(new LogoutRequest("device-1", false, sessionId)).blockingGet();
        assertEquals(Integer.valueOf(200), logout.getCode());
        LoginResponse ended = (LoginResponse) api.extendSession(
                request.makeOAuthExtendSessionRequest(extended.getData().getMysphRefreshToken())).blockingGet();
        assertTrue(NetworkFactory.INSTANCE.isRefreshTokenExpired(ended));
    }

    /** A refused login answers with the error body as a response, which the app classifies. */
    @Test
    public void reusedCodeIsAnAuthFailure() throws Exception {
        LoginApi api = (LoginApi) new ApiClientBuilder().create(LoginApi.class);
        OAuthLoginRequest request = new OAuthLoginRequest("app", "1", webLoginCode(), "", "device-1", "", "android", "14", "", "app://login");
        api.oAuthLogin(request).blockingGet();
        LoginResponse again = (LoginResponse) api.oAuthLogin(request).blockingGet();
        assertEquals(401, again.getCode());
        assertEquals("AuthenticationFailed", again.getResultCode());
        assertTrue(NetworkFactory.INSTANCE.isAuthFailed(again));
    }
}
