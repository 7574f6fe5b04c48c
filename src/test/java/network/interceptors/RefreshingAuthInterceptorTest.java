/*
 * Logs a test user in through TestBackend, then extends that session with a client built here, so
 * the app's stored access token goes out of date without the app taking part. followedPodcasts
 * then calls the ContentApi that TestBackend.koin returns, so any renewal has to happen inside
 * that client for the call to come back. The two tests differ only in whether the app is given the
 * refresh token from that outside extension.
 */
package network.interceptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import app.analytics.ContentApi;
import app.login4.WebLoginController;
import app.network2.ApiClientBuilder;
import app.network3.LoginApi;
import java.util.List;
import java.util.concurrent.TimeUnit;
import net.selsadex.fm92.AppBackendTest;
import net.selsadex.fm92.TestBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.HttpException;
import sg.com.selsadex.loginmodule.external.data.UserSession;
import sg.com.selsadex.network.model.login.LoginResponse;
import sg.com.selsadex.network.model.login.OAuthLoginRequest;

/** Keep session: the content client renews an outdated token through the refresh token; a refused renewal ends the session. */
@RunWith(RobolectricTestRunner.class)
public class RefreshingAuthInterceptorTest extends AppBackendTest {
    /** The session renewed elsewhere (another device of the user): the app's token is outdated from then on. */
    private static LoginResponse renewElsewhere(UserSession session) {
        // A new client from ApiClientBuilder, not the app's content client, sends the extension;
        // blockingGet waits for the reply and throws if it fails.
        return (LoginResponse) ((LoginApi) new ApiClientBuilder().create(LoginApi.class))
                .extendSession(new OAuthLoginRequest().makeOAuthExtendSessionRequest(session.getRefreshToken())).blockingGet();
    }

    private static List<?> followedPodcasts() {
        // The five-second timeout turns a call that never answers into a test failure rather than
        // a hang.
        return (List<?>) TestBackend.koin(ContentApi.class, null).getRecentPodcasts(1, 10).timeout(5, TimeUnit.SECONDS).blockingGet();
    }

    @Test
    public void outdatedTokenIsRenewedAndTheRequestRetried() throws Exception {
        UserSession session = TestBackend.logIn("keeper").getUser();
        String first = session.getToken();
        LoginResponse renewed = renewElsewhere(session);
        // The app is given the refresh token from that extension, so its own renewal can succeed
        // even though its access token is the outdated one.
        session.saveRefreshToken(renewed.getData().getMysphRefreshToken());
        // The empty list is the success case: the call has to come back at all, after the client
        // renewed the token and retried.
        assertEquals(List.of(), followedPodcasts());
        assertNotEquals(first, session.getToken());
        // A token unlike both the first one and the one issued elsewhere can only come from the
        // app's own renewal.
        assertNotEquals(renewed.getData().getToken(), session.getToken());
    }

    @Test
    public void refusedRenewalEndsTheSession() throws Exception {
        WebLoginController controller = TestBackend.logIn("leaver");
        // Here the app keeps the refresh token that this extension just used, so its own renewal
        // has only that one to offer.
        renewElsewhere(controller.getUser());
        assertThrows(HttpException.class, RefreshingAuthInterceptorTest::followedPodcasts);
        assertFalse(controller.isUserLoggedIn());
        assertEquals("", controller.getUser().getToken());
    }
}
