/*
 * Supplies the analytics hub on demand: each invoke asks the given component's Koin instance for
 * AnalyticsHub from its root scope, passing the stored qualifier and parameter supplier, and
 * returns the hub as a plain Object for kotlin.Lazy to cache.
 */
package app.core2;

import app.analytics.AnalyticsHub;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class NavigatorLazy extends Lambda<Object> implements Function0<Object> {
    final KoinComponent koinComponent;
    final Qualifier qualifier;
    final Function0 parameters;

    public NavigatorLazy(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.koinComponent = koinComponent;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.koinComponent;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // ScreenNavigator reads its Lazy only on first use, so Koin needs to be started only by
        // the first navigation or event call.
        return component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AnalyticsHub.class), qualifier, parameters);
    }
}
