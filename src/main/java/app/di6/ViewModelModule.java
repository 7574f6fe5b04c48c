/*
 * Registers one factory definition keyed by CastPlaybackViewModel in the root scope, built by
 * ViewModelFactory. Each lookup creates a new view model, which in turn pulls a MediaInfoBuilder
 * from the scope.
 */
package app.di6;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.state2.CastPlaybackViewModel;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

final class ViewModelModule extends Lambda implements Function1 {
    public static final ViewModelModule INSTANCE = new ViewModelModule();

    ViewModelModule() {
        super(1);
    }

    public final void defineModule(org.koin.core.module.Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ViewModelFactory lambda = ViewModelFactory.INSTANCE;
        org.koin.core.qualifier.StringQualifier qualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        List emptyList = CollectionsKt.emptyList();
        // With no name qualifier and an empty secondary type list, the view model is reachable
        // only by its exact class.
        org.koin.core.definition.BeanDefinition beanDef = new org.koin.core.definition.BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(CastPlaybackViewModel.class), null, lambda, kind, emptyList);
        org.koin.core.instance.FactoryInstanceFactory instance = new org.koin.core.instance.FactoryInstanceFactory(beanDef);
        // This call adds the factory to the module's index, and Koin can resolve it only after the
        // module has been loaded.
        module.indexPrimaryType(instance);
        new Pair(module, instance);
    }

    @Override
    public Object invoke(Object module) {
        defineModule((org.koin.core.module.Module) module);
        return Unit.INSTANCE;
    }
}
