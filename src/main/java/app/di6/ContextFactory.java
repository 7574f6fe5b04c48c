package app.di6;

import android.content.Context;

import dialog.DialogFactory;

import app.dialog.DialogFactoryImpl;

import hl.Function2;

import il.Intrinsics;
import il.Lambda;
import il.Reflection;

import mw.Scope;

/**
 * Builds a DialogFactoryImpl from a Context that the caller must pass as the first parameter. No
 * scope lookups are made.
 */
final class ContextFactory extends Lambda implements Function2 {
    public static final ContextFactory INSTANCE = new ContextFactory();

    ContextFactory() {
        super(2);
    }

    public final DialogFactory create(Scope scope, jw.a_2 arguments) {
        Intrinsics.f(scope, "$this$factory");
        Intrinsics.f(arguments, "<name for destructuring parameter 0>");
        // Any value here that is not a Context fails the cast.
        Context context = (Context) arguments.b(0, Reflection.b(Context.class));
        return new DialogFactoryImpl(context);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (jw.a_2) parameters);
    }
}
