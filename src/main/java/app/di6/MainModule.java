/*
 * Declares a Koin module: define is handed the Module being built and adds thirteen Factory
 * entries, then two Singleton entries, all at the root scope with no name qualifier and no
 * secondary types. Each entry repeats one sequence: take a definition object, wrap it in a
 * BeanDefinition keyed by a class, wrap that in the instance factory matching its kind, and index
 * it in the module. Definitions run later, when an instance is requested, so their own
 * dependencies are resolved then, not here. invoke is the Function1 entry point that passes the
 * Module to define.
 */
package app.di6;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import analytics.VisitorInfo;

import app.core2.HomeViewModel;
import app.core2.LibraryViewModel;
import app.core2.PodcastQueueViewModel;
import app.core2.RadioViewModel;
import app.core2.RemoteConfigViewModel;

import app.home2.PlayerViewModel;

import app.mode2.NetworkStateViewModel;

import app.onboarding.StartupRouter;

import app.radio.listing2.RadioListingViewModel;
import app.radio.media.PurchaseViewModel;

import app.scroll.KeyboardHelper;

import app.station.presenter.ShowViewModel;

import net.selsadex.fm92.network.model.mapper.PodcastDataApiMapper;

import ui.dialog.ErrorDialogDisplay;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

final class MainModule extends Lambda implements Function1 {
    /**
     * Single shared instance; define reads no fields of this object, so every call works only on
     * the Module it is given.
     */
    public static final MainModule INSTANCE = new MainModule();

    MainModule() {
        // Arity 1 matches Function1, whose one argument is the Module under construction.
        super(1);
    }

