/*
 * Fills the second Koin module with a single binding: DialogFactory as a factory backed by
 * ContextBoundFactory. Each lookup passes a Context and gets a new DialogFactoryImpl.
 */
package app.di;

import app.dialog.DialogFactory;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

final class NetworkModule extends Lambda implements Function1 {
    public static final NetworkModule instance;

    NetworkModule() {
        super(1);
    }

    public final void defineModule(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // Root scope, no name and no secondary types, so the key is DialogFactory alone and only
        // lookups of that exact type find it.
        BeanDefinition definition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DialogFactory.class), null, ContextBoundFactory.instance, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory factory = new FactoryInstanceFactory(definition);
        // Factory kind, so there is no eager-creation check like the one applied to singletons.
        $this$module.indexPrimaryType(factory);
        new Pair($this$module, factory);
    }

    @Override
    public Object invoke(Object module) {
        this.defineModule((Module) module);
        return Unit.INSTANCE;
    }

    static {
        NetworkModule module = new NetworkModule();
        instance = module;
    }
}
