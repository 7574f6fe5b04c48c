/*
 * Registers DialogFactory in the root scope as a Koin factory definition backed by ContextFactory,
 * with no name qualifier and no secondary types. Since the kind is Factory, each request runs
 * ContextFactory again, so callers must pass a Context as the first parameter every time. The
 * shared MODULE instance is invoked with the target Module, and invoke returns Unit after
 * configure finishes.
 */
package app.di6;

import app.dialog.DialogFactory;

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

final class ContextModule extends Lambda implements Function1 {
    public static final ContextModule MODULE = new ContextModule();

    ContextModule() {
        super(1);
    }

    public final void configure(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ContextFactory definition = ContextFactory.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Factory;
        List secondaryTypes = CollectionsKt.emptyList();
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(DialogFactory.class), null, definition, kind, secondaryTypes);
        FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(beanDefinition);
        // Only the primary type DialogFactory is indexed; the implementation class is not a lookup
        // key.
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
