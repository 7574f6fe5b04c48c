/*
 * Definition lambda that returns the captured Context unchanged, used when the supplied context is
 * not an Application. Both arguments are only null-checked, and p forwards the untyped
 * two-argument call to create.
 */
package app.di8;

import android.content.Context;

import hl.Function2;

import il.Intrinsics;
import il.Lambda;

import app.auth.args.ParametersHolder;

import mw.Scope;

final class ContextDefinition extends Lambda implements Function2 {
    final Context context;

    ContextDefinition(Context context) {
        super(2);
        this.context = context;
    }

    public final Context create(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.f(scope, "$this$single");
        Intrinsics.f(parametersHolder, "it");
        return this.context;
    }

    @Override
    public Object p(Object scope, Object parametersHolder) {
        return create((Scope) scope, (ParametersHolder) parametersHolder);
    }
}
