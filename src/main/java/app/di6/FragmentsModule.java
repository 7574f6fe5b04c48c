package app.di6;

import hl.l_2;

import il.h0_2;
import il.o_2;
import il.q_2;

import java.util.List;

import app.radio.loader.PagedListLoader;

import net.selsadex.fm92.view.fragments.socialSearch.SocialSearchView;
import net.selsadex.fm92.view.fragments.socialSearch.SocialSearchViewModel;

import screens.ScreensView;
import app.screens.ScreensViewModel;

import category.CategoryViewModel;
import category.CategoryView;

import uk.m_2;
import uk.w_2;

import vk.r_2;

import ui.social.events.SocialEventsViewModel;
import ui.social.events.SocialEventsView;

/**
 * Registers nine bindings, each keyed by the class given in its block and built by the shared
 * INSTANCE of the named builder class.
 */
final class FragmentsModule extends q_2 implements l_2 {
    public static final FragmentsModule INSTANCE = new FragmentsModule();

    FragmentsModule() {
        super(1);
    }

    // every definition here is a factory in the root scope
    public final void defineModule(iw.a_2 module) {
        o_2.f(module, "$this$module");
        {
            // Every block repeats the same steps in the same order. A new binding should copy all
            // of them, including module.f before the m_2 construction.
            StreamSourceFactory lambda = StreamSourceFactory.INSTANCE;
            kw.c_2 qualifier = lw.c_2.e.a();
            fw.d_2 kind = fw.d_2.Factory;
            List emptyList = r_2.m();
            // The third argument is null here. In DispatcherModule that slot carries the
            // "IODispatcher" qualifier, so these bindings are keyed by class alone.
            fw.a_2 beanDef = new fw.a_2(qualifier, h0_2.b(PagedListLoader.class), null, lambda, kind, emptyList);
            gw.a_2 instance = new gw.a_2(beanDef);
            module.f(instance);
            new m_2(module, instance);
        }
        {
            ChannelViewModelDefinition lambda = ChannelViewModelDefinition.INSTANCE;
            kw.c_2 qualifier = lw.c_2.e.a();
            fw.d_2 kind = fw.d_2.Factory;
            List emptyList = r_2.m();
            // The lookup key is ScreensViewModel, not the builder's name. The same mismatch
            // between builder names and bound classes holds for the blocks below.
            fw.a_2 beanDef = new fw.a_2(qualifier, h0_2.b(ScreensViewModel.class), null, lambda, kind, emptyList);
            gw.a_2 instance = new gw.a_2(beanDef);
            module.f(instance);
            new m_2(module, instance);
        }
        {
            TrackDefinition lambda = TrackDefinition.INSTANCE;
            kw.c_2 qualifier = lw.c_2.e.a();
            fw.d_2 kind = fw.d_2.Factory;
            List emptyList = r_2.m();
            fw.a_2 beanDef = new fw.a_2(qualifier, h0_2.b(CategoryViewModel.class), null, lambda, kind, emptyList);
            gw.a_2 instance = new gw.a_2(beanDef);
            module.f(instance);
            new m_2(module, instance);
        }
        {
            AlbumDefinition lambda = AlbumDefinition.INSTANCE;
            kw.c_2 qualifier = lw.c_2.e.a();
            fw.d_2 kind = fw.d_2.Factory;
            List emptyList = r_2.m();
            fw.a_2 beanDef = new fw.a_2(qualifier, h0_2.b(SocialEventsViewModel.class), null, lambda, kind, emptyList);
            gw.a_2 instance = new gw.a_2(beanDef);
            module.f(instance);
            new m_2(module, instance);
        }
        {
            SocialSearchViewModelDefinition lambda = SocialSearchViewModelDefinition.INSTANCE;
            kw.c_2 qualifier = lw.c_2.e.a();
            fw.d_2 kind = fw.d_2.Factory;
            List emptyList = r_2.m();
            fw.a_2 beanDef = new fw.a_2(qualifier, h0_2.b(SocialSearchViewModel.class), null, lambda, kind, emptyList);
            gw.a_2 instance = new gw.a_2(beanDef);
            module.f(instance);
            new m_2(module, instance);
        }
        {
            PlayerStateFactory lambda = PlayerStateFactory.INSTANCE;
            kw.c_2 qualifier = lw.c_2.e.a();
            fw.d_2 kind = fw.d_2.Factory;
            List emptyList = r_2.m();
            // ScreensView, CategoryView and SocialEventsView are bound next to their view models.
            // Each pair comes from a different builder instance.
            fw.a_2 beanDef = new fw.a_2(qualifier, h0_2.b(ScreensView.class), null, lambda, kind, emptyList);
            gw.a_2 instance = new gw.a_2(beanDef);
            module.f(instance);
            new m_2(module, instance);
        }
        {
            ReadStateFactory lambda = ReadStateFactory.INSTANCE;
            kw.c_2 qualifier = lw.c_2.e.a();
            fw.d_2 kind = fw.d_2.Factory;
            List emptyList = r_2.m();
            fw.a_2 beanDef = new fw.a_2(qualifier, h0_2.b(CategoryView.class), null, lambda, kind, emptyList);
            gw.a_2 instance = new gw.a_2(beanDef);
            module.f(instance);
            new m_2(module, instance);
        }
        {
            ListStateFactory lambda = ListStateFactory.INSTANCE;
            kw.c_2 qualifier = lw.c_2.e.a();
            fw.d_2 kind = fw.d_2.Factory;
            List emptyList = r_2.m();
            fw.a_2 beanDef = new fw.a_2(qualifier, h0_2.b(SocialEventsView.class), null, lambda, kind, emptyList);
            gw.a_2 instance = new gw.a_2(beanDef);
            module.f(instance);
            new m_2(module, instance);
        }
        {
            SocialSearchFragmentFactory lambda = SocialSearchFragmentFactory.INSTANCE;
            kw.c_2 qualifier = lw.c_2.e.a();
            fw.d_2 kind = fw.d_2.Factory;
            List emptyList = r_2.m();
            // A SocialSearchView lookup yields a fresh SocialSearchFragment2. The Factory kind
            // differs from the Singleton kind used in DispatcherModule.
            fw.a_2 beanDef = new fw.a_2(qualifier, h0_2.b(SocialSearchView.class), null, lambda, kind, emptyList);
            gw.a_2 instance = new gw.a_2(beanDef);
            module.f(instance);
            new m_2(module, instance);
        }
    }

    @Override
    public Object invoke(Object module) {
        defineModule((iw.a_2) module);
        return w_2.a;
    }
}
