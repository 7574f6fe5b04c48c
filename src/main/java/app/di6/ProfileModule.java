package app.di6;

import hl.l_2;

import il.h0_2;
import il.o_2;
import il.q_2;

import java.util.List;

import uk.m_2;
import uk.w_2;

import vk.r_2;

final class ProfileModule extends q_2 implements l_2 {
    public static final ProfileModule INSTANCE = new ProfileModule();

    ProfileModule() {
        super(1);
    }

    /**
     * Binds Provider to ProfileFactory as a Factory with no named qualifier. Each Provider lookup
     * gets a new ConfigProvider.
     */
    public final void defineModule(iw.a_2 module) {
        o_2.f(module, "$this$module");
        ProfileFactory lambda = ProfileFactory.INSTANCE;
        kw.c_2 qualifier = lw.c_2.e.a();
        fw.d_2 kind = fw.d_2.Factory;
        List emptyList = r_2.m();
        fw.a_2 beanDef = new fw.a_2(qualifier, h0_2.b(Provider.class), null, lambda, kind, emptyList);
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
