package app.di6;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Koin's Module calls under the short names the module blocks use: f = indexPrimaryType,
 * e = createdAtStart, g = prepareForCreationAtStart, a = the root scope qualifier. Each call goes
 * straight to Koin's Module.
 */
final class ModuleCalls {
    private final Module module;

    ModuleCalls(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        this.module = module;
    }

    void f(InstanceFactory<?> factory) {
        module.indexPrimaryType(factory);
    }

    boolean e() {
        return module.get_createdAtStart();
    }

    void g(SingleInstanceFactory<?> factory) {
        module.prepareForCreationAtStart(factory);
    }

    StringQualifier a() {
        return ScopeRegistry.Companion.getRootScopeQualifier();
    }
}
