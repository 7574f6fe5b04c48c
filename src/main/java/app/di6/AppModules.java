/*
 * Builds every Koin module of the app once, when the class is first loaded, and hands them out
 * through static fields, getters and one combined list. The static block passes each declaration
 * block to the Koin module builder, which runs the block right away, so all definitions are
 * registered before any field is read. Building the objects those definitions describe stays lazy;
 * only the declarations run at class load. getModules then gathers the 34 modules into a list in a
 * fixed order.
 */
package app.di6;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/**
 * Koin modules of the app, each built from its own module declaration.
 */
public abstract class AppModules {
    /**
     * Public modules are read straight from their field; the private ones below can be reached
     * only through their getters.
     */
    public static final Module viewModelsModule;
    public static final Module dataSourceModule;
    private static final Module domainModule;
    public static final Module networkModule;
    public static final Module sharedPrefsModule;
    public static final Module repositoryModule;
    public static final Module useCaseModule;
    public static final Module mapperModule;
    public static final Module apiModule;
    private static final Module presenterModule;
    private static final Module serviceModule;
    private static final Module interactorModule;
    private static final Module factoryModule;
    private static final Module coordinatorModule;
    private static final Module playerModule;
    private static final Module storageModule;
    private static final Module analyticsModule;
    private static final Module authModule;
    private static final Module cacheModule;
    private static final Module ioModule;
    private static final Module navigationModule;
    private static final Module settingsModule;
    private static final Module credentialModule;
    private static final Module converterModule;
    private static final Module localModule;
    private static final Module remoteModule;
    private static final Module databaseModule;
    private static final Module loggingModule;
    private static final Module listenerModule;
    private static final Module sessionModule;
    private static final Module timerModule;
    private static final Module mediaModule;
    private static final Module workerModule;
    private static final Module eventModule;

    /**
     * Like every getter here, it returns the module built in the static block. The first access to
     * any getter or field runs that block, so a failure inside any declaration surfaces as an
     * ExceptionInInitializerError at that first access.
     */
    public static final Module getDomainModule() {
        return domainModule;
    }

    public static final Module getFactoryModule() {
        return factoryModule;
    }

    public static final Module getTimerModule() {
        return timerModule;
    }

    public static final Module getDatabaseModule() {
        return databaseModule;
    }

    public static final Module getEventModule() {
        return eventModule;
    }

    public static final Module getPresenterModule() {
        return presenterModule;
    }

    public static final Module getMediaModule() {
        return mediaModule;
    }

    public static final Module getListenerModule() {
        return listenerModule;
    }

    public static final Module getLoggingModule() {
        return loggingModule;
    }

    public static final Module getCredentialModule() {
        return credentialModule;
    }

    public static final Module getAuthModule() {
        return authModule;
    }

    public static final Module getConverterModule() {
        return converterModule;
    }

    public static final Module getPlayerModule() {
        return playerModule;
    }

    public static final Module getCacheModule() {
        return cacheModule;
    }

    public static final Module getAnalyticsModule() {
        return analyticsModule;
    }

    public static final Module getStorageModule() {
        return storageModule;
    }

    public static final Module getCoordinatorModule() {
        return coordinatorModule;
    }

    public static final Module getInteractorModule() {
        return interactorModule;
    }

    public static final Module getIoModule() {
        return ioModule;
    }

    public static final Module getServiceModule() {
        return serviceModule;
    }

    public static final Module getSettingsModule() {
        return settingsModule;
    }

    public static final Module getNavigationModule() {
        return navigationModule;
    }

    public static final Module getSessionModule() {
        return sessionModule;
    }

    public static final Module getLocalModule() {
        return localModule;
    }

    public static final Module getRemoteModule() {
        return remoteModule;
    }

    public static final Module getWorkerModule() {
        return workerModule;
    }

