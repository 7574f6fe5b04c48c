/*
 * Koin factory body that returns a new PodcastListFragment. The erased invoke casts its two
 * arguments and delegates to createDetail.
 */
package app.di6;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.home2.PodcastListFragment;

final class PodcastListFragmentFactory extends Lambda implements Function2 {
    /**
     * One instance serves every lookup because the class keeps no state.
     */
    public static final PodcastListFragmentFactory INSTANCE = new PodcastListFragmentFactory();

    PodcastListFragmentFactory() {
        // Arity 2 matches Function2: the scope, then the parameters.
        super(2);
    }

    /**
     * Creates a new PodcastListFragment per call. Scope and args are ignored apart from the o_2.f
     * checks.
     */
    public final PodcastListFragment createDetail(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder args) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(args, "it");
        return new PodcastListFragment();
    }

    @Override
    public Object invoke(Object scope, Object args) {
        // Bridge for erased Function2 calls; arguments of other types throw ClassCastException.
        return createDetail((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) args);
    }
}
