package net.selsadex.fm92;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import app.di7.ServiceFactory;
import app.login4.WebLoginController;
import app.network2.ApiClientBuilder;
import app.network2.LoginServerConfig;
import app.network3.LoginApi;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.QualifierKt;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import sg.com.selsadex.network.model.login.LoginResponse;
import sg.com.selsadex.network.model.login.OAuthLoginRequest;
import stub.StubServer;

/**
 * What the host does for the tests that take the app's own objects from the Koin the Application
 * starts: a stand-in server started before the Application (from @BeforeClass), the app's settings
 * pointed at it, Koin look-ups, a network, a sign-in as the login page does it, and the wait for the
 * main looper.
 */
public final class TestBackend {
    private static StubServer appServer;

    /**
     * Starts the server the app's own clients use. Call from @BeforeClass: Robolectric runs it before
     * it creates the Application, whose clients read the content, login and stream settings.
     */
    public static void startForApp() throws Exception {
        appServer = StubServer.start();
        ServiceFactory.setBaseUrl(appServer.contentUrl());
        LoginServerConfig.INSTANCE.setBaseUrl(appServer.loginUrl());
        System.setProperty("triton.stream.base", appServer.baseUrl() + "stream/");
    }

    /** Call from @AfterClass. */
    public static void stopForApp() {
        appServer.stop();
        ServiceFactory.setBaseUrl(null);
        System.clearProperty("triton.stream.base");
    }

    /** What the app's Koin gives for type (under the name, when not null), built with the parameters. */
    @SuppressWarnings("unchecked")
    public static <T> T koin(Class<T> type, String name, Object... parameters) {
        return (T) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type),
                name == null ? null : QualifierKt.named(name), () -> ParametersHolderKt.parametersOf(parameters));
    }

    /** The device on a Wi-Fi network with internet access, which the like actions check before they send. */
    public static void goOnline() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    private static final java.util.Set<ConnectivityManager.NetworkCallback> told =
            java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());

    /** What a device does once the app registers a network callback: onAvailable for the network that is up. */
    public static void announceNetwork() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        told.retainAll(shadowOf(manager).getNetworkCallbacks());
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            if (told.add(callback)) {
                callback.onAvailable(manager.getActiveNetwork());
            }
        }
    }

    /**
     * Signs user in as the web login does: the login page hands back a code, which the login server
     * trades for a session that the app's login controller keeps.
     */
    public static WebLoginController logIn(String user) throws Exception {
        HttpURLConnection page = (HttpURLConnection) new URL(appServer.loginUrl()
                + "oauth/authorize?response_type=code&login_hint=" + user + "&redirect_uri=app%3A%2F%2Flogin").openConnection();
        page.setInstanceFollowRedirects(false);
        String code = page.getHeaderField("Location").replaceFirst("^app://login\\?code=", "");
        WebLoginController controller = koin(WebLoginController.class, null);
        OAuthLoginRequest request = new OAuthLoginRequest("app", "1", code, "", "device-1", "", "android", "14", "", "app://login");
        controller.saveLoginResponse((LoginResponse) ((LoginApi) new ApiClientBuilder().create(LoginApi.class)).oAuthLogin(request).blockingGet());
        return controller;
    }

    /** A lifecycle owner in the resumed state, for view models that hand their state to observers. */
    public static LifecycleOwner resumedOwner() {
        return new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);
            {
                registry.setCurrentState(Lifecycle.State.RESUMED);
            }

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
    }

    /** Runs the main looper, its clock 10 ms on each turn, until done holds: about three seconds at most. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }
}
