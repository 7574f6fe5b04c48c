/*
 * Adds SearchViewModel to a Koin Module as an unqualified root-scope factory definition backed by
 * SearchViewModelDefinition. Each request runs that definition again, resolving its dependencies
 * anew and reading the caller's first parameter, so callers must pass the callback every time. The
 * shared MODULE instance acts as the module lambda; invoke casts the argument to Module and
 * returns Unit after configure.
 */
package app.di6;

import app.podcasts.SearchViewModel;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import org.koin.core.instance.FactoryInstanceFactory;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.module.Module;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

final class SessionModule extends Lambda implements Function1 {
    public static final SessionModule MODULE = new SessionModule();

    SessionModule() {
        super(1);
    }

    public final void configure(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        SearchViewModelDefinition definition = SearchViewModelDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Factory;
        List secondaryTypes = CollectionsKt.emptyList();
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, definition, kind, secondaryTypes);
        FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(beanDefinition);
        // Indexing only records the definition; none of SearchViewModel's dependencies need to
        // exist until it is requested.
        module.indexPrimaryType(instanceFactory);
        // the returned definition pair is not needed here
        new Pair(module, instanceFactory);
    }

    @Override
    public Object invoke(Object module) {
        configure((Module) module);
        return Unit.INSTANCE;
    }
}
