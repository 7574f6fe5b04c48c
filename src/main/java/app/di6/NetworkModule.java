/*
 * Declares a second Koin module with two root-scope entries: a Singleton StationViewModel built by
 * StationViewModelFactory and a Factory PlaybackCallbacks built by ApiServiceFactory. Because the
 * callback's definition asks the scope for StationViewModel, each new callback receives the one
 * cached StationViewModel. Both entries are keyed by class, with no name qualifier and no
 * secondary types.
 */
package app.di6;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.auto.playback.PlaybackCallbacks;

import app.radio.station2.StationViewModel;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

final class NetworkModule extends Lambda implements Function1 {
    public static final NetworkModule INSTANCE = new NetworkModule();

    NetworkModule() {
        super(1);
    }

    public final void define(org.koin.core.module.Module moduleDeclaration) {
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        StationViewModelFactory definitionApiClient = StationViewModelFactory.INSTANCE;
        org.koin.core.registry.ScopeRegistry.Companion rootScopeQualifier = org.koin.core.registry.ScopeRegistry.Companion;
        org.koin.core.qualifier.StringQualifier wrap = rootScopeQualifier.getRootScopeQualifier();
        // StationViewModel is the only Singleton entry here. PodcastQueueViewModelDefinition,
        // RadioListingViewModelDefinition and ApiServiceFactory all take it as a constructor argument.
        org.koin.core.definition.Kind beanKind = org.koin.core.definition.Kind.Singleton;
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition(wrap, Reflection.getOrCreateKotlinClass(StationViewModel.class), null, definitionApiClient, beanKind, CollectionsKt.emptyList());
        // SingleInstanceFactory caches the first StationViewModel it builds, so that object's
        // ContentApi and SessionStore are resolved only at that first creation.
        org.koin.core.instance.SingleInstanceFactory singleInstance = new org.koin.core.instance.SingleInstanceFactory(beanDefinition);
        moduleDeclaration.indexPrimaryType(singleInstance);
        // Eager creation is queued only when the module was declared with createdAtStart;
        // otherwise the StationViewModel is built on the first request, which may come from inside
        // a PlaybackCallbacks creation.
        if (moduleDeclaration.get_createdAtStart()) {
            moduleDeclaration.prepareForCreationAtStart(singleInstance);
        }
        new Pair(moduleDeclaration, singleInstance);
        ApiServiceFactory serviceFactory = ApiServiceFactory.INSTANCE;
        org.koin.core.qualifier.StringQualifier wrap2 = rootScopeQualifier.getRootScopeQualifier();
        org.koin.core.definition.Kind beanKind2 = org.koin.core.definition.Kind.Factory;
        // Keyed by the PlaybackCallbacks interface, not by AutoPlaybackCallback, the class
        // ApiServiceFactory actually returns; with no secondary types, a lookup by
        // AutoPlaybackCallback finds no entry.
        org.koin.core.definition.BeanDefinition beanDefinition2 = new org.koin.core.definition.BeanDefinition(wrap2, Reflection.getOrCreateKotlinClass(PlaybackCallbacks.class), null, serviceFactory, beanKind2, CollectionsKt.emptyList());
        org.koin.core.instance.FactoryInstanceFactory factoryInstanceFactory = new org.koin.core.instance.FactoryInstanceFactory(beanDefinition2);
        moduleDeclaration.indexPrimaryType(factoryInstanceFactory);
        new Pair(moduleDeclaration, factoryInstanceFactory);
    }

    // Object type erasure

    /**
     * @see NetworkModule#define(Module)
     */
    @Override
    public Object invoke(Object moduleDeclaration) {
        define((org.koin.core.module.Module) moduleDeclaration);
        return Unit.INSTANCE;
    }
}
