/*
 * Backs the DialogFactory binding of the network module: each lookup wraps the Context given as
 * parameter 0 in a new DialogFactoryImpl.
 */
package app.di;

import android.content.Context;

import app.dialog.DialogFactory;
import app.dialog.DialogFactoryImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ContextBoundFactory extends Lambda implements Function2 {
    public static final ContextBoundFactory instance;

    ContextBoundFactory() {
        super(2);
    }

    public final DialogFactory create(Scope $this$factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // The Context comes from the lookup parameters, not from the container, so the caller
        // chooses which Context the dialogs use. Omitting it makes elementAt fail.
        Context context = (Context) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Context.class));
        return new DialogFactoryImpl(context);
    }

    @Override
    public Object invoke(Object scope, Object args) {
        return this.create((Scope) scope, (ParametersHolder) args);
    }

    static {
        ContextBoundFactory factory = new ContextBoundFactory();
        instance = factory;
    }
}
