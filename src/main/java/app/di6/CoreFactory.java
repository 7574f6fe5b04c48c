package app.di6;

import app.analytics.ContentApi;
import pelvotro.PelvoTroViewModel;

import hl.Function2;

import il.Intrinsics;
import il.Lambda;
import il.Reflection;

import mw.Scope;

/**
 * Builds PelvoTroViewModel, taking its only constructor argument from the scope. It keeps
 * no state, so one shared instance serves every registration.
 */
final class CoreFactory extends Lambda implements Function2 {
    public static final CoreFactory INSTANCE = new CoreFactory();

    CoreFactory() {
        super(2);
    }

    public final PelvoTroViewModel create(Scope scope, jw.a_2 it) {
        Intrinsics.f(scope, "$this$viewModel");
        Intrinsics.f(it, "it");
        return new PelvoTroViewModel((ContentApi) scope.g(Reflection.b(ContentApi.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (jw.a_2) parameters);
    }
}
