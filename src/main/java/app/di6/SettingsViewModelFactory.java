/*
 * Creates a new AccountSettingsViewModel with its no-argument constructor each time it runs,
 * ignoring the scope and parameters beyond null checks. SettingsModule registers it as a factory,
 * so no instance is reused.
 */
package app.di6;

import net.selsadex.fm92.view.fragments.accountSettings.settings.AccountSettingsViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

final class SettingsViewModelFactory extends Lambda implements Function2 {
    public static final SettingsViewModelFactory INSTANCE = new SettingsViewModelFactory();

    SettingsViewModelFactory() {
        super(2);
    }

    public final AccountSettingsViewModel create(Scope scope, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AccountSettingsViewModel();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // The casts assume Koin passes a Scope and a ParametersHolder, as it does when calling a
        // definition.
        return create((Scope) scope, (org.koin.core.parameter.ParametersHolder) parameters);
    }
}
