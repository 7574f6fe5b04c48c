package app.di6;

import app.podcasts.SearchViewModel;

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
 * Registers SearchViewModel as a factory definition with no named qualifier and no secondary
 * types.
 */
final class SessionModule extends Lambda implements Function1 {
    public static final SessionModule MODULE = new SessionModule();

    SessionModule() {
        super(1);
    }

    public final void configure(Module module) {
        Intrinsics.f(module, "$this$module");
        SessionViewModelFactory definition = SessionViewModelFactory.INSTANCE;
        kw.c_2 scopeQualifier = lw.c_2.e.a();
        Kind kind = Kind.Factory;
        List secondaryTypes = CollectionsKt.m();
        // The definition reads a caller-supplied callback, so every lookup of SearchViewModel must
        // pass one.
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.b(SearchViewModel.class), null, definition, kind, secondaryTypes);
        FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(beanDefinition);
        module.f(instanceFactory);
        // the returned definition pair is not needed here
        new Pair(module, instanceFactory);
    }

    @Override
    public Object invoke(Object module) {
        // Returns Unit.INSTANCE because invoke must yield an Object.
        configure((Module) module);
        return Unit.INSTANCE;
    }
}
