/*
 * Registers three root-scope factory definitions, for SearchRepository, PlaylistViewModel and
 * PlaylistContract, each with its own builder object. None has a name qualifier or secondary
 * types, so each is found by its class alone and made fresh per lookup. Koin calls invoke with the
 * module, and invoke runs defineModule.
 */
package app.di6;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.playlist.PlaylistContract;
import app.playlist.PlaylistViewModel;
import search.SearchRepository;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

final class SearchModule2 extends Lambda implements Function1 {
    public static final SearchModule2 INSTANCE = new SearchModule2();

    SearchModule2() {
        super(1);
    }

    public final void defineModule(org.koin.core.module.Module module) {
        // A null module is rejected before any of the three definitions is built.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        {
            SearchRepositoryDefinition lambda = SearchRepositoryDefinition.INSTANCE;
            org.koin.core.qualifier.StringQualifier qualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
            org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
            List emptyList = CollectionsKt.emptyList();
            // SearchRepository is built by SearchRepositoryDefinition.
            org.koin.core.definition.BeanDefinition beanDef = new org.koin.core.definition.BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(SearchRepository.class), null, lambda, kind, emptyList);
            // A factory instance, not a singleton: two lookups of SearchRepository give two
            // separate objects, so Koin shares no state between them.
            org.koin.core.instance.FactoryInstanceFactory instance = new org.koin.core.instance.FactoryInstanceFactory(beanDef);
            module.indexPrimaryType(instance);
            new Pair(module, instance);
        }
        {
            // PlaylistViewModel is registered with Kind.Factory, so every request builds a new
            // view model through PlaylistViewModelFactory.
            PlaylistViewModelFactory lambda = PlaylistViewModelFactory.INSTANCE;
            org.koin.core.qualifier.StringQualifier qualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
            org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
            List emptyList = CollectionsKt.emptyList();
            org.koin.core.definition.BeanDefinition beanDef = new org.koin.core.definition.BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(PlaylistViewModel.class), null, lambda, kind, emptyList);
            org.koin.core.instance.FactoryInstanceFactory instance = new org.koin.core.instance.FactoryInstanceFactory(beanDef);
            module.indexPrimaryType(instance);
            new Pair(module, instance);
        }
        {
            // Despite its name, SearchRepositoryFactory builds the PlaylistContract entry; it
            // returns a PlaylistView, so a request for PlaylistContract yields a PlaylistView.
            SearchRepositoryFactory lambda = SearchRepositoryFactory.INSTANCE;
            org.koin.core.qualifier.StringQualifier qualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
            org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
            List emptyList = CollectionsKt.emptyList();
            // Keyed by the PlaylistContract type, so the PlaylistView it returns can be fetched
            // only as PlaylistContract, not as PlaylistView.
            org.koin.core.definition.BeanDefinition beanDef = new org.koin.core.definition.BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(PlaylistContract.class), null, lambda, kind, emptyList);
            org.koin.core.instance.FactoryInstanceFactory instance = new org.koin.core.instance.FactoryInstanceFactory(beanDef);
            module.indexPrimaryType(instance);
            new Pair(module, instance);
        }
    }

    @Override
    public Object invoke(Object module) {
        // Koin passes the module in, and the three definitions are indexed in the order written.
        defineModule((org.koin.core.module.Module) module);
        return Unit.INSTANCE;
    }
}
