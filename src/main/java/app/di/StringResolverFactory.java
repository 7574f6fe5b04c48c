/*
 * Creates the StringResolver singleton around the Android Application the container was started
 * with.
 */
package app.di;

import app.livedata.StringResolver;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class StringResolverFactory extends Lambda implements Function2 {
    public static final StringResolverFactory instance;

    StringResolverFactory() {
        super(2);
    }

    public final StringResolver create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidApplication reads the Application from Koin's Android setup and throws if none
        // was registered, so that setup must come before this lookup.
        StringResolver stringResolver = new StringResolver(ModuleExtKt.androidApplication($this$single));
        return stringResolver;
    }

    @Override
    public Object invoke(Object scope, Object args) {
        return this.create((Scope) scope, (ParametersHolder) args);
    }

    static {
        StringResolverFactory factory = new StringResolverFactory();
        instance = factory;
    }
}
