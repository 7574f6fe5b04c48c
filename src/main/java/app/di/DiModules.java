/*
 * Holds the two Koin modules, each built once from its declaration lambda when the class loads,
 * with createdAtStart turned off.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class DiModules {

    /**
     * With false, the singletons in this module are created on their first lookup, not when the
     * container starts.
     */
    private static final Module authModule = ModuleDSLKt.module(
            false,
            AuthModule.instance
    );

    private static final Module networkModule = ModuleDSLKt.module(
            false, NetworkModule.instance);

    public final static Module getAuthModule() {
        return authModule;
    }

    public final static Module getNetworkModule() {
        return networkModule;
    }


}
