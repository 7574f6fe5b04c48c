/*
 * Looks up the Context or Application that KoinAndroidSetup.androidContext registered in a Koin
 * scope. Any exception from the lookup is replaced with MissingAndroidContextException, whose
 * message points to androidContext(), so callers see a single failure type.
 */
package app.di8;

import android.app.Application;
import android.content.Context;

import il.Intrinsics;
import il.Reflection;

import mw.Scope;

import wv.MissingAndroidContextException;

public abstract class KoinResolvers {
    public static final Context getContext(Scope scope) {
        Intrinsics.f(scope, "<this>");
        try {
            return (Context) scope.g(Reflection.b(Context.class), null, null);
        } catch (Exception e) {
            throw new MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.");
        }
    }

    public static final Application getApplication(Scope scope) {
        Intrinsics.f(scope, "<this>");
        try {
            // Resolves only when the registered context was an Application; a plain Context is
            // bound under Context alone.
            return (Application) scope.g(Reflection.b(Application.class), null, null);
        } catch (Exception e) {
            throw new MissingAndroidContextException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.");
        }
    }
}
