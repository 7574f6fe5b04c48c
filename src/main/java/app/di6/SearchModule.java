/*
 * Declares a Koin module whose define adds one root-scope entry: BriroRexViewModel, built by
 * SearchDefinition and keyed by its own class with no name qualifier. invoke is the Function1
 * entry point that hands the Module under construction to define.
 */
package app.di6;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import brirorex.BriroRexViewModel;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

/**
 * Holds one entry, BriroRexViewModel with the Factory kind.
 */
final class SearchModule extends Lambda implements Function1 {
    public static final SearchModule INSTANCE = new SearchModule();

    SearchModule() {
        super(1);
    }

    public final void define(org.koin.core.module.Module moduleDeclaration) {
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        SearchDefinition definitionBriroRexViewModel = SearchDefinition.INSTANCE;
        org.koin.core.registry.ScopeRegistry.Companion rootScopeQualifier = org.koin.core.registry.ScopeRegistry.Companion;
        org.koin.core.qualifier.StringQualifier wrap = rootScopeQualifier.getRootScopeQualifier();
        org.koin.core.definition.Kind beanKind = org.koin.core.definition.Kind.Factory;
        // Being a Factory entry, it is wrapped in FactoryInstanceFactory and skips the moduleDeclaration.e step
        // that Singleton entries take.
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition(wrap, Reflection.getOrCreateKotlinClass(BriroRexViewModel.class), null, definitionBriroRexViewModel, beanKind, CollectionsKt.emptyList());
        // FactoryInstanceFactory calls SearchDefinition on every request, so each
        // BriroRexViewModel gets the String parameter passed with that request; a cached singleton
        // would only ever keep the first String.
        org.koin.core.instance.FactoryInstanceFactory factoryInstanceFactory = new org.koin.core.instance.FactoryInstanceFactory(beanDefinition);
        // Indexing under BriroRexViewModel is what makes the entry reachable, since lookups go
        // through the module's index and not through the BeanDefinition alone.
        moduleDeclaration.indexPrimaryType(factoryInstanceFactory);
        new Pair(moduleDeclaration, factoryInstanceFactory);
    }

    // Object type erasure

    /**
     * @see SearchModule#define(Module)
     */
    @Override
    public Object invoke(Object moduleDeclaration) {
        define((org.koin.core.module.Module) moduleDeclaration);
        return Unit.INSTANCE;
    }
}
