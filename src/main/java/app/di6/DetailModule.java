/*
 * Registers two factory definitions into a Koin module, one keyed by PodcastListFragment and one
 * by AlarmViewModel, each built by a singleton builder object from this package. Both sit in the
 * root scope with no name qualifier and no secondary types, so callers resolve them by class alone
 * and get a new object on each request. Koin calls invoke with the module being configured, and
 * invoke delegates to defineModule.
 */
package app.di6;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import home.AlarmViewModel;
import app.home2.PodcastListFragment;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

final class DetailModule extends Lambda implements Function1 {
    public static final DetailModule INSTANCE = new DetailModule();

    DetailModule() {
        // The arity passed to Lambda is 1 because Koin calls this object with exactly one
        // argument, the module being filled.
        super(1);
    }

    public final void defineModule(org.koin.core.module.Module module) {
        // A null module fails here, before any definition is added.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        {
            PodcastListFragmentFactory lambda = PodcastListFragmentFactory.INSTANCE;
            org.koin.core.qualifier.StringQualifier qualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
            org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
            List emptyList = CollectionsKt.emptyList();
            // The null third argument is the name qualifier, so PodcastListFragment is keyed by
            // its class and the root scope only.
            org.koin.core.definition.BeanDefinition beanDef = new org.koin.core.definition.BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(PodcastListFragment.class), null, lambda, kind, emptyList);
            org.koin.core.instance.FactoryInstanceFactory instance = new org.koin.core.instance.FactoryInstanceFactory(beanDef);
            // Indexing is what makes the definition findable; building the factory object alone
            // registers nothing in the module.
            module.indexPrimaryType(instance);
            new Pair(module, instance);
        }
        {
            AlarmViewModelFactory lambda = AlarmViewModelFactory.INSTANCE;
            org.koin.core.qualifier.StringQualifier qualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
            org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
            List emptyList = CollectionsKt.emptyList();
            // The key is AlarmViewModel. The builder's name, AlarmViewModelFactory, plays no part
            // in lookup.
            org.koin.core.definition.BeanDefinition beanDef = new org.koin.core.definition.BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(AlarmViewModel.class), null, lambda, kind, emptyList);
            org.koin.core.instance.FactoryInstanceFactory instance = new org.koin.core.instance.FactoryInstanceFactory(beanDef);
            module.indexPrimaryType(instance);
            new Pair(module, instance);
        }
    }

    @Override
    public Object invoke(Object module) {
        defineModule((org.koin.core.module.Module) module);
        return Unit.INSTANCE;
    }
}
