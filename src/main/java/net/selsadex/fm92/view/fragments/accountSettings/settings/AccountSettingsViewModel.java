/*
 * Holds the account settings list in a LiveData. It starts as an empty ListAction and is replaced
 * whenever handleSignIn or refresh rebuilds the items through SettingsMenuBuilder from the current
 * WebLoginController. That controller comes lazily from Koin through AccountServiceLazy on first
 * use. Screens receive updates by calling observe with a lifecycle owner.
 */
package net.selsadex.fm92.view.fragments.accountSettings.settings;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;

import app.settings.BaseViewModel;
import app.login4.WebLoginController;
import app.settings2.SettingsMenuBuilder;
import ui.dialog.SecurityDialogPresenter;

public final class AccountSettingsViewModel extends BaseViewModel implements KoinComponent {
    /**
     * The lazy mode is Koin's platform default. The root-scope lookup first runs on the first
     * getAccountService call.
     */
    private final Lazy lazyAccountService = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new AccountServiceLazy(this, null, null));
    private final MutableLiveData state = new MutableLiveData(new AccountSettingsAction.ListAction(CollectionsKt.emptyList()));

    private final WebLoginController getAccountService() {
        return (WebLoginController) this.lazyAccountService.getValue();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final void observe(LifecycleOwner lifecycleOwner, Observer observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.state.observe(lifecycleOwner, observer);
    }

    public final void handleSignIn(ComponentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");


        // This branch runs only for a logged-in user. If a fingerprint is enrolled, the simple
        // dialog appears when permission is granted, and biometrics are then set to the opposite
        // of the permission flag (granted true gives false). Otherwise the security settings
        // dialog is shown.
        if (getAccountService().isUserLoggedIn()) {
            SecurityDialogPresenter securityDialogPresenter = new SecurityDialogPresenter(activity);
            if (getAccountService().isFingerprintEnrolled()) {
                if (getAccountService().isPermissionGranted()) securityDialogPresenter.showSimpleDialog();
                getAccountService().setBiometricEnabled(getAccountService().isPermissionGranted() ^ true, activity);
            }
            else securityDialogPresenter.showSecuritySettingsDialog();
        }
        // The list is rebuilt whether or not the user is logged in.
        state.setValue(new AccountSettingsAction.ListAction(SettingsMenuBuilder.INSTANCE.buildItems(activity, getAccountService())));

    }

    public final void refresh(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Setting ResetAction first and then the rebuilt list gives active observers two updates,
        // in that order.
        this.state.setValue(AccountSettingsAction.ResetAction.INSTANCE);
        this.state.setValue(new AccountSettingsAction.ListAction(SettingsMenuBuilder.INSTANCE.buildItems(context, getAccountService())));
    }
}
