package app.di6;

import hl.l_2;

import il.h0_2;
import il.o_2;
import il.q_2;

import java.util.List;

import home.AlarmViewModel;
import app.home2.PodcastListFragment;

import uk.m_2;
import uk.w_2;

import vk.r_2;

final class DetailModule extends q_2 implements l_2 {
    public static final DetailModule INSTANCE = new DetailModule();

    DetailModule() {
        super(1);
    }

    /**
     * Two independent Factory bindings. PodcastListFragment needs nothing from the scope.
     * AlarmViewModel resolves SessionPrefs, which this module does not bind.
     */
    public final void defineModule(iw.a_2 module) {
        o_2.f(module, "$this$module");
        {
            DetailFactory lambda = DetailFactory.INSTANCE;
            kw.c_2 qualifier = lw.c_2.e.a();
            fw.d_2 kind = fw.d_2.Factory;
            List emptyList = r_2.m();
            fw.a_2 beanDef = new fw.a_2(qualifier, h0_2.b(PodcastListFragment.class), null, lambda, kind, emptyList);
            gw.a_2 instance = new gw.a_2(beanDef);
            module.f(instance);
            new m_2(module, instance);
        }
        {
            DetailViewModelFactory lambda = DetailViewModelFactory.INSTANCE;
            kw.c_2 qualifier = lw.c_2.e.a();
            fw.d_2 kind = fw.d_2.Factory;
            List emptyList = r_2.m();
            // The key is AlarmViewModel. The builder's name, DetailViewModelFactory, plays no part
            // in lookup.
            fw.a_2 beanDef = new fw.a_2(qualifier, h0_2.b(AlarmViewModel.class), null, lambda, kind, emptyList);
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
