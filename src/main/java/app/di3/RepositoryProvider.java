/*
 * Exposes an AppModuleHolder through getRepository; Factory.provideRepository ignores its argument
 * and takes the instance from the Koin container instead.
 */
package app.di3;

import app.di2.AppModuleHolder;

import util.time.KoinDefaults;

public interface RepositoryProvider {
    public static abstract class Factory {
        public static AppModuleHolder provideRepository(RepositoryProvider repositoryProvider) {
            return KoinDefaults.INSTANCE.getKoin().get();
        }
    }

    AppModuleHolder getRepository();
}
