/*
 * Registers three root-scope Koin factory definitions, all unqualified and without secondary
 * types: ViewedClips from ViewedClipsFactory, QueuedClips from QueuedClipsFactory and
 * PodcastsViewModel from PodcastsViewModelFactory. Each is built, wrapped in a
 * FactoryInstanceFactory and indexed under its class in turn. Dependencies between them are
 * resolved at lookup time, not here. Because the kind is Factory, every get produces a fresh
 * object. The singleton MODULE is used as a one-argument lambda whose invoke delegates to
 * configure and returns Unit.
 */
package app.di6;

import app.podcast.clips.QueuedClips;
import app.podcast.clips.ViewedClips;
import app.podcasts.PodcastsViewModel;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import org.koin.core.instance.FactoryInstanceFactory;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.module.Module;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

final class BillingModule extends Lambda implements Function1 {
    public static final BillingModule MODULE = new BillingModule();

    BillingModule() {
        super(1);
    }

    public final void configure(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ViewedClipsFactory definition = ViewedClipsFactory.INSTANCE;
        // qualifiers is looked up once and reused, so all three definitions share the same root
        // scope qualifier.
        org.koin.core.registry.ScopeRegistry.Companion qualifiers = org.koin.core.registry.ScopeRegistry.Companion;
        org.koin.core.qualifier.StringQualifier scopeQualifier = qualifiers.getRootScopeQualifier();
        // This single kind value is reused for all three definitions, so changing it here changes
        // every one of them.
        Kind kind = Kind.Factory;
        List secondaryTypes = CollectionsKt.emptyList();
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ViewedClips.class), null, definition, kind, secondaryTypes);
        FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(instanceFactory);
        // the returned definition pairs are not needed here
        new Pair(module, instanceFactory);
        QueuedClipsFactory definition2 = QueuedClipsFactory.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier2 = qualifiers.getRootScopeQualifier();
        List secondaryTypes2 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition2 = new BeanDefinition(scopeQualifier2, Reflection.getOrCreateKotlinClass(QueuedClips.class), null, definition2, kind, secondaryTypes2);
        FactoryInstanceFactory instanceFactory2 = new FactoryInstanceFactory(beanDefinition2);
        module.indexPrimaryType(instanceFactory2);
        new Pair(module, instanceFactory2);
        PodcastsViewModelFactory definition3 = PodcastsViewModelFactory.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier3 = qualifiers.getRootScopeQualifier();
        List secondaryTypes3 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition3 = new BeanDefinition(scopeQualifier3, Reflection.getOrCreateKotlinClass(PodcastsViewModel.class), null, definition3, kind, secondaryTypes3);
        FactoryInstanceFactory instanceFactory3 = new FactoryInstanceFactory(beanDefinition3);
        // The three keys differ only by class, so each type resolves to exactly one of these
        // factories.
        module.indexPrimaryType(instanceFactory3);
        new Pair(module, instanceFactory3);
    }

    @Override
    public Object invoke(Object module) {
        configure((Module) module);
        return Unit.INSTANCE;
    }
}
