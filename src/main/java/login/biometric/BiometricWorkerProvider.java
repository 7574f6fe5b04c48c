/*
 * Lazy initializer that looks up the biometric worker through Koin. Invoking it asks the root
 * scope of the component's Koin instance for a BiometricWorker, passing the stored qualifier and
 * parameters; BiometricPermissionManager passes null for both.
 */
package login.biometric;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import sg.com.selsadex.loginmodule.external.data.BiometricWorker;

public final class BiometricWorkerProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    final org.koin.core.component.KoinComponent provider;
    final org.koin.core.qualifier.Qualifier qualifier;
    final kotlin.jvm.functions.Function0 parameters;

    public BiometricWorkerProvider(org.koin.core.component.KoinComponent provider, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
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
        // The lookup runs on every invoke; the Lazy that wraps this function makes it run only
        // once.
        return provider.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(BiometricWorker.class), qualifier, parameters);
    }
}
