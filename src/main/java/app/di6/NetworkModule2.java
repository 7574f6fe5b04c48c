/*
 * Registers ContentApi as a root-scope Koin singleton named "remote", built by
 * NetworkClientFactory. The instance is created on first request, or at Koin start when the module
 * is flagged to create at start, and the same object is returned afterwards.
 */
package app.di6;

import app.analytics.ContentApi;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import org.koin.core.instance.SingleInstanceFactory;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.module.Module;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

final class NetworkModule2 extends Lambda implements Function1 {
    public static final NetworkModule2 MODULE = new NetworkModule2();

    NetworkModule2() {
        super(1);
    }

    public final void configure(Module module) {
        org.koin.core.qualifier.StringQualifier remoteQualifier;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // The key becomes ContentApi plus this name, so unqualified ContentApi lookups, such as
        // those in CoreFactory and SearchViewModelDefinition, do not match it.
        remoteQualifier = org.koin.core.qualifier.QualifierKt.named("remote");
        NetworkClientFactory definition = NetworkClientFactory.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Singleton;
        List secondaryTypes = CollectionsKt.emptyList();
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ContentApi.class), remoteQualifier, definition, kind, secondaryTypes);
        SingleInstanceFactory instance = new SingleInstanceFactory(beanDefinition);
        module.indexPrimaryType(instance);
        // prepareForCreationAtStart only queues the factory; the actual build happens when Koin
        // creates its eager instances at startup.
        if ((module.get_createdAtStart())) {
            module.prepareForCreationAtStart(instance);
        }
        // the returned definition pair is not needed here
        new Pair(module, instance);
    }

    @Override
    public Object invoke(Object module) {
        configure((Module) module);
        return Unit.INSTANCE;
    }
}
