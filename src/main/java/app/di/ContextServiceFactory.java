/*
 * Creates the named PreferenceStore singleton as an EncryptedSharedPrefsStorage over the Context
 * bound in the container.
 */
package app.di;

import android.content.Context;

import app.login5.EncryptedSharedPrefsStorage;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import login.data.PreferenceStore;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ContextServiceFactory extends Lambda implements Function2 {
    public static final ContextServiceFactory instance;

    ContextServiceFactory() {
        super(2);
    }

    public final PreferenceStore create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Context is fetched from the container rather than from parameters, so a Context
        // binding, such as the one Koin's Android setup provides, must exist before the first
        // lookup.
        Context context = (Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // The binding caches this storage, so every holder of the named PreferenceStore shares one
        // instance.
        return new EncryptedSharedPrefsStorage(context);
    }

    @Override
    public Object invoke(Object scope, Object args) {
        return this.create((Scope) scope, (ParametersHolder) args);
    }

    static {
        ContextServiceFactory factory = new ContextServiceFactory();
        instance = factory;
    }
}
