package app.di6;

import hl.l_2;

import il.h0_2;
import il.o_2;
import il.q_2;

import app.auto.playback.PlaybackCallbacks;

import app.radio.station2.StationViewModel;

import uk.m_2;
import uk.w_2;

import vk.r_2;

/**
 * Two entries: StationViewModel with the Singleton kind, then PlaybackCallbacks with the Factory
 * kind.
 */
final class NetworkModule extends q_2 implements l_2 {
    public static final NetworkModule INSTANCE = new NetworkModule();

    NetworkModule() {
        super(1);
    }

    public final void define(iw.a_2 moduleDeclaration) {
        o_2.f(moduleDeclaration, "$this$module");
        ApiClientSingleton definitionApiClient = ApiClientSingleton.INSTANCE;
        lw.c_2.a_2 rootScopeQualifier = lw.c_2.e;
        kw.c_2 wrap = rootScopeQualifier.a();
        // StationViewModel is the only Singleton entry here. HomeViewModelDefinition,
        // FeedViewModelDefinition and ApiServiceFactory all take it as a constructor argument.
        fw.d_2 beanKind = fw.d_2.Singleton;
        fw.a_2 beanDefinition = new fw.a_2(wrap, h0_2.b(StationViewModel.class), null, definitionApiClient, beanKind, r_2.m());
        gw.d_2 singleInstance = new gw.d_2(beanDefinition);
        moduleDeclaration.f(singleInstance);
        // Only the Singleton entry makes this call; the Factory entry below skips it.
        if (moduleDeclaration.e()) {
            moduleDeclaration.g(singleInstance);
        }
        new m_2(moduleDeclaration, singleInstance);
        ApiServiceFactory serviceFactory = ApiServiceFactory.INSTANCE;
        kw.c_2 wrap2 = rootScopeQualifier.a();
        fw.d_2 beanKind2 = fw.d_2.Factory;
        // The key is the PlaybackCallbacks interface, even though ApiServiceFactory returns an
        // AutoPlaybackCallback.
        fw.a_2 beanDefinition2 = new fw.a_2(wrap2, h0_2.b(PlaybackCallbacks.class), null, serviceFactory, beanKind2, r_2.m());
        gw.a_2 factoryInstanceFactory = new gw.a_2(beanDefinition2);
        moduleDeclaration.f(factoryInstanceFactory);
        new m_2(moduleDeclaration, factoryInstanceFactory);
    }

    // Object type erasure

    /**
     * @see NetworkModule#define(iw.a_2)
     */
    @Override
    public Object invoke(Object moduleDeclaration) {
        define((iw.a_2) moduleDeclaration);
        return w_2.a;
    }
}
