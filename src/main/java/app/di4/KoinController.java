/*
 * Contract for starting, stopping and reading a single dependency-injection container.
 */
package app.di4;

import app.di2.AppModuleHolder;
import app.di2.KoinApplication;

import kotlin.jvm.functions.Function1;

public interface KoinController {
    void stop();

    KoinApplication start(Function1 appDeclaration);

    AppModuleHolder get();
}
