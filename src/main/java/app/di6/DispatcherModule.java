package app.di6;

import kotlinx.coroutines.dispatch.f0_2;

import hl.l_2;

import il.h0_2;
import il.o_2;
import il.q_2;

import java.util.List;

import uk.m_2;
import uk.w_2;

import vk.r_2;

final class DispatcherModule extends q_2 implements l_2 {
    public static final DispatcherModule INSTANCE = new DispatcherModule();

    DispatcherModule() {
        super(1);
    }

    public final void defineModule(iw.a_2 module) {
        o_2.f(module, "$this$module");
        // singleton dispatcher, looked up under the "IODispatcher" qualifier
        kw.c_2 qualifier = kw.b_2.b("IODispatcher");
        DispatcherFactory lambda = DispatcherFactory.INSTANCE;
        kw.c_2 rootQualifier = lw.c_2.e.a();
        fw.d_2 kind = fw.d_2.Singleton;
        List emptyList = r_2.m();
        // Lookups of f0_2 must pass the "IODispatcher" qualifier. The root-scope qualifier stays
        // in the first argument, as in the Factory modules.
        fw.a_2 beanDef = new fw.a_2(rootQualifier, h0_2.b(f0_2.class), qualifier, lambda, kind, emptyList);
        gw.d_2 instance = new gw.d_2(beanDef);
        module.f(instance);
        // Only this Singleton binding passes the instance to module.g, and only when module.e() is
        // true. The Factory modules never take this step.
        if (module.e()) {
            module.g(instance);
        }
        new m_2(module, instance);
    }

    @Override
    public Object invoke(Object module) {
        defineModule((iw.a_2) module);
        return w_2.a;
    }
}
