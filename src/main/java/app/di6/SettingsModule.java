package app.di6;

import app.settings3.AccountSettingsView;

import net.selsadex.fm92.view.fragments.accountSettings.settings.AccountSettingsViewModel;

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
 * Registers AccountSettingsView and AccountSettingsViewModel as factory definitions. The view is
 * keyed by its interface, so lookups must ask for AccountSettingsView rather than the fragment
 * view class.
 */
final class SettingsModule extends Lambda implements Function1 {
    public static final SettingsModule MODULE = new SettingsModule();

    SettingsModule() {
        super(1);
    }

    public final void configure(Module module) {
        Intrinsics.f(module, "$this$module");
        SettingsPresenterFactory definition = SettingsPresenterFactory.INSTANCE;
        lw.c_2.a_2 qualifiers = lw.c_2.e;
        kw.c_2 scopeQualifier = qualifiers.a();
        // Both registrations share this kind, and each pairs it with a FactoryInstanceFactory, so
        // change the kind and the instance factory together.
        Kind kind = Kind.Factory;
        List secondaryTypes = CollectionsKt.m();
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.b(AccountSettingsView.class), null, definition, kind, secondaryTypes);
        FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(beanDefinition);
        module.f(instanceFactory);
        // the returned definition pairs are not needed here
        new Pair(module, instanceFactory);
        SettingsViewModelFactory definition2 = SettingsViewModelFactory.INSTANCE;
        kw.c_2 scopeQualifier2 = qualifiers.a();
        List secondaryTypes2 = CollectionsKt.m();
        BeanDefinition beanDefinition2 = new BeanDefinition(scopeQualifier2, Reflection.b(AccountSettingsViewModel.class), null, definition2,
                kind, secondaryTypes2);
        FactoryInstanceFactory instanceFactory2 = new FactoryInstanceFactory(beanDefinition2);
        module.f(instanceFactory2);
        new Pair(module, instanceFactory2);
    }

    @Override
    public Object invoke(Object module) {
        configure((Module) module);
        return Unit.INSTANCE;
    }
}
