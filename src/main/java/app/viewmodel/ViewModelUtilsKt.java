package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import pl.c_2;

/**
 * Static helpers for building ViewModels through a ViewModelProvider.
 */
public abstract class ViewModelUtilsKt {
    // True when the first public constructor takes a SavedStateHandle.
    public static final boolean hasSavedStateConstructor(Class<?> clazz) {
        il.o_2.f(clazz, "<this>");

        boolean isSavedStateConstructor = false;
        // Only the constructor at index 0 is checked. getConstructors returns public constructors
        // in no fixed order, and a class with none throws on [0].
        for (Class<?> cls : clazz.getConstructors()[0].getParameterTypes()) {
            // The match is by simple name, so any type called SavedStateHandle counts, whatever
            // its package.
            if (il.o_2.a(cls.getSimpleName(), "SavedStateHandle")) {
                isSavedStateConstructor = true;
                break;
            }
        }
        return isSavedStateConstructor;
    }

    // Bits 4, 16 and 64 of the mask replace the key, qualifier and parameters with null.
    public static ViewModel createViewModel$default(
        c_2 vmClass,
        ViewModelStore viewModelStore,
        String str,
        x3.a_2 extras,
        kw.a_2 koinQualifier,
        mw.a_2 scope,
        hl.a_2 function0,
        int mask,
        Object obj
    ) {
        if ((mask & 4) != 0) {
            str = null;
        }
        if ((mask & 16) != 0) {
            koinQualifier = null;
        }
        if ((mask & 64) != 0) {
            function0 = null;
        }
        return createViewModel(vmClass, viewModelStore, str, extras, koinQualifier, scope, function0);
    }

    public static final ViewModel createViewModel(
        c_2 vmClass,
        ViewModelStore viewModelStore,
        String key,
        x3.a_2 extras,
        kw.a_2 koinQualifier,
        mw.a_2 scope,
        hl.a_2 function0
    ) {
        // Only key, koinQualifier and function0 skip il.o_2.f and may be null.
        il.o_2.f(vmClass, "vmClass");
        il.o_2.f(viewModelStore, "viewModelStore");
        il.o_2.f(extras, "extras");
        il.o_2.f(scope, "scope");

        Class javaClass = gl.a_2.b(vmClass);
        // The factory is built on every call, but the provider uses it only when the store has no
        // ViewModel under the key yet.
        ViewModelProvider provider = new ViewModelProvider(
            viewModelStore,
            new bw.a_2(vmClass, scope, koinQualifier, function0),
            extras
        );
        // A non-null key gives a separate instance per key in the same store. Without one, the
        // provider falls back to its per-class default key.
        return key != null ? provider.get(key, javaClass) : provider.get(javaClass);
    }
}
