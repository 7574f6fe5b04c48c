/*
 * Performs login, logout and session extension against two LoginApi clients, and turns each
 * HTTP-coded response into success or a typed failure on the caller's callback. Login picks an
 * endpoint from the request's login type and routes the response through handleLoginResponse.
 * Logout uses the JWT client and handleLogoutResponse, which can also change biometric
 * permissions. Requests run on the Rx io scheduler, and login and logout results arrive on the
 * Android main thread. A StringResolver fetched lazily from Koin supplies two strings at
 * construction.
 */
package app.login5;

import app.crypto.NetworkFactory;
import app.livedata.BiometricPromptExtKt;
import app.livedata.StringResolver;
import app.login4.StringIds;
import app.network3.LoginApi;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import login.LoginService;
import login.LogoutCallback;
import login.LoginCallback;

import sg.com.selsadex.loginmodule.external.data.BiometricWorker;
import sg.com.selsadex.loginmodule.external.data.login.ApiRequestData;
import sg.com.selsadex.loginmodule.external.data.login.LoginType;
import sg.com.selsadex.network.model.login.LoginRequest;
import sg.com.selsadex.network.model.login.LoginResponse;
import sg.com.selsadex.network.model.login.LogoutRequest;
import sg.com.selsadex.network.model.login.LogoutResponse;
import sg.com.selsadex.network.model.login.OAuthExtendSessionRequest;

public final class LoginRepository implements LoginService, org.koin.core.component.KoinComponent {
    /**
     * Both strings are read once in the constructor and not refreshed afterwards. errorMessage
     * becomes the top-level message of every logout network error.
     */
    private String sessionToken;
    private String errorMessage;

    /**
     * Holds the StringResolver from Koin. It is resolved on the first getStore call, which the
     * constructor makes.
     */
    private final Lazy koinLazy;
    /**
     * Collects logout subscriptions. Login and session-extension subscriptions are not added here.
     */
    private final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    private LoginService.SessionListener sessionListener;

    /**
     * Used for plain, Google and Facebook login.
     */
    private final LoginApi networkLoginApi;

    /**
     * Used for logout and session extension.
     */
    private final LoginApi networkLoginApiJwt;

    /**
     * Set to USER_NOT_ALLOWED when logout gets HTTP 400 with a blank session id.
     */
    private final BiometricWorker biometricWorker;

    private StringResolver getStore() {
        return (StringResolver) this.koinLazy.getValue();
    }

    /**
     * Maps a login response code to the callback, and only 200 counts as success. For example,
     * code 401 with login type GOOGLE yields GoogleUnauthorizedException without consulting
     * isAuthFailed. Code 500 yields a plain Throwable whose cause message is HTTP 500.
     */
    private void handleLoginResponse(LoginResponse response, LoginCallback processLoginCallback, ApiRequestData requestData) {
        if (response.getCode() == 200) {
            processLoginCallback.onSuccess(response);
        }
        else {
            switch (response.getCode()) {
                case 401:
                    // The login type is compared as the enum constant's name string, so the
                    // request must carry exactly that spelling.
                    if(Intrinsics.areEqual(requestData.getLoginType(), LoginType.GOOGLE.name())) {
                        processLoginCallback.onFailure(new GoogleUnauthorizedException(response.getMessage()));
                    } else if (NetworkFactory.INSTANCE.isAuthFailed(response)) {
                        processLoginCallback.onFailure(new ExpiredTokenException(response.getMessage()));
                    } else {
                        processLoginCallback.onFailure(new Throwable(response.getMessage(), new Throwable("HTTP " + response.getCode())));
                    }
                    break;
                case 403:
                    if (Intrinsics.areEqual(requestData.getLoginType(), LoginType.GOOGLE.name())) {
                        processLoginCallback.onFailure(new GoogleForbiddenException(response.getMessage()));
                    } else {
                        // Every non-Google 403 is reported as forbidden, with no further check.
                        processLoginCallback.onFailure(new ForbiddenLoginException(response.getMessage()));
                    }
                    break;
                default:
                    processLoginCallback.onFailure(new Throwable(response.getMessage(), new Throwable("HTTP " + response.getCode())));
            }
        }
    }

    /**
     * Static entry point that lets the anonymous login observer reach the private handler, with
     * the repository passed in explicitly.
     */
    public static final void dispatchLoginResponse(LoginRepository given0, LoginResponse given1, LoginCallback given2, ApiRequestData given3) {
        given0.handleLoginResponse(given1, given2, given3);
    }