    public final void define(org.koin.core.module.Module moduleDeclaration) {
        // The name in the null check appears only in the exception message; a null Module stops
        // define before any entry is added.
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        // Definition objects are shared INSTANCE singletons, so building this module again reuses
        // the same definition objects.
        ProfileViewModelFactory profileViewModelFactory = ProfileViewModelFactory.INSTANCE;
        // The root scope qualifier is fetched anew for each entry, and every entry uses it, so all
        // fifteen are global to the Koin instance rather than tied to a child scope.
        org.koin.core.registry.ScopeRegistry.Companion rootScopeQualifier = org.koin.core.registry.ScopeRegistry.Companion;
        org.koin.core.qualifier.StringQualifier wrap = rootScopeQualifier.getRootScopeQualifier();
        // Kind.Factory only labels the definition; the FactoryInstanceFactory wrapper is what
        // makes Koin call the definition afresh on every request, so kind and wrapper are kept
        // paired for each entry.
        org.koin.core.definition.Kind beanKind = org.koin.core.definition.Kind.Factory;
        // StartupRouter is the lookup key and ProfileViewModelFactory the definition; with an
        // empty secondary-type list, only a request for StartupRouter itself reaches this entry,
        // not one for a supertype or interface.
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition(wrap, Reflection.getOrCreateKotlinClass(StartupRouter.class), null, profileViewModelFactory, beanKind, CollectionsKt.emptyList());
        org.koin.core.instance.FactoryInstanceFactory factoryInstanceFactory = new org.koin.core.instance.FactoryInstanceFactory(beanDefinition);
        // indexPrimaryType files the instance factory under the key made of primary type, null
        // qualifier and root scope; skipping it would leave the BeanDefinition built but
        // unreachable by any lookup.
        moduleDeclaration.indexPrimaryType(factoryInstanceFactory);
        new Pair(moduleDeclaration, factoryInstanceFactory);
        HomeViewModelFactory homeViewModelFactory = HomeViewModelFactory.INSTANCE;
        org.koin.core.qualifier.StringQualifier wrap2 = rootScopeQualifier.getRootScopeQualifier();
        // HomeViewModel takes the same Factory path, with HomeViewModelFactory as its definition.
        org.koin.core.definition.BeanDefinition beanDefinition2 = new org.koin.core.definition.BeanDefinition(wrap2, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, homeViewModelFactory, beanKind, CollectionsKt.emptyList());
        org.koin.core.instance.FactoryInstanceFactory factoryInstanceFactory2 = new org.koin.core.instance.FactoryInstanceFactory(beanDefinition2);
        moduleDeclaration.indexPrimaryType(factoryInstanceFactory2);
        new Pair(moduleDeclaration, factoryInstanceFactory2);
        RadioViewModelFactory searchViewModelFactory = RadioViewModelFactory.INSTANCE;
        org.koin.core.qualifier.StringQualifier wrap3 = rootScopeQualifier.getRootScopeQualifier();
        // RadioViewModelFactory is keyed by RadioViewModel. The factory names here do not follow
        // their keys.
        org.koin.core.definition.BeanDefinition beanDefinition3 = new org.koin.core.definition.BeanDefinition(wrap3, Reflection.getOrCreateKotlinClass(RadioViewModel.class), null, searchViewModelFactory, beanKind, CollectionsKt.emptyList());
        org.koin.core.instance.FactoryInstanceFactory factoryInstanceFactory3 = new org.koin.core.instance.FactoryInstanceFactory(beanDefinition3);
        moduleDeclaration.indexPrimaryType(factoryInstanceFactory3);
        new Pair(moduleDeclaration, factoryInstanceFactory3);
        PodcastQueueViewModelDefinition definitionHomeViewModel = PodcastQueueViewModelDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier wrap4 = rootScopeQualifier.getRootScopeQualifier();
        // PodcastQueueViewModelDefinition resolves StationViewModel, ViewedClips, QueuedClips,
        // DownloadClips and QueueUpdater only when a PodcastQueueViewModel is requested, so those
        // definitions need to be loaded by then, not when define runs.
        org.koin.core.definition.BeanDefinition beanDefinition4 = new org.koin.core.definition.BeanDefinition(wrap4, Reflection.getOrCreateKotlinClass(PodcastQueueViewModel.class), null, definitionHomeViewModel, beanKind, CollectionsKt.emptyList());
        org.koin.core.instance.FactoryInstanceFactory factoryInstance = new org.koin.core.instance.FactoryInstanceFactory(beanDefinition4);
        moduleDeclaration.indexPrimaryType(factoryInstance);
        new Pair(moduleDeclaration, factoryInstance);
        RadioListingViewModelDefinition definitionFeedViewModel = RadioListingViewModelDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier wrap5 = rootScopeQualifier.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition5 = new org.koin.core.definition.BeanDefinition(wrap5, Reflection.getOrCreateKotlinClass(RadioListingViewModel.class), null, definitionFeedViewModel, beanKind, CollectionsKt.emptyList());
        org.koin.core.instance.FactoryInstanceFactory factoryInstance2 = new org.koin.core.instance.FactoryInstanceFactory(beanDefinition5);
        moduleDeclaration.indexPrimaryType(factoryInstance2);
        new Pair(moduleDeclaration, factoryInstance2);
        PlayerViewModelDefinition definitionSearchState = PlayerViewModelDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier wrap6 = rootScopeQualifier.getRootScopeQualifier();
        // PlayerViewModelDefinition, and RemoteConfigViewModelDefinition in the next entry, take
        // nothing from the scope, so these two resolve even with no other module loaded.
        org.koin.core.definition.BeanDefinition beanDefinition6 = new org.koin.core.definition.BeanDefinition(wrap6, Reflection.getOrCreateKotlinClass(PlayerViewModel.class), null, definitionSearchState, beanKind, CollectionsKt.emptyList());
        org.koin.core.instance.FactoryInstanceFactory factoryInstance3 = new org.koin.core.instance.FactoryInstanceFactory(beanDefinition6);
        moduleDeclaration.indexPrimaryType(factoryInstance3);
        new Pair(moduleDeclaration, factoryInstance3);
        RemoteConfigViewModelDefinition definitionProfileState = RemoteConfigViewModelDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier wrap7 = rootScopeQualifier.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition7 = new org.koin.core.definition.BeanDefinition(wrap7, Reflection.getOrCreateKotlinClass(RemoteConfigViewModel.class), null, definitionProfileState, beanKind, CollectionsKt.emptyList());
        org.koin.core.instance.FactoryInstanceFactory factoryInstance4 = new org.koin.core.instance.FactoryInstanceFactory(beanDefinition7);
        moduleDeclaration.indexPrimaryType(factoryInstance4);
        new Pair(moduleDeclaration, factoryInstance4);
        SettingsDefinition definitionSettings = SettingsDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier wrap8 = rootScopeQualifier.getRootScopeQualifier();
        // PurchaseViewModel is built by SettingsDefinition, which calls the no-argument
        // PurchaseViewModel constructor.
        org.koin.core.definition.BeanDefinition beanDefinition8 = new org.koin.core.definition.BeanDefinition(wrap8, Reflection.getOrCreateKotlinClass(PurchaseViewModel.class), null, definitionSettings, beanKind, CollectionsKt.emptyList());
        org.koin.core.instance.FactoryInstanceFactory factoryInstance5 = new org.koin.core.instance.FactoryInstanceFactory(beanDefinition8);
        moduleDeclaration.indexPrimaryType(factoryInstance5);
        new Pair(moduleDeclaration, factoryInstance5);
        ShowViewModelDefinition definitionDetailViewModel = ShowViewModelDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier wrap9 = rootScopeQualifier.getRootScopeQualifier();
        // ShowViewModelDefinition asks the scope for ContentApi and ShowFollowRepository each time
        // a ShowViewModel is requested, since this is a Factory entry.
        org.koin.core.definition.BeanDefinition beanDefinition9 = new org.koin.core.definition.BeanDefinition(wrap9, Reflection.getOrCreateKotlinClass(ShowViewModel.class), null, definitionDetailViewModel, beanKind, CollectionsKt.emptyList());
        org.koin.core.instance.FactoryInstanceFactory factoryInstance6 = new org.koin.core.instance.FactoryInstanceFactory(beanDefinition9);
        moduleDeclaration.indexPrimaryType(factoryInstance6);
        new Pair(moduleDeclaration, factoryInstance6);
        LibraryViewModelFactory mainViewModelFactory = LibraryViewModelFactory.INSTANCE;
        org.koin.core.qualifier.StringQualifier wrap10 = rootScopeQualifier.getRootScopeQualifier();
        // The definition here is LibraryViewModelFactory; the variable name differs, but only the
        // class passed to getOrCreateKotlinClass decides the key.
        org.koin.core.definition.BeanDefinition beanDefinition10 = new org.koin.core.definition.BeanDefinition(wrap10, Reflection.getOrCreateKotlinClass(LibraryViewModel.class), null, mainViewModelFactory, beanKind, CollectionsKt.emptyList());
        org.koin.core.instance.FactoryInstanceFactory factoryInstance7 = new org.koin.core.instance.FactoryInstanceFactory(beanDefinition10);
        moduleDeclaration.indexPrimaryType(factoryInstance7);
        new Pair(moduleDeclaration, factoryInstance7);
        SupportViewModelFactory supportViewModelFactory = SupportViewModelFactory.INSTANCE;
        org.koin.core.qualifier.StringQualifier wrap11 = rootScopeQualifier.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition11 = new org.koin.core.definition.BeanDefinition(wrap11, Reflection.getOrCreateKotlinClass(NetworkStateViewModel.class), null, supportViewModelFactory, beanKind, CollectionsKt.emptyList());
        org.koin.core.instance.FactoryInstanceFactory factoryInstance8 = new org.koin.core.instance.FactoryInstanceFactory(beanDefinition11);
        moduleDeclaration.indexPrimaryType(factoryInstance8);
        new Pair(moduleDeclaration, factoryInstance8);
        PodcastDataApiMapperFactory podcastDataApiMapperFactory = PodcastDataApiMapperFactory.INSTANCE;
        org.koin.core.qualifier.StringQualifier wrap12 = rootScopeQualifier.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition12 = new org.koin.core.definition.BeanDefinition(wrap12, Reflection.getOrCreateKotlinClass(PodcastDataApiMapper.class), null, podcastDataApiMapperFactory, beanKind, CollectionsKt.emptyList());
        org.koin.core.instance.FactoryInstanceFactory factoryInstance9 = new org.koin.core.instance.FactoryInstanceFactory(beanDefinition12);
        moduleDeclaration.indexPrimaryType(factoryInstance9);
        new Pair(moduleDeclaration, factoryInstance9);
        ServiceFactory serviceFactory = ServiceFactory.INSTANCE;
        org.koin.core.qualifier.StringQualifier wrap13 = rootScopeQualifier.getRootScopeQualifier();
        // KeyboardHelper is the last Factory entry; the two entries after it switch both kind and
        // wrapper.
        org.koin.core.definition.BeanDefinition beanDefinition13 = new org.koin.core.definition.BeanDefinition(wrap13, Reflection.getOrCreateKotlinClass(KeyboardHelper.class), null, serviceFactory, beanKind, CollectionsKt.emptyList());
        org.koin.core.instance.FactoryInstanceFactory factoryInstance10 = new org.koin.core.instance.FactoryInstanceFactory(beanDefinition13);
        moduleDeclaration.indexPrimaryType(factoryInstance10);
        new Pair(moduleDeclaration, factoryInstance10);
        // Singleton entries from here on wrap their definition in SingleInstanceFactory instead of the FactoryInstanceFactory
        // used by Factory entries.
        org.koin.core.definition.Kind beanKind2 = org.koin.core.definition.Kind.Singleton;
        PlayerServiceFactory playerServiceFactory = PlayerServiceFactory.INSTANCE;
        org.koin.core.qualifier.StringQualifier wrap14 = rootScopeQualifier.getRootScopeQualifier();
        // VisitorInfo, built by PlayerServiceFactory, is a Singleton: SingleInstanceFactory runs
        // the definition once and returns the same VisitorInfo to every later request on this Koin
        // instance.
        org.koin.core.definition.BeanDefinition beanDefinition14 = new org.koin.core.definition.BeanDefinition(wrap14, Reflection.getOrCreateKotlinClass(VisitorInfo.class), null, playerServiceFactory, beanKind2, CollectionsKt.emptyList());
        org.koin.core.instance.SingleInstanceFactory singleInstance = new org.koin.core.instance.SingleInstanceFactory(beanDefinition14);
        moduleDeclaration.indexPrimaryType(singleInstance);
        // get_createdAtStart is the flag the module was created with; when true,
        // prepareForCreationAtStart queues the singleton so Koin builds it as modules load, and
        // when false it is built on first request. Factory entries skip this check because eager
        // creation would cache nothing for them.
        if (moduleDeclaration.get_createdAtStart()) {
            moduleDeclaration.prepareForCreationAtStart(singleInstance);
        }
        new Pair(moduleDeclaration, singleInstance);
        ActivityHelperFactory activityHelperFactory = ActivityHelperFactory.INSTANCE;
        org.koin.core.qualifier.StringQualifier wrap15 = rootScopeQualifier.getRootScopeQualifier();
        // ErrorDialogDisplay, built by ActivityHelperFactory, takes the same Singleton path,
        // including the createdAtStart check below.
        org.koin.core.definition.BeanDefinition beanDefinition15 = new org.koin.core.definition.BeanDefinition(wrap15, Reflection.getOrCreateKotlinClass(ErrorDialogDisplay.class), null, activityHelperFactory, beanKind2, CollectionsKt.emptyList());
        org.koin.core.instance.SingleInstanceFactory singleInstance2 = new org.koin.core.instance.SingleInstanceFactory(beanDefinition15);
        moduleDeclaration.indexPrimaryType(singleInstance2);
        if (moduleDeclaration.get_createdAtStart()) {
            moduleDeclaration.prepareForCreationAtStart(singleInstance2);
        }
        new Pair(moduleDeclaration, singleInstance2);
    }

    // Object type erasure

    /**
     * @see MainModule#define(Module)
     */
    @Override
    public Object invoke(Object moduleDeclaration) {
        // The cast assumes Koin passes a Module and throws ClassCastException for anything else;
        // Unit.INSTANCE is returned because Function1 must return an Object and define has no
        // result.
        define((org.koin.core.module.Module) moduleDeclaration);
        return Unit.INSTANCE;
    }
}
