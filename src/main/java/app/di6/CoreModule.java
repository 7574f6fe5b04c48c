package app.di6;

import pelvotro.PelvoTroViewModel;

import app.di.key.BeanDefinition;
import app.di.key.Kind;

import app.di5.FactoryInstanceFactory;

import hl.Function1;

import il.Intrinsics;
import il.Lambda;
import il.Reflection;

import iw.Module;

import java.util.List;

import uk.Pair;
import uk.Unit;

import vk.CollectionsKt;

/**
 * Registers PelvoTroViewModel with CoreFactory as its definition, with no named qualifier
 * (null) and no secondary types.
 */
final class CoreModule extends Lambda implements Function1 {
    public static final CoreModule MODULE = new CoreModule();

    CoreModule() {
        super(1);
    }

    public final void configure(Module module) {
        Intrinsics.f(module, "$this$module");
        CoreFactory definition = CoreFactory.INSTANCE;
        kw.c_2 scopeQualifier = lw.c_2.e.a();
        List secondaryTypes = CollectionsKt.m();
        // Kind.Factory is paired with the FactoryInstanceFactory below, so if the kind changes,
        // change both together.
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.b(PelvoTroViewModel.class), null, definition, Kind.Factory, secondaryTypes);
        FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(beanDefinition);
        module.f(instanceFactory);
        // the returned definition pair is not needed here
        new Pair(module, instanceFactory);
    }

    @Override
    public Object invoke(Object module) {
        // invoke must return an Object, hence Unit.INSTANCE after configuring.
        configure((Module) module);
        return Unit.INSTANCE;
    }
}