    /**
     * Maps a logout response to the callback, and a null code fails with the server message. For
     * example, code 400 with session id "  " counts as blank, so the biometric permission is set
     * to USER_NOT_ALLOWED and the default success response is returned. Code 400 with a non-blank
     * session id fails with LogoutException(invalidDevice=true, "HTTP 400. " plus the message).
     */
    private static final void handleLogoutResponse(LogoutCallback logoutCallback, LogoutRequest logoutRequestData, LoginRepository repository, LogoutResponse response) {
        Intrinsics.checkNotNullParameter(logoutCallback, "$logoutCallback");
        Intrinsics.checkNotNullParameter(logoutRequestData, "$logoutRequestData");
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Integer code = response.getCode();
        if (code == null) {
            logoutCallback.onFailure(new Throwable(response.getMessage()));
            return;
        }
        int intValue = code.intValue();
        if (intValue == 200) {
            Intrinsics.checkNotNullExpressionValue(response, "it");
            logoutCallback.onSuccess(response);
        } else if (intValue == 400) {
            if (kotlin.text.StringsKt.isBlank(logoutRequestData.getSessionId())) {
                repository.biometricWorker.setPermissions(BiometricWorker.STATUS.USER_NOT_ALLOWED);
                logoutCallback.onSuccess(LogoutResponse.Companion.getSuccessDefault());
                return;
            }
            logoutCallback.onFailure(new LogoutException(true, "HTTP " + response.getCode() + ". " + response.getMessage()));
        } else if (intValue != 401) {
            logoutCallback.onFailure(new Throwable(response.getMessage()));
        } else {
            Intrinsics.checkNotNullExpressionValue(response, "it");
            // A 401 for a session already marked invalid counts as a completed logout, so the
            // callback still sees success.
            if (NetworkFactory.INSTANCE.isLogoutInvalidSession(response)) {
                logoutCallback.onSuccess(LogoutResponse.Companion.getSuccessDefault());
            } else {
                logoutCallback.onFailure(new Throwable(response.getMessage()));
            }
        }
    }


    /**
     * Handles network or transport errors. The top-level message is the resolved logout error
     * text, and the cause is a new Throwable that holds only the original error's message.
     */
    private static final void handleLogoutError(LogoutCallback logoutCallback, LoginRepository repository, Throwable e) {
        Intrinsics.checkNotNullParameter(logoutCallback, "$logoutCallback");
        Intrinsics.checkNotNullParameter(repository, "this$0");
        logoutCallback.onFailure(new Throwable(repository.errorMessage, new Throwable(e.getMessage())));
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return org.koin.core.component.KoinComponent.DefaultImpls.getKoin(this);
    }
    @Override
    public void login(final ApiRequestData apiRequestData, final LoginCallback processLoginCallback) {
        Intrinsics.checkNotNullParameter(apiRequestData, "apiRequestData");
        Intrinsics.checkNotNullParameter(processLoginCallback, "processLoginCallback");
        // Runs on the main thread. A successful Single goes through handleResponse, and Rx errors
        // go to onError.
        final io.reactivex.rxjava3.core.SingleObserver observer = new io.reactivex.rxjava3.core.SingleObserver() {
            private static final void disposeAndFail(io.reactivex.rxjava3.disposables.Disposable disposable, LoginCallback processLoginCallback, Throwable error) {
                Intrinsics.checkNotNullParameter(disposable, "$d");
                Intrinsics.checkNotNullParameter(processLoginCallback, "$processLoginCallback");
                disposable.dispose();
                processLoginCallback.onFailure(new Throwable("Unable to login.", new Throwable(error.getMessage())));
            }

            @Override
            public void onSuccess(Object response) {
                handleResponse((LoginResponse) response);
            }

            @Override
            public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                Intrinsics.checkNotNullParameter(d, "d");
                // Login errors are delivered to onError; no global Rx error handler is installed.
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                // Errors delivered here pass through unwrapped.
                processLoginCallback.onFailure(e);
            }

            // Forwards the captured request data so the handler can tell Google logins apart.
            public void handleResponse(LoginResponse response) {
                Intrinsics.checkNotNullParameter(response, "response");
                dispatchLoginResponse(LoginRepository.this, response, processLoginCallback, apiRequestData);
            }

        };

