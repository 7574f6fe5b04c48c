/*
 * Adds two Koin definitions to whatever Module it is invoked on: PodcastDetailViewModel, produced
 * by PodcastDetailViewModelFactory, and PodcastViewModel, produced by PodcastViewModelFactory.
 * Both go into the root scope with no name qualifier and no secondary types, so they are found
 * only by their exact class. Kind.Factory means nothing is cached, and every lookup runs the
 * definition again. The shared MODULE instance acts as a one-argument function: invoke casts its
 * argument to Module, runs configure, then returns Unit.
 */
package app.di6;

import app.content.state.PodcastViewModel;
import app.downloads.PodcastDetailViewModel;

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

final class AccountModule extends Lambda implements Function1 {
    public static final AccountModule MODULE = new AccountModule();

    AccountModule() {
        super(1);
    }

    public final void configure(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        PodcastDetailViewModelFactory definition = PodcastDetailViewModelFactory.INSTANCE;
        org.koin.core.registry.ScopeRegistry.Companion qualifiers = org.koin.core.registry.ScopeRegistry.Companion;
        org.koin.core.qualifier.StringQualifier scopeQualifier = qualifiers.getRootScopeQualifier();
        Kind kind = Kind.Factory;
        List secondaryTypes = CollectionsKt.emptyList();
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(PodcastDetailViewModel.class), null, definition, kind, secondaryTypes);
        FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(beanDefinition);
        // indexPrimaryType files the factory under PodcastDetailViewModel, a null qualifier and
        // the root scope; registering that same key again elsewhere would collide with this entry.
        module.indexPrimaryType(instanceFactory);
        // the returned definition pairs are not needed here
        new Pair(module, instanceFactory);
        PodcastViewModelFactory definition2 = PodcastViewModelFactory.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier2 = qualifiers.getRootScopeQualifier();
        List secondaryTypes2 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition2 = new BeanDefinition(scopeQualifier2, Reflection.getOrCreateKotlinClass(PodcastViewModel.class), null, definition2, kind, secondaryTypes2);
        FactoryInstanceFactory instanceFactory2 = new FactoryInstanceFactory(beanDefinition2);
        module.indexPrimaryType(instanceFactory2);
        new Pair(module, instanceFactory2);
    }

    @Override
    public Object invoke(Object module) {
        // Passing anything but a Module throws ClassCastException before configure runs.
        configure((Module) module);
        return Unit.INSTANCE;
    }
}
