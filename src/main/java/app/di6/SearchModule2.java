package app.di6;

import hl.l_2;

import il.h0_2;
import il.o_2;
import il.q_2;

import java.util.List;

import app.playlist.PlaylistContract;
import app.playlist.PlaylistViewModel;
import search.SearchRepository;

import uk.m_2;
import uk.w_2;

import vk.r_2;

/**
 * Three Factory bindings. The PlaylistViewModel binding resolves SearchRepository, and that
 * builder resolves ContentApi. ContentApi is not bound here, so another loaded module must provide
 * it.
 */
final class SearchModule2 extends q_2 implements l_2 {
    public static final SearchModule2 INSTANCE = new SearchModule2();

    SearchModule2() {
        super(1);
    }

    public final void defineModule(iw.a_2 module) {
        o_2.f(module, "$this$module");
        {
            SearchViewModelFactory lambda = SearchViewModelFactory.INSTANCE;
            kw.c_2 qualifier = lw.c_2.e.a();
            fw.d_2 kind = fw.d_2.Factory;
            List emptyList = r_2.m();
            // SearchRepository is built by SearchViewModelFactory, whatever that name suggests.
            fw.a_2 beanDef = new fw.a_2(qualifier, h0_2.b(SearchRepository.class), null, lambda, kind, emptyList);
            gw.a_2 instance = new gw.a_2(beanDef);
            module.f(instance);
            new m_2(module, instance);
        }
        {
            SearchStateFactory lambda = SearchStateFactory.INSTANCE;
            kw.c_2 qualifier = lw.c_2.e.a();
            fw.d_2 kind = fw.d_2.Factory;
            List emptyList = r_2.m();
            fw.a_2 beanDef = new fw.a_2(qualifier, h0_2.b(PlaylistViewModel.class), null, lambda, kind, emptyList);
            gw.a_2 instance = new gw.a_2(beanDef);
            module.f(instance);
            new m_2(module, instance);
        }
        {
            SearchRepositoryFactory lambda = SearchRepositoryFactory.INSTANCE;
            kw.c_2 qualifier = lw.c_2.e.a();
            fw.d_2 kind = fw.d_2.Factory;
            List emptyList = r_2.m();
            // A PlaylistContract lookup yields a new PlaylistView.
            fw.a_2 beanDef = new fw.a_2(qualifier, h0_2.b(PlaylistContract.class), null, lambda, kind, emptyList);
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
