/*
 * Koin view-model definition that builds a SocialSearchViewModel from three scope lookups: a
 * PagedListLoader, a Provider and a SearchHistoryStore, passed to the constructor in that order.
 */
package app.di6;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.radio.loader.PagedListLoader;

import app.store.SearchHistoryStore;

import net.selsadex.fm92.view.fragments.socialSearch.SocialSearchViewModel;

final class SocialSearchViewModelDefinition extends Lambda implements Function2 {
    public static final SocialSearchViewModelDefinition INSTANCE = new SocialSearchViewModelDefinition();

    SocialSearchViewModelDefinition() {
        super(2);
    }

    public final SocialSearchViewModel create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder arguments) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(arguments, "it");
        // StreamSourceFactory builds a new PagedListLoader per call; if it is the definition
        // registered for PagedListLoader with the Factory kind, each view model here gets its own
        // loader.
        Object obj = scope.get(Reflection.getOrCreateKotlinClass(PagedListLoader.class), null, null);
        // Provider is looked up by that exact class with no qualifier, so only a definition keyed
        // by Provider itself satisfies it.
        Object obj2 = scope.get(Reflection.getOrCreateKotlinClass(Provider.class), null, null);
        Object obj3 = scope.get(Reflection.getOrCreateKotlinClass(SearchHistoryStore.class), null, null);
        return new SocialSearchViewModel((PagedListLoader) obj, (Provider) obj2, (SearchHistoryStore) obj3);
    }

    // Object type erasure
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
