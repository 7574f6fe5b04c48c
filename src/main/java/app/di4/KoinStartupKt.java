/*
 * Static entry points that forward start and stop to the controller KoinDefaults supplies, with
 * startKoin returning the started application.
 */
package app.di4;

import app.di2.KoinApplication;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import util.time.KoinDefaults;

public abstract class KoinStartupKt {
    public static final KoinApplication startKoin(Function1 appDeclaration) {
        Intrinsics.f(appDeclaration, "appDeclaration");
        return KoinDefaults.INSTANCE.getController().start(appDeclaration);
    }

    public static final void stopKoin() {
        KoinDefaults.INSTANCE.getController().stop();
    }
}
