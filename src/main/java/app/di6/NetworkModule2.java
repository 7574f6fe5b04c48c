package app.di6;

import app.analytics.ContentApi;

import app.di.key.BeanDefinition;
import app.di.key.Kind;

import app.di5.SingleInstanceFactory;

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
 * Registers the "remote" ContentApi as a singleton, paired with a SingleInstanceFactory.
 */
final class NetworkModule2 extends Lambda implements Function1 {
    public static final NetworkModule2 MODULE = new NetworkModule2();

    NetworkModule2() {
        super(1);
    }

    public final void configure(Module module) {
        kw.c_2 remoteQualifier;
        Intrinsics.f(module, "$this$module");
        // Unlike the other modules here, this registration passes a qualifier in the third
        // BeanDefinition slot instead of null.
        remoteQualifier = kw.b_2.b("remote");
        NetworkClientFactory definition = NetworkClientFactory.INSTANCE;
        kw.c_2 scopeQualifier = lw.c_2.e.a();
        // Kind.Singleton is paired with SingleInstanceFactory, so change them together.
        Kind kind = Kind.Singleton;
        List secondaryTypes = CollectionsKt.m();
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.b(ContentApi.class), remoteQualifier, definition, kind, secondaryTypes);
        SingleInstanceFactory instance = new SingleInstanceFactory(beanDefinition);
        module.f(instance);
        if ((module.e())) {
            module.g(instance);
        }
        // the returned definition pair is not needed here
        new Pair(module, instance);
    }

    @Override
    public Object invoke(Object module) {
        configure((Module) module);
        return Unit.INSTANCE;
    }
}
