package app.di6;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/**
 * The modules the Application starts Koin with while AppModules does not compile as a whole (its
 * static block builds every module, and several blocks still wait on classes that are not built):
 * the blocks of AppModules' list that are built, in AppModules' order, then DiModules' two. Once
 * AppModules compiles, the Application takes AppModules' list instead.
 */
public final class StartModules {
    private StartModules() {
    }

    public static List<Module> modules() {
        return CollectionsKt.listOf(new Module[]{
                ModuleDSLKt.module(false, MainModule.INSTANCE),
                ModuleDSLKt.module(false, ProfileModule.INSTANCE),
                ModuleDSLKt.module(false, DataModuleBlock.INSTANCE),
                ModuleDSLKt.module(false, NetworkConfigModule.INSTANCE),
                ModuleDSLKt.module(false, SharedPrefsModuleBlock.INSTANCE),
                ModuleDSLKt.module(false, RepositoryModule.INSTANCE),
                ModuleDSLKt.module(false, UseCaseModule.INSTANCE),
                ModuleDSLKt.module(false, ContextModule.MODULE),
                ModuleDSLKt.module(false, NetworkModule2.MODULE),
                ModuleDSLKt.module(false, PresenterModule.INSTANCE),
                ModuleDSLKt.module(false, AccountModule.MODULE),
                ModuleDSLKt.module(false, BillingModule.MODULE),
                ModuleDSLKt.module(false, PlayerModule.INSTANCE),
                ModuleDSLKt.module(false, CoreModule.MODULE),
                ModuleDSLKt.module(false, AnalyticsModule.INSTANCE),
                ModuleDSLKt.module(false, CacheModule.INSTANCE),
                ModuleDSLKt.module(false, SessionModule.MODULE),
                ModuleDSLKt.module(false, SearchModule.INSTANCE),
                ModuleDSLKt.module(false, SettingsModule.MODULE),
                ModuleDSLKt.module(false, CredentialModule.INSTANCE),
                ModuleDSLKt.module(false, ConverterModule.INSTANCE),
                ModuleDSLKt.module(false, DetailModule.INSTANCE),
                ModuleDSLKt.module(false, StarWarsModule.INSTANCE),
                ModuleDSLKt.module(false, ViewModelModule.INSTANCE),
                ModuleDSLKt.module(false, LoggingModule.INSTANCE),
                ModuleDSLKt.module(false, ListenerModule.INSTANCE),
                ModuleDSLKt.module(false, SearchModule2.INSTANCE),
                ModuleDSLKt.module(false, MediaModule.INSTANCE),
                ModuleDSLKt.module(false, WorkerModule.INSTANCE),
                ModuleDSLKt.module(false, DispatcherModule.INSTANCE),
                app.di.DiModules.getAuthModule(),
                app.di.DiModules.getNetworkModule()
        });
    }
}