        // The request is built once, and the login type alone picks the endpoint. GOOGLE goes to
        // googleLogin and FACEBOOK to facebookLogin. Anything else, including null, goes to the
        // plain login call.
        final LoginRequest request = apiRequestData.generateLoginRequest();
        String loginType = apiRequestData.getLoginType();
        (Intrinsics.areEqual(loginType, LoginType.GOOGLE.name())
                ? networkLoginApi.googleLogin(request)
                : Intrinsics.areEqual(loginType, LoginType.FACEBOOK.name())
                ? networkLoginApi.facebookLogin(request)
                : networkLoginApi.login(request)
        )
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .subscribe(observer);
    }

    @Override
    public Object extendSession(OAuthExtendSessionRequest extendSessionRequest, Continuation continuation) {
        // Bridges the Rx Single into a suspend call. If the Single has already finished when
        // getOrThrow runs, the value is returned or the error thrown at once. Otherwise the
        // suspension marker is returned, and the coroutine resumes later on an io thread.
        final kotlin.coroutines.SafeContinuation safe = new kotlin.coroutines.SafeContinuation(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
        networkLoginApiJwt
                .extendSession(extendSessionRequest)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .subscribe(value -> {
                            safe.resumeWith(value);
                        },
                        error -> {
                            // The error is wrapped as a failed Result, so getOrThrow or the
                            // resumed coroutine rethrows it.
                            safe.resumeWith(kotlin.ResultKt.createFailure((Throwable) error));
                        }
                );
        return safe.getOrThrow();
    }

    @Override
    public void addSessionListener(LoginService.SessionListener provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        // Only one listener is kept, and a later call replaces the previous one.
        sessionListener = provider;
    }

    @Override
    public void logout(final LogoutRequest logoutRequestData, final LogoutCallback logoutCallback) {
        Intrinsics.checkNotNullParameter(logoutRequestData, "logoutRequestData");
        Intrinsics.checkNotNullParameter(logoutCallback, "logoutCallback");
        // The returned disposable is added to the shared composite below.
        io.reactivex.rxjava3.disposables.Disposable disposable = networkLoginApiJwt
                .oAuthLogout(logoutRequestData)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe(response -> {
                            handleLogoutResponse(logoutCallback, logoutRequestData, this, (LogoutResponse) response);
                        },
                        error -> {
                            handleLogoutError(logoutCallback, this, (Throwable) error);
                        }
                );

        Intrinsics.checkNotNullExpressionValue(disposable, "networkLoginInterfaceJwt…          }\n            )");
        BiometricPromptExtKt.addToComposite(disposable, this.disposables);
    }

    /**
     * Constructor order matters here. koinLazy must be assigned before getStore runs, because both
     * resolveString calls read through it and would otherwise hit a null field.
     */
    public LoginRepository(LoginApi networkLoginInterface, LoginApi networkLoginInterfaceJwt, BiometricWorker biometricWorker) {
        Intrinsics.checkNotNullParameter(networkLoginInterface, "networkLoginInterface");
        Intrinsics.checkNotNullParameter(networkLoginInterfaceJwt, "networkLoginInterfaceJwt");
        Intrinsics.checkNotNullParameter(biometricWorker, "biometricWorker");
        networkLoginApi = networkLoginInterface;
        networkLoginApiJwt = networkLoginInterfaceJwt;
        this.biometricWorker = biometricWorker;
        koinLazy = LazyKt.lazy(org.koin.mp.KoinPlatformTools.INSTANCE.defaultLazyMode(), new LoginRepositoryLazyInit(this, null, null));
        sessionToken = getStore().resolveString(StringIds.sessionToken, null);
        errorMessage = getStore().resolveString(StringIds.logoutErrorMessage, null);
    }

    /**
     * Lazy initializer that resolves StringResolver from the Koin root scope of the given
     * component, using the qualifier and parameters it was built with. The repository passes null
     * for both.
     */
    public static final class LoginRepositoryLazyInit extends Lambda implements Function0 {
        final org.koin.core.component.KoinComponent provider;
        final org.koin.core.qualifier.Qualifier qualifier;
        final Function0 parameters;

        public LoginRepositoryLazyInit(org.koin.core.component.KoinComponent provider, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
            super(0);
            this.provider = provider;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override
        public final Object invoke() {
            org.koin.core.component.KoinComponent $this$inject = this.provider;
            org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
            Function0 parameters = this.parameters;
            return $this$inject.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(StringResolver.class), qualifier, parameters);
        }

    }
}
