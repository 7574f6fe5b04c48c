/*
 * Registers two root-scope Koin factory definitions without name qualifiers or secondary types:
 * AccountSettingsView, produced by SettingsPresenterFactory, and AccountSettingsViewModel,
 * produced by SettingsViewModelFactory. Both definitions share one kind value and one scope
 * registry reference, and each is indexed right after it is built. Because the kind is Factory,
 * every lookup returns a new object with no dependencies drawn from the scope. The shared MODULE
 * instance is invoked as a one-argument lambda that runs configure and returns Unit.
 */
package app.di6;

import app.settings3.AccountSettingsView;

import net.selsadex.fm92.view.fragments.accountSettings.settings.AccountSettingsViewModel;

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

final class SettingsModule extends Lambda implements Function1 {
    public static final SettingsModule MODULE = new SettingsModule();

    SettingsModule() {
        super(1);
    }

    public final void configure(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        SettingsPresenterFactory definition = SettingsPresenterFactory.INSTANCE;
        org.koin.core.registry.ScopeRegistry.Companion qualifiers = org.koin.core.registry.ScopeRegistry.Companion;
        org.koin.core.qualifier.StringQualifier scopeQualifier = qualifiers.getRootScopeQualifier();
        Kind kind = Kind.Factory;
        List secondaryTypes = CollectionsKt.emptyList();
        // The key is AccountSettingsView, so callers must ask for that type; the concrete class
        // that SettingsPresenterFactory returns is not itself a lookup key.
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(AccountSettingsView.class), null, definition, kind, secondaryTypes);
        FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(instanceFactory);
        // the returned definition pairs are not needed here
        new Pair(module, instanceFactory);
        SettingsViewModelFactory definition2 = SettingsViewModelFactory.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier2 = qualifiers.getRootScopeQualifier();
        List secondaryTypes2 = CollectionsKt.emptyList();
        // This is registered as Kind.Factory like the first, so no AccountSettingsViewModel is
        // shared between requests through this definition.
        BeanDefinition beanDefinition2 = new BeanDefinition(scopeQualifier2, Reflection.getOrCreateKotlinClass(AccountSettingsViewModel.class), null, definition2,
                kind, secondaryTypes2);
        FactoryInstanceFactory instanceFactory2 = new FactoryInstanceFactory(beanDefinition2);
        module.indexPrimaryType(instanceFactory2);
        new Pair(module, instanceFactory2);
    }

    @Override
    public Object invoke(Object module) {
        configure((Module) module);
        return Unit.INSTANCE;
    }
}
