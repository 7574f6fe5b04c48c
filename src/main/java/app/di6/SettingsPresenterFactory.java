package app.di6;

import app.settings3.AccountSettingsView;

import net.selsadex.fm92.view.fragments.accountSettings.settings.AccountSettingsFragmentView;

import hl.Function2;

import il.Intrinsics;
import il.Lambda;

import mw.Scope;

/**
 * Returns a new AccountSettingsFragmentView on each call, typed as AccountSettingsView. It uses
 * neither the scope nor the parameters.
 */
final class SettingsPresenterFactory extends Lambda implements Function2 {
    public static final SettingsPresenterFactory INSTANCE = new SettingsPresenterFactory();

    SettingsPresenterFactory() {
        super(2);
    }

    public final AccountSettingsView create(Scope scope, jw.a_2 it) {
        Intrinsics.f(scope, "$this$factory");
        Intrinsics.f(it, "it");
        return new AccountSettingsFragmentView();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (jw.a_2) parameters);
    }
}
