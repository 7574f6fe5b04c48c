package app.di6;

import hl.l_2;

import il.h0_2;
import il.o_2;
import il.q_2;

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

import app.scroll.ScrollHandler;

import app.station.presenter.ShowViewModel;

import net.selsadex.fm92.network.model.mapper.PodcastDataApiMapper;

import ui.dialog.ErrorDialogDisplay;

import uk.m_2;
import uk.w_2;

import vk.r_2;

/**
 * Registers fourteen entries. The first twelve use the Factory kind and the last two, VisitorInfo
 * and ErrorDialogDisplay, use the Singleton kind. Each key is the class in the second constructor
 * argument, which often differs from the factory's name.
 */
final class MainModule extends q_2 implements l_2 {
    public static final MainModule INSTANCE = new MainModule();

    MainModule() {
        // The 1 matches the single argument invoke takes. The two-argument definition classes pass
        // 2.
        super(1);
    }

    public final void define(iw.a_2 moduleDeclaration) {
        o_2.f(moduleDeclaration, "$this$module");
        ProfileViewModelFactory profileViewModelFactory = ProfileViewModelFactory.INSTANCE;
        // Every entry below takes its first argument from this same rootScopeQualifier.
        lw.c_2.a_2 rootScopeQualifier = lw.c_2.e;
        kw.c_2 wrap = rootScopeQualifier.a();
        // beanKind stays Factory for every entry through ScrollHandler. From VisitorInfo on,
        // beanKind2 replaces it.
        fw.d_2 beanKind = fw.d_2.Factory;
        // ProfileViewModelFactory is keyed by StartupRouter, so it is found through StartupRouter
        // and not through any profile type.
        fw.a_2 beanDefinition = new fw.a_2(wrap, h0_2.b(StartupRouter.class), null, profileViewModelFactory, beanKind, r_2.m());
        gw.a_2 factoryInstanceFactory = new gw.a_2(beanDefinition);
        // Every entry follows the same order: build the definition, wrap it, pass it to
        // moduleDeclaration.f, then construct m_2 with the wrapper. New entries should keep this
        // order.
        moduleDeclaration.f(factoryInstanceFactory);
        new m_2(moduleDeclaration, factoryInstanceFactory);
        HomeViewModelFactory homeViewModelFactory = HomeViewModelFactory.INSTANCE;
        kw.c_2 wrap2 = rootScopeQualifier.a();
        fw.a_2 beanDefinition2 = new fw.a_2(wrap2, h0_2.b(HomeViewModel.class), null, homeViewModelFactory, beanKind, r_2.m());
        gw.a_2 factoryInstanceFactory2 = new gw.a_2(beanDefinition2);
        moduleDeclaration.f(factoryInstanceFactory2);
        new m_2(moduleDeclaration, factoryInstanceFactory2);
        SearchViewModelFactory searchViewModelFactory = SearchViewModelFactory.INSTANCE;
        kw.c_2 wrap3 = rootScopeQualifier.a();
        // SearchViewModelFactory is keyed by RadioViewModel. The factory names here do not follow
        // their keys.
        fw.a_2 beanDefinition3 = new fw.a_2(wrap3, h0_2.b(RadioViewModel.class), null, searchViewModelFactory, beanKind, r_2.m());
        gw.a_2 factoryInstanceFactory3 = new gw.a_2(beanDefinition3);
        moduleDeclaration.f(factoryInstanceFactory3);
        new m_2(moduleDeclaration, factoryInstanceFactory3);
        HomeViewModelDefinition definitionHomeViewModel = HomeViewModelDefinition.INSTANCE;
        kw.c_2 wrap4 = rootScopeQualifier.a();
        fw.a_2 beanDefinition4 = new fw.a_2(wrap4, h0_2.b(PodcastQueueViewModel.class), null, definitionHomeViewModel, beanKind, r_2.m());
        gw.a_2 factoryInstance = new gw.a_2(beanDefinition4);
        moduleDeclaration.f(factoryInstance);
        new m_2(moduleDeclaration, factoryInstance);
        FeedViewModelDefinition definitionFeedViewModel = FeedViewModelDefinition.INSTANCE;
        kw.c_2 wrap5 = rootScopeQualifier.a();
        fw.a_2 beanDefinition5 = new fw.a_2(wrap5, h0_2.b(RadioListingViewModel.class), null, definitionFeedViewModel, beanKind, r_2.m());
        gw.a_2 factoryInstance2 = new gw.a_2(beanDefinition5);
        moduleDeclaration.f(factoryInstance2);
        new m_2(moduleDeclaration, factoryInstance2);
        SearchStateDefinition definitionSearchState = SearchStateDefinition.INSTANCE;
        kw.c_2 wrap6 = rootScopeQualifier.a();
        fw.a_2 beanDefinition6 = new fw.a_2(wrap6, h0_2.b(PlayerViewModel.class), null, definitionSearchState, beanKind, r_2.m());
        gw.a_2 factoryInstance3 = new gw.a_2(beanDefinition6);
        moduleDeclaration.f(factoryInstance3);
        new m_2(moduleDeclaration, factoryInstance3);
        ProfileStateDefinition definitionProfileState = ProfileStateDefinition.INSTANCE;
        kw.c_2 wrap7 = rootScopeQualifier.a();
        fw.a_2 beanDefinition7 = new fw.a_2(wrap7, h0_2.b(RemoteConfigViewModel.class), null, definitionProfileState, beanKind, r_2.m());
        gw.a_2 factoryInstance4 = new gw.a_2(beanDefinition7);
        moduleDeclaration.f(factoryInstance4);
        new m_2(moduleDeclaration, factoryInstance4);
        SettingsDefinition definitionSettings = SettingsDefinition.INSTANCE;
        kw.c_2 wrap8 = rootScopeQualifier.a();
        fw.a_2 beanDefinition8 = new fw.a_2(wrap8, h0_2.b(PurchaseViewModel.class), null, definitionSettings, beanKind, r_2.m());
        gw.a_2 factoryInstance5 = new gw.a_2(beanDefinition8);
        moduleDeclaration.f(factoryInstance5);
        new m_2(moduleDeclaration, factoryInstance5);
        DetailViewModelDefinition definitionDetailViewModel = DetailViewModelDefinition.INSTANCE;
        kw.c_2 wrap9 = rootScopeQualifier.a();
        fw.a_2 beanDefinition9 = new fw.a_2(wrap9, h0_2.b(ShowViewModel.class), null, definitionDetailViewModel, beanKind, r_2.m());
        gw.a_2 factoryInstance6 = new gw.a_2(beanDefinition9);
        moduleDeclaration.f(factoryInstance6);
        new m_2(moduleDeclaration, factoryInstance6);
        MainViewModelFactory mainViewModelFactory = MainViewModelFactory.INSTANCE;
        kw.c_2 wrap10 = rootScopeQualifier.a();
        fw.a_2 beanDefinition10 = new fw.a_2(wrap10, h0_2.b(LibraryViewModel.class), null, mainViewModelFactory, beanKind, r_2.m());
        gw.a_2 factoryInstance7 = new gw.a_2(beanDefinition10);
        moduleDeclaration.f(factoryInstance7);
        new m_2(moduleDeclaration, factoryInstance7);
        SupportViewModelFactory supportViewModelFactory = SupportViewModelFactory.INSTANCE;
        kw.c_2 wrap11 = rootScopeQualifier.a();
        fw.a_2 beanDefinition11 = new fw.a_2(wrap11, h0_2.b(NetworkStateViewModel.class), null, supportViewModelFactory, beanKind, r_2.m());
        gw.a_2 factoryInstance8 = new gw.a_2(beanDefinition11);
        moduleDeclaration.f(factoryInstance8);
        new m_2(moduleDeclaration, factoryInstance8);
        PodcastDataApiMapperFactory podcastDataApiMapperFactory = PodcastDataApiMapperFactory.INSTANCE;
        kw.c_2 wrap12 = rootScopeQualifier.a();
        fw.a_2 beanDefinition12 = new fw.a_2(wrap12, h0_2.b(PodcastDataApiMapper.class), null, podcastDataApiMapperFactory, beanKind, r_2.m());
        gw.a_2 factoryInstance9 = new gw.a_2(beanDefinition12);
        moduleDeclaration.f(factoryInstance9);
        new m_2(moduleDeclaration, factoryInstance9);
        ServiceFactory serviceFactory = ServiceFactory.INSTANCE;
        kw.c_2 wrap13 = rootScopeQualifier.a();
        // ServiceFactory is keyed by ScrollHandler.
        fw.a_2 beanDefinition13 = new fw.a_2(wrap13, h0_2.b(ScrollHandler.class), null, serviceFactory, beanKind, r_2.m());
        gw.a_2 factoryInstance10 = new gw.a_2(beanDefinition13);
        moduleDeclaration.f(factoryInstance10);
        new m_2(moduleDeclaration, factoryInstance10);
        // Singleton entries from here on wrap their definition in gw.d_2 instead of the gw.a_2
        // used by Factory entries.
        fw.d_2 beanKind2 = fw.d_2.Singleton;
        PlayerServiceFactory playerServiceFactory = PlayerServiceFactory.INSTANCE;
        kw.c_2 wrap14 = rootScopeQualifier.a();
        // PlayerServiceFactory is keyed by VisitorInfo.
        fw.a_2 beanDefinition14 = new fw.a_2(wrap14, h0_2.b(VisitorInfo.class), null, playerServiceFactory, beanKind2, r_2.m());
        gw.d_2 singleInstance = new gw.d_2(beanDefinition14);
        moduleDeclaration.f(singleInstance);
        // Only Singleton entries make this call; the Factory entries above skip it.
        if (moduleDeclaration.e()) {
            moduleDeclaration.g(singleInstance);
        }
        new m_2(moduleDeclaration, singleInstance);
        ActivityHelperFactory activityHelperFactory = ActivityHelperFactory.INSTANCE;
        kw.c_2 wrap15 = rootScopeQualifier.a();
        // ActivityHelperFactory is keyed by ErrorDialogDisplay.
        fw.a_2 beanDefinition15 = new fw.a_2(wrap15, h0_2.b(ErrorDialogDisplay.class), null, activityHelperFactory, beanKind2, r_2.m());
        gw.d_2 singleInstance2 = new gw.d_2(beanDefinition15);
        moduleDeclaration.f(singleInstance2);
        if (moduleDeclaration.e()) {
            moduleDeclaration.g(singleInstance2);
        }
        new m_2(moduleDeclaration, singleInstance2);
    }

    // Object type erasure

    /**
     * @see MainModule#define(iw.a_2)
     */
    @Override
    public Object invoke(Object moduleDeclaration) {
        define((iw.a_2) moduleDeclaration);
        // define has no result, so invoke always returns w_2.a.
        return w_2.a;
    }
}
