/*
 * Registers the IO dispatcher as a single CoroutineDispatcher instance under the string qualifier
 * IODispatcher in the root scope, built by DispatcherFactory. Because the name is part of the
 * lookup key, a request for CoroutineDispatcher must pass the same qualifier to reach it. The
 * instance is created once and reused for every later lookup.
 */
package app.di6;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

final class DispatcherModule extends Lambda implements Function1 {
    public static final DispatcherModule INSTANCE = new DispatcherModule();

    DispatcherModule() {
        super(1);
    }

    public final void defineModule(org.koin.core.module.Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // singleton dispatcher, looked up under the "IODispatcher" qualifier
        org.koin.core.qualifier.StringQualifier qualifier = org.koin.core.qualifier.QualifierKt.named("IODispatcher");
        DispatcherFactory lambda = DispatcherFactory.INSTANCE;
        org.koin.core.qualifier.StringQualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Singleton;
        List emptyList = CollectionsKt.emptyList();
        // Argument order matters: the scope qualifier comes first and the name qualifier third;
        // swapping them would key the dispatcher under the wrong scope.
        org.koin.core.definition.BeanDefinition beanDef = new org.koin.core.definition.BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), qualifier, lambda, kind, emptyList);
        org.koin.core.instance.SingleInstanceFactory instance = new org.koin.core.instance.SingleInstanceFactory(beanDef);
        module.indexPrimaryType(instance);
        // Only when the module was declared with createdAtStart is the singleton queued for eager
        // creation at startup; otherwise it is built on first lookup.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instance);
        }
        new Pair(module, instance);
    }

    @Override
    public Object invoke(Object module) {
        defineModule((org.koin.core.module.Module) module);
        return Unit.INSTANCE;
    }
}
