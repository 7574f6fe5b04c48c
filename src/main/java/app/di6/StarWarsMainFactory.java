/*
 * Builder that returns a new TrackTabsController for each call, reading nothing from the scope or
 * the lookup parameters.
 */
package app.di6;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.selsadex.fm92.view.fragments.starwars.main.TrackTabsController;

final class StarWarsMainFactory extends Lambda implements Function2 {
    public static final StarWarsMainFactory INSTANCE = new StarWarsMainFactory();

    StarWarsMainFactory() {
        super(2);
    }

    public final TrackTabsController createMainFragment(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder args) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(args, "it");
        // Each call yields a distinct controller, so any state it holds is not shared between
        // lookups through this builder.
        return new TrackTabsController();
    }

    @Override
    public Object invoke(Object scope, Object args) {
        return createMainFragment((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) args);
    }
}
