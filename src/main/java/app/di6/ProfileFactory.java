/*
 * Builder that Koin calls for the Provider key; it returns a new ConfigProvider on every call and
 * reads neither the scope nor the parameters.
 */
package app.di6;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProfileFactory extends Lambda implements Function2 {
    public static final ProfileFactory INSTANCE = new ProfileFactory();

    ProfileFactory() {
        super(2);
    }

    public final Provider createProfile(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder args) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(args, "it");
        // Callers receive this object through the Provider type it is registered under.
        return new ConfigProvider();
    }

    @Override
    public Object invoke(Object scope, Object args) {
        return createProfile((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) args);
    }
}
