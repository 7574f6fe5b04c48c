/*
 * Builds a DialogFactoryImpl from an Android Context that the caller passes as the first lookup
 * parameter. ContextModule registers it as a factory for DialogFactory, so each lookup gets a new
 * instance bound to that caller's context.
 */
package app.di6;

import android.content.Context;

import app.dialog.DialogFactory;

import app.dialog.DialogFactoryImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

final class ContextFactory extends Lambda implements Function2 {
    public static final ContextFactory INSTANCE = new ContextFactory();

    ContextFactory() {
        super(2);
    }

    public final DialogFactory create(Scope scope, org.koin.core.parameter.ParametersHolder arguments) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(arguments, "<name for destructuring parameter 0>");
        // A lookup without parameters, or with something other than a Context first, fails here.
        Context context = (Context) arguments.elementAt(0, Reflection.getOrCreateKotlinClass(Context.class));
        return new DialogFactoryImpl(context);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (org.koin.core.parameter.ParametersHolder) parameters);
    }
}
