package app.di6;

import radio.RadioView;
import app.radio.ui.RadioViewImpl;

import hl.Function2;

import il.Intrinsics;
import il.Lambda;

import mw.Scope;

/**
 * Returns a new RadioViewImpl on each call and needs nothing from the scope or the caller
 * parameters.
 */
final class NavigationFactory extends Lambda implements Function2 {
    public static final NavigationFactory INSTANCE = new NavigationFactory();

    NavigationFactory() {
        super(2);
    }

    public final RadioView create(Scope scope, jw.a_2 it) {
        Intrinsics.f(scope, "$this$factory");
        Intrinsics.f(it, "it");
        return new RadioViewImpl();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (jw.a_2) parameters);
    }
}
