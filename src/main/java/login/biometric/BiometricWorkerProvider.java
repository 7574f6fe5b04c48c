package login.biometric;

import il.h0_2;
import il.q_2;

import sg.com.selsadex.loginmodule.external.data.BiometricWorker;

/**
 * Fetches the BiometricWorker from the container reached through provider, passing qualifier and
 * parameters on as given (BiometricPermissionManager passes null for both).
 */
public final class BiometricWorkerProvider extends q_2 implements hl.a_2 {
    final dw.a_2 provider;
    final kw.a_2 qualifier;
    final hl.a_2 parameters;

    public BiometricWorkerProvider(dw.a_2 provider, kw.a_2 qualifier, hl.a_2 parameters) {
        super(0);
        this.provider = provider;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        dw.a_2 provider = this.provider;
        kw.a_2 qualifier = this.qualifier;
        hl.a_2 parameters = this.parameters;
        return provider.e().e().e().g(h0_2.b(BiometricWorker.class), qualifier, parameters);
    }
}
