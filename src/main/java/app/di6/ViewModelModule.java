package app.di6;

import hl.l_2;

import il.h0_2;
import il.o_2;
import il.q_2;

import java.util.List;

import app.state2.CastPlaybackViewModel;

import uk.m_2;
import uk.w_2;

import vk.r_2;

final class ViewModelModule extends q_2 implements l_2 {
    public static final ViewModelModule INSTANCE = new ViewModelModule();

    ViewModelModule() {
        super(1);
    }

    /**
     * Binds CastPlaybackViewModel to ViewModelFactory with no named qualifier. MediaInfoBuilder is
     * not bound here, so another loaded module must provide it.
     */
    public final void defineModule(iw.a_2 module) {
        o_2.f(module, "$this$module");
        ViewModelFactory lambda = ViewModelFactory.INSTANCE;
        kw.c_2 qualifier = lw.c_2.e.a();
        fw.d_2 kind = fw.d_2.Factory;
        List emptyList = r_2.m();
        fw.a_2 beanDef = new fw.a_2(qualifier, h0_2.b(CastPlaybackViewModel.class), null, lambda, kind, emptyList);
        gw.a_2 instance = new gw.a_2(beanDef);
        module.f(instance);
        new m_2(module, instance);
    }

    @Override
    public Object invoke(Object module) {
        defineModule((iw.a_2) module);
        return w_2.a;
    }
}
