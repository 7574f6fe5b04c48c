/*
 * Registers RadioView as a root-scope Koin factory definition whose instances come from
 * RadioViewFactory, with no name qualifier and no secondary types. Each lookup of RadioView
 * therefore runs RadioViewFactory again instead of returning a cached object. The shared MODULE
 * instance serves as the one-argument module lambda; invoke casts its argument to Module, runs
 * configure and returns Unit.
 */
package app.di6;

import app.radio.ui.RadioView;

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

final class NavigationModule extends Lambda implements Function1 {
    public static final NavigationModule MODULE = new NavigationModule();

    NavigationModule() {
        super(1);
    }

    public final void configure(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        RadioViewFactory definition = RadioViewFactory.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Factory;
        List secondaryTypes = CollectionsKt.emptyList();
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(RadioView.class), null, definition, kind, secondaryTypes);
        FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(beanDefinition);
        // Only RadioView is a lookup key; asking for a supertype of it will not find this
        // definition.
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