    /**
     * Every module of this class, in the order the static block builds them: the list the
     * Application starts Koin with.
     */
    public static final List<Module> getModules() {
        // Each call builds a new list over a fresh array, but the elements are the same static
        // module objects every time. Keep this list in step with the static block: a module
        // assigned there but left out here is built yet is not part of the list callers load.
        return CollectionsKt.listOf(new Module[]{viewModelsModule, dataSourceModule, domainModule, networkModule,
                sharedPrefsModule, repositoryModule, useCaseModule, mapperModule, apiModule, presenterModule,
                serviceModule, interactorModule, factoryModule, coordinatorModule, playerModule, storageModule,
                analyticsModule, authModule, cacheModule, ioModule, navigationModule, settingsModule,
                credentialModule, converterModule, localModule, remoteModule, databaseModule, loggingModule,
                listenerModule, sessionModule, timerModule, mediaModule, workerModule, eventModule});
    }

    static {
        // The false argument is the created-at-start flag. With it, declarations that check the
        // flag, such as the shared-preferences block, skip eager preparation, and their singletons
        // are built on first lookup.
        viewModelsModule = ModuleDSLKt.module(false, MainModule.INSTANCE);
        dataSourceModule = ModuleDSLKt.module(false, ProfileModule.INSTANCE);
        // domainModule holds only the Provider factory registered by DataModuleBlock.
        domainModule = ModuleDSLKt.module(false, DataModuleBlock.INSTANCE);
        networkModule = ModuleDSLKt.module(false, NetworkConfigModule.INSTANCE);
        // sharedPrefsModule binds the named SharedPreferences singleton and the five preference
        // stores that read it. The stores resolve the file lazily, so their place in the list does
        // not decide when they are built.
        sharedPrefsModule = ModuleDSLKt.module(false, SharedPrefsModuleBlock.INSTANCE);
        repositoryModule = ModuleDSLKt.module(false, RepositoryModule.INSTANCE);
        useCaseModule = ModuleDSLKt.module(false, UseCaseModule.INSTANCE);
        mapperModule = ModuleDSLKt.module(false, ContextModule.MODULE);
        apiModule = ModuleDSLKt.module(false, NetworkModule2.MODULE);
        presenterModule = ModuleDSLKt.module(false, PresenterModule.INSTANCE);
        serviceModule = ModuleDSLKt.module(false, NavigationModule.MODULE);
        interactorModule = ModuleDSLKt.module(false, AccountModule.MODULE);
        factoryModule = ModuleDSLKt.module(false, NetworkModule.INSTANCE);
        coordinatorModule = ModuleDSLKt.module(false, BillingModule.MODULE);
        playerModule = ModuleDSLKt.module(false, PlayerModule.INSTANCE);
        storageModule = ModuleDSLKt.module(false, CoreModule.MODULE);
        analyticsModule = ModuleDSLKt.module(false, AnalyticsModule.INSTANCE);
        // authModule is the one module not built here. It is taken as-is from DiModules, so that
        // holder's own initialization runs inside this static block.
        authModule = app.di.DiModules.getAuthModule();
        cacheModule = ModuleDSLKt.module(false, CacheModule.INSTANCE);
        ioModule = ModuleDSLKt.module(false, SessionModule.MODULE);
        navigationModule = ModuleDSLKt.module(false, SearchModule.INSTANCE);
        settingsModule = ModuleDSLKt.module(false, SettingsModule.MODULE);
        credentialModule = ModuleDSLKt.module(false, CredentialModule.INSTANCE);
        converterModule = ModuleDSLKt.module(false, ConverterModule.INSTANCE);
        localModule = ModuleDSLKt.module(false, DetailModule.INSTANCE);
        remoteModule = ModuleDSLKt.module(false, StarWarsModule.INSTANCE);
        databaseModule = ModuleDSLKt.module(false, ViewModelModule.INSTANCE);
        loggingModule = ModuleDSLKt.module(false, LoggingModule.INSTANCE);
        listenerModule = ModuleDSLKt.module(false, ListenerModule.INSTANCE);
        sessionModule = ModuleDSLKt.module(false, FragmentsModule.INSTANCE);
        timerModule = ModuleDSLKt.module(false, SearchModule2.INSTANCE);
        mediaModule = ModuleDSLKt.module(false, MediaModule.INSTANCE);
        workerModule = ModuleDSLKt.module(false, WorkerModule.INSTANCE);
        // Fields are assigned in this order. Any code that reads an AppModules field while this
        // block is still running, for example from inside a declaration block, sees null for the
        // modules not yet assigned.
        eventModule = ModuleDSLKt.module(false, DispatcherModule.INSTANCE);
    }
}
