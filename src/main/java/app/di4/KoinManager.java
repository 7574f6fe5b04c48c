/*
 * Process-wide singleton that keeps the current application and its module holder in static
 * fields; start creates and registers an application, runs the declaration, then builds eager
 * instances, and get returns the holder or fails.
 */
package app.di4;

import app.di2.AppModuleHolder;
import app.di2.KoinApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.error.KoinAppAlreadyStartedException;

public final class KoinManager implements KoinController {
    private static AppModuleHolder koin;
    private static KoinApplication koinApplication;
    public static final KoinManager INSTANCE = new KoinManager();

    private KoinManager() {
    }

    private final void startKoinApp(KoinApplication application) {
        // A second start fails until stop has cleared koin.
        if (koin != null) {
            throw new KoinAppAlreadyStartedException("A Koin Application has already been started");
        }

        koinApplication = application;
        koin = application.createModuleHolder();
    }

    @Override
    public void stop() {
        synchronized (this) {
            AppModuleHolder temp = koin;
            if (temp != null) {
                // initModules runs on the old holder before it is dropped; koinApplication is left
                // in place.
                temp.initModules();
            }
            koin = null;
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public KoinApplication start(Function1 appDeclaration) {
        Intrinsics.f(appDeclaration, "appDeclaration");
        synchronized (this) {
            KoinApplication koinApplication1 = KoinApplication.Companion.create();
            INSTANCE.startKoinApp(koinApplication1);
            // The declaration runs on the already-registered application, and eager instances are
            // created only after it finishes.
            appDeclaration.invoke(koinApplication1);
            koinApplication1.createEagerInstances();
            return koinApplication1;
        }
    }

    @Override
    public AppModuleHolder get() {
        // Read without the lock; throws IllegalStateException before start or after stop.
        AppModuleHolder appModuleHolder = koin;
        if (appModuleHolder != null) {
            return appModuleHolder;
        }
        throw new IllegalStateException("KoinApplication has not been started".toString());
    }
}
