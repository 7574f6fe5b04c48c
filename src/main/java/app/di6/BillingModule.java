package app.di6;

import app.podcast.clips.QueuedClips;
import app.podcast.clips.ViewedClips;
import app.podcasts.PodcastsViewModel;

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
 * Registers three factory definitions: ViewedClips, QueuedClips and PodcastsViewModel. Each gets
 * its own BeanDefinition and FactoryInstanceFactory.
 */
final class BillingModule extends Lambda implements Function1 {
    public static final BillingModule MODULE = new BillingModule();

    BillingModule() {
        super(1);
    }

    public final void configure(Module module) {
        Intrinsics.f(module, "$this$module");
        BillingClientFactory definition = BillingClientFactory.INSTANCE;
        // Held once and reused for all three scope qualifiers below.
        lw.c_2.a_2 qualifiers = lw.c_2.e;
        kw.c_2 scopeQualifier = qualifiers.a();
        // All three definitions share this kind, so changing it here changes every registration in
        // this module.
        Kind kind = Kind.Factory;
        // Each definition gets its own secondary-types list rather than sharing one.
        List secondaryTypes = CollectionsKt.m();
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.b(ViewedClips.class), null, definition, kind, secondaryTypes);
        FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(beanDefinition);
        module.f(instanceFactory);
        // the returned definition pairs are not needed here
        new Pair(module, instanceFactory);
        BillingRepositoryFactory definition2 = BillingRepositoryFactory.INSTANCE;
        kw.c_2 scopeQualifier2 = qualifiers.a();
        List secondaryTypes2 = CollectionsKt.m();
        BeanDefinition beanDefinition2 = new BeanDefinition(scopeQualifier2, Reflection.b(QueuedClips.class), null, definition2, kind, secondaryTypes2);
        FactoryInstanceFactory instanceFactory2 = new FactoryInstanceFactory(beanDefinition2);
        module.f(instanceFactory2);
        new Pair(module, instanceFactory2);
        BillingViewModelFactory definition3 = BillingViewModelFactory.INSTANCE;
        kw.c_2 scopeQualifier3 = qualifiers.a();
        List secondaryTypes3 = CollectionsKt.m();
        BeanDefinition beanDefinition3 = new BeanDefinition(scopeQualifier3, Reflection.b(PodcastsViewModel.class), null, definition3, kind, secondaryTypes3);
        FactoryInstanceFactory instanceFactory3 = new FactoryInstanceFactory(beanDefinition3);
        module.f(instanceFactory3);
        new Pair(module, instanceFactory3);
    }

    @Override
    public Object invoke(Object module) {
        configure((Module) module);
        return Unit.INSTANCE;
    }
}
