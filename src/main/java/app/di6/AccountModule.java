package app.di6;

import app.content.state.PodcastViewModel;
import app.downloads.PodcastDetailViewModel;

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
 * Registers PodcastDetailViewModel and PodcastViewModel as factory definitions, each with no named
 * qualifier and no secondary types.
 */
final class AccountModule extends Lambda implements Function1 {
    public static final AccountModule MODULE = new AccountModule();

    AccountModule() {
        super(1);
    }

    public final void configure(Module module) {
        Intrinsics.f(module, "$this$module");
        AccountViewModelFactory definition = AccountViewModelFactory.INSTANCE;
        lw.c_2.a_2 qualifiers = lw.c_2.e;
        kw.c_2 scopeQualifier = qualifiers.a();
        // Both registrations use this one kind, and each pairs it with a FactoryInstanceFactory,
        // so the kind and the instance factory must change together.
        Kind kind = Kind.Factory;
        List secondaryTypes = CollectionsKt.m();
        // The definition for PodcastDetailViewModel reads two caller-supplied values, so every
        // lookup of this type must pass them.
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.b(PodcastDetailViewModel.class), null, definition, kind, secondaryTypes);
        FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(beanDefinition);
        module.f(instanceFactory);
        // the returned definition pairs are not needed here
        new Pair(module, instanceFactory);
        AccountDetailsFactory definition2 = AccountDetailsFactory.INSTANCE;
        kw.c_2 scopeQualifier2 = qualifiers.a();
        List secondaryTypes2 = CollectionsKt.m();
        BeanDefinition beanDefinition2 = new BeanDefinition(scopeQualifier2, Reflection.b(PodcastViewModel.class), null, definition2, kind, secondaryTypes2);
        FactoryInstanceFactory instanceFactory2 = new FactoryInstanceFactory(beanDefinition2);
        module.f(instanceFactory2);
        new Pair(module, instanceFactory2);
    }

    @Override
    public Object invoke(Object module) {
        configure((Module) module);
        return Unit.INSTANCE;
    }
}
