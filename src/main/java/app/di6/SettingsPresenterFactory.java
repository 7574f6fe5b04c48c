/*
 * Returns a new AccountSettingsFragmentView as an AccountSettingsView on every call. It reads
 * nothing from the scope or the parameters, which are only checked for null.
 */
package app.di6;

import app.settings3.AccountSettingsView;

import net.selsadex.fm92.view.fragments.accountSettings.settings.AccountSettingsFragmentView;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

final class SettingsPresenterFactory extends Lambda implements Function2 {
    public static final SettingsPresenterFactory INSTANCE = new SettingsPresenterFactory();

    SettingsPresenterFactory() {
        super(2);
    }

    public final AccountSettingsView create(Scope scope, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The object is returned as AccountSettingsView, the key that SettingsModule registers
        // this definition under.
        return new AccountSettingsFragmentView();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (org.koin.core.parameter.ParametersHolder) parameters);
    }
}
