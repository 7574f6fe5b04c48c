package app.di6;

import net.selsadex.fm92.view.fragments.accountSettings.settings.AccountSettingsViewModel;

import hl.Function2;

import il.Intrinsics;
import il.Lambda;

import mw.Scope;

/**
 * Returns a new AccountSettingsViewModel on each call. Its constructor takes no arguments, so the
 * scope and parameters go unused.
 */
final class SettingsViewModelFactory extends Lambda implements Function2 {
    public static final SettingsViewModelFactory INSTANCE = new SettingsViewModelFactory();

    SettingsViewModelFactory() {
        super(2);
    }

    public final AccountSettingsViewModel create(Scope scope, jw.a_2 it) {
        Intrinsics.f(scope, "$this$viewModel");
        Intrinsics.f(it, "it");
        return new AccountSettingsViewModel();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (jw.a_2) parameters);
    }
}
