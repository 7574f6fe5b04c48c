/*
 * Registers one factory definition for Provider in the root scope, with no name qualifier and no
 * secondary types, built by ProfileFactory. Each lookup of Provider therefore yields a new
 * ConfigProvider.
 */
package app.di6;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

final class ProfileModule extends Lambda implements Function1 {
    public static final ProfileModule INSTANCE = new ProfileModule();

    ProfileModule() {
        super(1);
    }

    public final void defineModule(org.koin.core.module.Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ProfileFactory lambda = ProfileFactory.INSTANCE;
        org.koin.core.qualifier.StringQualifier qualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        List emptyList = CollectionsKt.emptyList();
        // The key is Provider, not ConfigProvider, so asking Koin for ConfigProvider directly
        // would not find this definition.
        org.koin.core.definition.BeanDefinition beanDef = new org.koin.core.definition.BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(Provider.class), null, lambda, kind, emptyList);
        org.koin.core.instance.FactoryInstanceFactory instance = new org.koin.core.instance.FactoryInstanceFactory(beanDef);
        // Indexing registers the factory under Provider plus the root scope; skipping it leaves
        // the definition unreachable.
        module.indexPrimaryType(instance);
        new Pair(module, instance);
    }

    @Override
    public Object invoke(Object module) {
        defineModule((org.koin.core.module.Module) module);
        return Unit.INSTANCE;
    }
}
