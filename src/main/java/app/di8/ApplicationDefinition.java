/*
 * Definition lambda that hands back the captured context as the Application singleton.
 * KoinAndroidSetup builds it only when the context is an Application, which keeps the cast in
 * create from failing. p is the untyped two-argument entry point and forwards to create.
 */
package app.di8;

import android.app.Application;
import android.content.Context;

import hl.Function2;

import il.Intrinsics;
import il.Lambda;

import app.auth.args.ParametersHolder;

import mw.Scope;

final class ApplicationDefinition extends Lambda implements Function2 {
    final Context context;

    ApplicationDefinition(Context context) {
        super(2);
        this.context = context;
    }

    public final Application create(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.f(scope, "$this$single");
        Intrinsics.f(parametersHolder, "it");
        return (Application) this.context;
    }

    @Override
    public Object p(Object scope, Object parametersHolder) {
        return create((Scope) scope, (ParametersHolder) parametersHolder);
    }
}
