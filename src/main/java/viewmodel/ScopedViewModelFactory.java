/*
 * Creates view models by asking a scope object, through scope.g, for the given class, factory and
 * an initializer. At construction it decides once, from the class, whether a state handle is
 * required. When it is, b reads the handle from the creation extras with l0_2.b and either wraps
 * the supplied initializer so the handle is applied to its result or, with none supplied, builds
 * the parameters from the handle alone.
 */
package viewmodel;

import androidx.lifecycle.k0_2;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.u0_2;

import il.q_2;

import pl.c_2;

public final class ScopedViewModelFactory implements u0_2.b_2 {
    private final mw.a_2 scope;

    private final hl.a_2 defaultInitializer;

    private final kw.a_2 factory;
    private final boolean requiresStateHandle;

    private final c_2 viewModelClass;

    public ScopedViewModelFactory(c_2 kClass, mw.a_2 scope, kw.a_2 factory, hl.a_2 defaultInitializer) {
        this.viewModelClass = kClass;
        this.scope = scope;
        this.factory = factory;
        this.defaultInitializer = defaultInitializer;
        // Evaluated once per factory from the class; b uses it to decide whether to read a handle
        // from the extras.
        this.requiresStateHandle = aw.a_2.a(gl.a_2.b(kClass));
    }

    private final hl.a_2 wrapInitializer(hl.a_2 initializer, k0_2 handle) {
        return new InitializerWrapper(initializer, handle);
    }

    static final class InitializerWrapper extends q_2 implements hl.a_2 {
        final hl.a_2 defaultInitializer;
        final k0_2 handle;

        InitializerWrapper(hl.a_2 initializer, k0_2 handle) {
            super(0);
            this.defaultInitializer = initializer;
            this.handle = handle;
        }

        @Override
        public final jw.a_2 invoke() {
            // Runs the supplied initializer first, then passes the handle to a() on its result.
            return ((jw.a_2) this.defaultInitializer.invoke()).a(this.handle);
        }
    }

    static final class DefaultInitializer extends q_2 implements hl.a_2 {
        final k0_2 handle;

        DefaultInitializer(k0_2 handle) {
            super(0);
            this.handle = handle;
        }

        @Override
        public final jw.a_2 invoke() {
            // Builds the parameters from the handle alone through jw.b_2.b.
            return jw.b_2.b(this.handle);
        }
    }

    @Override
    public r0_2 b(Class modelClass, x3.a_2 extras) {
        hl.a_2 parameters;
        if (this.requiresStateHandle) {
            k0_2 stateHandle = l0_2.b(extras);
            hl.a_2 initializer = this.defaultInitializer;
            // wrapInitializer never returns null, so the fallback applies only when no initializer
            // was supplied.
            if (initializer == null || (parameters = wrapInitializer(initializer, stateHandle)) == null) {
                parameters = new DefaultInitializer(stateHandle);
            }
        } else {
            // Without a handle requirement the supplied initializer is passed on as is, and it may
            // be null.
            parameters = this.defaultInitializer;
        }
        return (r0_2) this.scope.g(this.viewModelClass, this.factory, parameters);
    }
}
