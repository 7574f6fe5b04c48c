/*
 * Invoked on a Koin Module, it adds a single factory definition keyed by PelvoTroViewModel in the
 * root scope. Because the kind is Factory, every lookup runs CoreFactory again, producing a new
 * view model built around the scope's unqualified ContentApi.
 */
package app.di6;

import pelvotro.PelvoTroViewModel;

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

/**
 * Registers PelvoTroViewModel with CoreFactory as its definition, with no named qualifier
 * (null) and no secondary types.
 */
final class CoreModule extends Lambda implements Function1 {
    /**
     * This one shared instance holds no state; every invoke writes to the Module it is given, not
     * to this object.
     */
    public static final CoreModule MODULE = new CoreModule();

    CoreModule() {
        super(1);
    }

    public final void configure(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        CoreFactory definition = CoreFactory.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        List secondaryTypes = CollectionsKt.emptyList();
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(PelvoTroViewModel.class), null, definition, Kind.Factory, secondaryTypes);
        FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(beanDefinition);
        // Indexing does not run CoreFactory. The ContentApi is fetched only when a
        // PelvoTroViewModel is requested, so a missing ContentApi shows up then, not here.
        module.indexPrimaryType(instanceFactory);
        // the returned definition pair is not needed here
        new Pair(module, instanceFactory);
    }

    @Override
    public Object invoke(Object module) {
        configure((Module) module);
        return Unit.INSTANCE;
    }
}
