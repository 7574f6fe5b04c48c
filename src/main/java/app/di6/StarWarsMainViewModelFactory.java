/*
 * Builds a TrackTabsViewModel from PlaylistSource and SessionStore, both resolved from the scope,
 * plus a String supplied as the first lookup parameter.
 */
package app.di6;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.store.PlaylistSource;
import app.analytics.SessionStore;

import net.selsadex.fm92.view.fragments.starwars.main.TrackTabsViewModel;

final class StarWarsMainViewModelFactory extends Lambda implements Function2 {
    public static final StarWarsMainViewModelFactory INSTANCE = new StarWarsMainViewModelFactory();

    StarWarsMainViewModelFactory() {
        super(2);
    }

    public final TrackTabsViewModel createViewModel(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder args) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // The caller must pass at least one parameter, and the first must be a String; a missing
        // value makes elementAt fail, and another type fails the cast.
        Intrinsics.checkNotNullParameter(args, "<name for destructuring parameter 0>");
        // first parameter passed to the definition
        String str = (String) args.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        // PlaylistSource is resolved first, then SessionStore, each unnamed and without
        // parameters, and the String goes last as the constructor's third argument.
        return new TrackTabsViewModel((PlaylistSource) scope.get(Reflection.getOrCreateKotlinClass(PlaylistSource.class), null, null), (SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null), str);
    }

    @Override
    public Object invoke(Object scope, Object args) {
        return createViewModel((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) args);
    }
}
