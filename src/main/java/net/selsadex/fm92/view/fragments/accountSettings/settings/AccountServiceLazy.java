/*
 * Lazily looks up the WebLoginController held in the root Koin scope of the given component,
 * passing along the stored qualifier and parameter function. It serves as the initializer for a
 * Kotlin lazy property, so the lookup runs only when the value is first needed.
 */
package net.selsadex.fm92.view.fragments.accountSettings.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

import app.login4.WebLoginController;

public final class AccountServiceLazy extends Lambda implements Function0 {
    final KoinComponent repositoryProvider;
    final Qualifier qualifier;
    final Function0 parameters;

    public AccountServiceLazy(KoinComponent repositoryProvider, Qualifier qualifier, Function0 parameters) {
        // An arity of 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.repositoryProvider = repositoryProvider;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // The lookup always goes to the root scope, whatever scope the component itself might
        // have.
        return repositoryProvider.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WebLoginController.class), qualifier, parameters);
    }
}
