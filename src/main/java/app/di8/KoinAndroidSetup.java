/*
 * Registers an Android context with a KoinApplication so later lookups can resolve it.
 * androidContext picks ApplicationModuleInit for an Application or ContextModuleInit for any other
 * Context. It wraps that choice in a module via FenreZoKt.b and passes the module to Koin.g. Each
 * module init wraps a definition lambda holding the context in a singleton BeanDefinition under
 * the root scope qualifier, inside a SingleInstanceFactory.
 */
package app.di8;

import android.app.Application;
import android.content.Context;

import app.di2.Koin;
import app.di2.KoinApplication;

import app.di.key.BeanDefinition;
import app.di.key.Kind;

import app.di5.SingleInstanceFactory;

import hl.Function1;

import hw.Level;

import il.Intrinsics;
import il.Lambda;
import il.Reflection;

import iw.Module;

import java.util.List;

import app.podcast.util.StringQualifier;

import lw.ScopeRegistry;

import app.fenrezo.DefinitionBindingKt;
import app.fenrezo.FenreZoKt;

import pl.KClass;

import uk.Pair;
import uk.Unit;

import vk.CollectionsKt;

public abstract class KoinAndroidSetup {
    public static final KoinApplication androidContext(KoinApplication koinApplication, Context androidContext) {
        Intrinsics.f(koinApplication, "<this>");
        Intrinsics.f(androidContext, "androidContext");
        if (koinApplication.c().d().f(Level.INFO)) {
            koinApplication.c().d().e("[init] declare Android Context");
        }
        // The Application branch also binds the instance under Context, so
        // KoinResolvers.getContext and getApplication can both find it. The other branch registers
        // it under Context only.
        if (androidContext instanceof Application) {
            Koin.g(koinApplication.c(), CollectionsKt.e(FenreZoKt.b(false, new ApplicationModuleInit(androidContext), 1, null)), false, 2, null);
        } else {
            Koin.g(koinApplication.c(), CollectionsKt.e(FenreZoKt.b(false, new ContextModuleInit(androidContext), 1, null)), false, 2, null);
        }
        // Returns the same KoinApplication so configuration calls can be chained.
        return koinApplication;
    }

    /**
     * Module body for an Application context. invoke is its untyped entry point and returns Unit.
     */
    static final class ApplicationModuleInit extends Lambda implements Function1 {
        private final Context context;

        ApplicationModuleInit(Context context) {
            super(1);
            this.context = context;
        }

        public final void defineModule(Module moduleDefinition) {
            Intrinsics.f(moduleDefinition, "$this$module");
            ApplicationDefinition applicationDefinition = new ApplicationDefinition(context);
            StringQualifier rootScopeQualifier = ScopeRegistry.e.a();
            Kind beanKind = Kind.Singleton;
            List secondaryTypes = CollectionsKt.m();
            // Keyed by Application.class with a null qualifier and Kind.Singleton, so the one
            // captured instance is served for every lookup of that type.
            SingleInstanceFactory singleInstance = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier, Reflection.b(Application.class), null, applicationDefinition, beanKind, secondaryTypes));
            moduleDefinition.f(singleInstance);
            if (moduleDefinition.e()) {
                moduleDefinition.g(singleInstance);
            }
            // The application instance is also resolvable as Context
            DefinitionBindingKt.a(new Pair(moduleDefinition, singleInstance), new KClass[]{Reflection.b(Context.class), Reflection.b(Application.class)});
        }

        @Override
        public Object invoke(Object obj) {
            defineModule((Module) obj);
            return Unit.a;
        }
    }

    /**
     * Module body for a non-Application context, registering it under Context.class.
     */
    static final class ContextModuleInit extends Lambda implements Function1 {
        private final Context context;

        ContextModuleInit(Context context) {
            super(1);
            this.context = context;
        }

        public final void defineModule(Module moduleDefinition) {
            Intrinsics.f(moduleDefinition, "$this$module");
            ContextDefinition contextDefinition = new ContextDefinition(context);
            StringQualifier rootScopeQualifier = ScopeRegistry.e.a();
            Kind beanKind = Kind.Singleton;
            List secondaryTypes = CollectionsKt.m();
            SingleInstanceFactory singleInstance = new SingleInstanceFactory(new BeanDefinition(rootScopeQualifier, Reflection.b(Context.class), null, contextDefinition, beanKind, secondaryTypes));
            moduleDefinition.f(singleInstance);
            if (moduleDefinition.e()) {
                moduleDefinition.g(singleInstance);
            }
            new Pair(moduleDefinition, singleInstance);
        }

        @Override
        public Object invoke(Object obj) {
            defineModule((Module) obj);
            return Unit.a;
        }
    }
}
