package app.di6;

import radio.RadioView;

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
 * Registers RadioView as a factory definition, keyed by the interface rather than RadioViewImpl,
 * with no named qualifier and no secondary types.
 */
final class NavigationModule extends Lambda implements Function1 {
    public static final NavigationModule MODULE = new NavigationModule();

    NavigationModule() {
        super(1);
    }

    public final void configure(Module module) {
        Intrinsics.f(module, "$this$module");
        NavigationFactory definition = NavigationFactory.INSTANCE;
        kw.c_2 scopeQualifier = lw.c_2.e.a();
        Kind kind = Kind.Factory;
        List secondaryTypes = CollectionsKt.m();
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.b(RadioView.class), null, definition, kind, secondaryTypes);
        FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(beanDefinition);
        module.f(instanceFactory);
        // the returned definition pair is not needed here
        new Pair(module, instanceFactory);
    }

    @Override
    public Object invoke(Object module) {
        configure((Module) module);
        return Unit.INSTANCE;
    }
}
