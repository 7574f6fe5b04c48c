/*
 * Holds the user's sign-in state as a ConsentState inside a LiveData that screens observe. The
 * state is read from the WebLoginController when the view model is built and again on
 * refreshState; login and logout then update it. Login first checks connectivity, then runs the
 * web login and, on success, calls the push manager before invoking the caller's callback. Logout
 * runs the push manager call first and only starts the web logout from that call's success or
 * error callback, so the push request always comes before the session is ended.
 */
package app.login6;

import android.content.Context;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.Observer;

import androidx.lifecycle.MutableLiveData;

import app.content.PostResponse;

import app.login.ui.LoginResult;

import app.login4.WebLoginController;

import app.logging.Logger;

import app.push.PushTokenManager;

import app.scroll.OfflineError;

import app.settings.BaseViewModel;

import auth.LogoutResult;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import network.Connectivity;

import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.disposables.Disposable;

public final class LoginViewModel extends BaseViewModel {
    private final WebLoginController loginManager;
    private final PushTokenManager oneSignalUseCase;
    /**
     * The only holder of screen state; it carries ConsentState values: LoggedIn with a username,
     * LoggedOut, Loading or Error.
     */
    private final MutableLiveData stateLiveData;

    public LoginViewModel(WebLoginController loginManager, PushTokenManager oneSignalUseCase) {
        Intrinsics.checkNotNullParameter(loginManager, "loginManager");
        Intrinsics.checkNotNullParameter(oneSignalUseCase, "oneSignalUseCase");
        this.loginManager = loginManager;
        this.oneSignalUseCase = oneSignalUseCase;
        MutableLiveData c0Var = new MutableLiveData();
        // The initial value is set synchronously, so an observer added right after construction
        // receives LoggedIn or LoggedOut at once and never sees an empty LiveData.
        c0Var.setValue(loginManager.isUserLoggedIn() ? new ConsentState.LoggedIn(loginManager.getUserSession().getUsername()) : ConsentState.LoggedOut.INSTANCE);
        this.stateLiveData = c0Var;
    }

    private final void registerOneSignal() {
        // Calls unsubscribe on the push manager; the observer ignores every outcome, so neither a
        // failure nor a success changes state or reaches the login caller.
        this.oneSignalUseCase.unsubscribe(new SingleObserver<PostResponse>() {
            @Override
            public void onSuccess(PostResponse isSuccess) {
                Intrinsics.checkNotNullParameter(isSuccess, "isSuccess");
            }

            @Override
            public void onSubscribe(Disposable d) {
                Intrinsics.checkNotNullParameter(d, "d");
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
            }
        });
    }

    public final void refreshState() {
        // Uses the same rule as the constructor, for callers whose session may have changed
        // outside this view model.
        this.stateLiveData.setValue(this.loginManager.isUserLoggedIn() ? new ConsentState.LoggedIn(this.loginManager.getUserSession().getUsername()) : ConsentState.LoggedOut.INSTANCE);
    }

    public final String getUsername() {
        return this.loginManager.getUserSession().getUsername();
    }

    /**
     * login with the defaults the Java callers leave out: bit 2 of defaults signs in (register
     * false), bits 4 and 8 make onSuccess and onFailure do nothing.
     */
    public static void login$default(LoginViewModel viewModel, ComponentActivity activity, boolean register, Function1 onSuccess, Function0 onFailure, int defaults, Object marker) {
        Function1 success = (defaults & 4) != 0 ? username -> Unit.INSTANCE : onSuccess;
        Function0 failure = (defaults & 8) != 0 ? () -> Unit.INSTANCE : onFailure;
        // Example: defaults 6 (bits 2 and 4) forces register to false and swaps onSuccess for a
        // no-op, while the caller's onFailure is kept.
        viewModel.login(activity, (defaults & 2) == 0 && register, success, failure);
    }

    public final void login(ComponentActivity activity, boolean register, Function1 onSuccess, Function0 onFailure) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        // When offline, the login controller is never called, and neither onSuccess nor onFailure
        // runs; only the Error state with an OfflineError reports the failure.
        if (Connectivity.isOffline()) {
            this.stateLiveData.setValue(new ConsentState.Error(new OfflineError(null, 1, null)));
        } else {
            this.loginManager.loginWithRedirect(activity, response -> {
                if (response instanceof LoginResult.Success) {
                    // The state becomes LoggedIn before the push call and before onSuccess, so
                    // observers already hold the new username when the caller's callback runs.
                    this.stateLiveData.setValue(new ConsentState.LoggedIn(this.loginManager.getUserSession().getUsername()));
                    this.registerOneSignal();
                    onSuccess.invoke(this.loginManager.getUserSession().getUsername());
                } else if (response instanceof LoginResult.Failure) {
                    // A failure is only logged and passed to onFailure; the LiveData keeps its
                    // previous value. Result types other than Success and Failure are ignored.
                    Logger.forest.b(((LoginResult.Failure) response).getError());
                    onFailure.invoke();
                }
                return Unit.INSTANCE;
            }, register);
        }
    }

    private void logoutWeb(Context context) {
        // The device id comes from the controller for the given context; the result callback runs
        // on the controller's terms and only a Success changes state.
        this.loginManager.logout(this.loginManager.getDeviceId(context), response -> {
            if (response instanceof LogoutResult.Success) {
                this.stateLiveData.setValue(ConsentState.LoggedOut.INSTANCE);
            } else if (response instanceof LogoutResult.Error) {
                // After an Error the state is not reset, so it stays at Loading when this method
                // was reached through logout.
                Logger.forest.b("*** logged out failed: " + ((LogoutResult.Error) response).getError());
            }
            return Unit.INSTANCE;
        }, false);
    }

    public final void logout(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The web logout is started once the push call completes, whether it succeeds or fails.
        this.oneSignalUseCase.subscribe(new SingleObserver<PostResponse>() {
            @Override
            public void onSuccess(PostResponse flag) {
                Intrinsics.checkNotNullParameter(flag, "flag");
                LoginViewModel.this.logoutWeb(context);
            }

            @Override
            public void onSubscribe(Disposable d) {
                Intrinsics.checkNotNullParameter(d, "d");
                // Loading is published as soon as the push call subscribes, before either outcome,
                // so observers see it for the whole logout.
                LoginViewModel.this.stateLiveData.setValue(ConsentState.Loading.INSTANCE);
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                Logger.forest.b("*** push call failed: " + e);
                LoginViewModel.this.logoutWeb(context);
            }
        });
    }

    public final void observe(LifecycleOwner lifecycleOwner, Observer observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // The observer is tied to the owner's lifecycle through LiveData, so it receives updates
        // only while that owner is active and is removed when the owner is destroyed.
        this.stateLiveData.observe(lifecycleOwner, observer);
    }

    public final void removeObserver(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.stateLiveData.removeObserver(observer);
    }
}
