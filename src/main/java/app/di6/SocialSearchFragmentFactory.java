/*
 * Builder that Koin calls for the imported SocialSearchView key; it returns a new
 * SocialSearchFragment2 per call, and the scope and parameters are only null-checked.
 */
package app.di6;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.selsadex.fm92.view.fragments.socialSearch.SocialSearchFragment2;
import net.selsadex.fm92.view.fragments.socialSearch.SocialSearchView;

final class SocialSearchFragmentFactory extends Lambda implements Function2 {
    public static final SocialSearchFragmentFactory INSTANCE = new SocialSearchFragmentFactory();

    SocialSearchFragmentFactory() {
        super(2);
    }

    public final SocialSearchView createFragment(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder args) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(args, "it");
        // The concrete class is SocialSearchFragment2; changing it here changes what every
        // SocialSearchView lookup receives without touching the module.
        return new SocialSearchFragment2();
    }

    @Override
    public Object invoke(Object scope, Object args) {
        return createFragment((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) args);
    }
}
