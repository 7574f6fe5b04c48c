package app.di6;

import hl.l_2;

import il.h0_2;
import il.o_2;
import il.q_2;

import brirorex.BriroRexViewModel;

import uk.m_2;
import uk.w_2;

import vk.r_2;

/**
 * Holds one entry, BriroRexViewModel with the Factory kind.
 */
final class SearchModule extends q_2 implements l_2 {
    public static final SearchModule INSTANCE = new SearchModule();

    SearchModule() {
        super(1);
    }

    public final void define(iw.a_2 moduleDeclaration) {
        o_2.f(moduleDeclaration, "$this$module");
        SearchDefinition definitionBriroRexViewModel = SearchDefinition.INSTANCE;
        lw.c_2.a_2 rootScopeQualifier = lw.c_2.e;
        kw.c_2 wrap = rootScopeQualifier.a();
        fw.d_2 beanKind = fw.d_2.Factory;
        // Being a Factory entry, it is wrapped in gw.a_2 and skips the moduleDeclaration.e step
        // that Singleton entries take.
        fw.a_2 beanDefinition = new fw.a_2(wrap, h0_2.b(BriroRexViewModel.class), null, definitionBriroRexViewModel, beanKind, r_2.m());
        gw.a_2 factoryInstanceFactory = new gw.a_2(beanDefinition);
        moduleDeclaration.f(factoryInstanceFactory);
        new m_2(moduleDeclaration, factoryInstanceFactory);
    }

    // Object type erasure

    /**
     * @see SearchModule#define(iw.a_2)
     */
    @Override
    public Object invoke(Object moduleDeclaration) {
        // define has no result, so invoke always returns w_2.a.
        define((iw.a_2) moduleDeclaration);
        return w_2.a;
    }
}
