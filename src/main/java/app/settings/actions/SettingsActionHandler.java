/*
 * Carries out settings screen actions for a fragment: logout through the login view model, going
 * back, and mapping each menu item type to web navigation, sign-in or the system notification
 * settings. The context or activity is read from the fragment only when an action runs.
 * requireContext and requireActivity throw when the fragment is detached, so these methods must be
 * called while it is attached.
 */
package app.settings.actions;

import android.content.Context;
import android.content.Intent;

import app.contact.ContactUrls;
import app.login6.LoginViewModel;
import app.podcast.util2.AppResourceIds;
import app.podcast.util2.ViewIds;
import app.settings.BaseSheetFragment;
import app.settings2.SettingsMenuBuilder.SettingsItemType;

import androidx.navigation.fragment.FragmentKt;

import kotlin.jvm.internal.Intrinsics;

import net.selsadex.fm92.view.fragments.accountSettings.settings.AccountSettingsViewModel;
import net.selsadex.fm92.view.webView.WebBrowserFragment;

public final class SettingsActionHandler implements SettingsActions {
    private final BaseSheetFragment fragment;
    private final LoginViewModel loginState;
    private final AccountSettingsViewModel settingsViewModel;

    public SettingsActionHandler(BaseSheetFragment fragment, LoginViewModel loginStateViewModel, AccountSettingsViewModel settingsViewModel) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(loginStateViewModel, "loginStateViewModel");
        Intrinsics.checkNotNullParameter(settingsViewModel, "settingsViewModel");
        this.fragment = fragment;
        this.loginState = loginStateViewModel;
        this.settingsViewModel = settingsViewModel;
    }

    @Override // app.settings.actions.SettingsActions
    public void logout() {
        LoginViewModel loginViewModel = this.loginState;
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // The context is passed into the logout call rather than stored, so this handler keeps no
        // context of its own.
        loginViewModel.logout(context);
    }

    @Override // app.settings.actions.SettingsActions
    public void navigateBack() {
        // Going back is left to the host activity's back handling, so the result depends on what
        // that activity does on back, such as popping this screen.
        this.fragment.requireActivity().onBackPressed();
    }

    @Override // app.settings.actions.SettingsActions
    public void handleAction(SettingsItemType id) {
        Intrinsics.checkNotNullParameter(id, "id");
        switch (id) {
            case PRIVACY:
                // Privacy, help and terms all open the in-app web browser through this fragment's
                // navigation controller. Each passes its own title resource and action id, with an
                // empty string as the fourth argument.
                WebBrowserFragment.Companion.open(FragmentKt.findNavController(this.fragment), "https://northwind.example/legal/privacy?platform=mobile", AppResourceIds.privacyTitle, "", ViewIds.privacyAction);
                break;
            case HELP:
                // Help is the only web page whose address is computed at call time rather than
                // written here.
                WebBrowserFragment.Companion.open(FragmentKt.findNavController(this.fragment), ContactUrls.contactUrl(), AppResourceIds.helpTitle, "", ViewIds.helpAction);
                break;
            case BIOMETRIC_LOGIN:
                // The biometric login item is handled by the settings view model, which is handed
                // the host activity rather than just a context.
                this.settingsViewModel.handleSignIn(this.fragment.requireActivity());
                break;
            case PUSH_NOTIFICATIONS: {
                // Opens the system notification settings for this app
                Intent intent = new Intent().setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                Intrinsics.checkNotNullExpressionValue(intent, "setAction(...)");
                // The package-name extra tells the system settings screen which app's notification
                // options to open.
                Intent notificationIntent = intent.putExtra("android.provider.extra.APP_PACKAGE", this.fragment.requireActivity().getPackageName());
                Intrinsics.checkNotNullExpressionValue(notificationIntent, "putExtra(...)");
                // startActivity throws ActivityNotFoundException if no activity on the device
                // handles this settings action.
                this.fragment.startActivity(notificationIntent);
                break;
            }
            case TNC:
                WebBrowserFragment.Companion.open(FragmentKt.findNavController(this.fragment), "https://northwind.example/terms-and-conditions/app-for-non-ios?platform=mobile", AppResourceIds.termsTitle, "", ViewIds.termsAction);
                break;
            // Item types without a case here do nothing.
            default:
                break;
        }
    }
}
