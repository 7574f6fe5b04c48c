/*
 * Lazy initializer that looks up the web login controller through Koin. Invoking it asks the root
 * scope of the component's Koin instance for a WebLoginController, with the stored qualifier and
 * parameters, which BiometricPermissionManager leaves null.
 */
package login.biometric;

import app.login4.WebLoginController;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class LoginSessionProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    final org.koin.core.component.KoinComponent provider;
    final org.koin.core.qualifier.Qualifier qualifier;
    final kotlin.jvm.functions.Function0 parameters;

    public LoginSessionProvider(org.koin.core.component.KoinComponent provider, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.provider = provider;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        org.koin.core.component.KoinComponent provider = this.provider;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        kotlin.jvm.functions.Function0 parameters = this.parameters;
        // The lookup runs on every invoke; the wrapping Lazy caches its first result.
        return provider.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WebLoginController.class), qualifier, parameters);
    }
}
