/*
 * Holds one bootstrap, one eager and one lazy module registry, each built with a reference back to
 * this holder, plus a replaceable logger. loadModules collects the given list into a set, loads
 * that set into the eager registry with the override flag, then registers it with the bootstrap.
 * initModules initialises the bootstrap and then loads the eager and lazy registries in that
 * order. createEagerInstances builds the eager registry's instances and times them when debug
 * logging is on.
 */
package app.di2;

import runtime.Intrinsics;

import java.util.List;
import java.util.Set;

import registry.BootstrapModule;
import registry.EagerModule;
import registry.LazyModule;

import logger.DefaultModuleLogger;
import logger.LogLevel;
import logger.ModuleLogger;

import modules.ModuleCollector;

import timing.Timer;

import ui.Function0;

import stdlib.Unit;

public final class AppModuleHolder {
    private final BootstrapModule bootstrap = new BootstrapModule(this);
    private final EagerModule eagerModule = new EagerModule(this);
    private final LazyModule lazyModule = new LazyModule(this);
    private ModuleLogger logger = new DefaultModuleLogger();

    // Bit 1 of the mask means the boolean argument was omitted; it then defaults to true.
    public static void loadModules$default(AppModuleHolder appModuleHolder, List list, boolean z, int i, Object obj) {
        // When the mask has value 2 set, the passed flag is replaced by true before delegating;
        // for example mask 2 with z false calls loadModules(list, true).
        if ((i & 2) != 0) {
            z = true;
        }
        appModuleHolder.loadModules(list, z);
    }

    public final void initModules() {
        this.bootstrap.initialize();
        this.eagerModule.load();
        this.lazyModule.load();
    }

    public final void createEagerInstances() {
        this.logger.debug("create eager instances ...");
        // With debug enabled, creation runs inside Timer.measure and the elapsed milliseconds are
        // logged at info level. The early return stops the instances from being created a second
        // time by the line below.
        if (this.logger.isEnabled(LogLevel.DEBUG)) {
            double timeSpent = Timer.measure(new Function0() {
                @Override
                public final Object invoke() {
                    return AppModuleHolder.createEagerInstances$lambda$0(AppModuleHolder.this);
                }
            });
            this.logger.info("eager instances created in " + timeSpent + " ms");
            return;
        }
        this.eagerModule.createInstances();
    }

    private static final Unit createEagerInstances$lambda$0(AppModuleHolder this$0) {
        this$0.getEagerModule().createInstances();
        return Unit.INSTANCE;
    }

    public final EagerModule getEagerModule() {
        return this.eagerModule;
    }

    public final ModuleLogger getLogger() {
        return this.logger;
    }

    public final BootstrapModule getBootstrap() {
        return this.bootstrap;
    }

    public final void loadModules(List modules, boolean override) {
        Intrinsics.f(modules, "modules");
        Set allModules = ModuleCollector.collect$default(modules, null, 2, null);
        this.eagerModule.loadModules(allModules, override);
        this.bootstrap.register(allModules);
    }
}
