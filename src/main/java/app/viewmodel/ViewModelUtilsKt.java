/*
 * Helpers for getting Android ViewModels built by Koin. createViewModel puts a ViewModelStore, a
 * KoinViewModelFactory and creation extras into a ViewModelProvider and fetches the model by
 * class, or by class and key. The $default variant sets omitted optional arguments to null before
 * delegating.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.reflect.KClass;

public abstract class ViewModelUtilsKt {
    // True when the first public constructor takes a SavedStateHandle.
    public static final boolean hasSavedStateConstructor(Class<?> clazz) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clazz, "<this>");

        boolean isSavedStateConstructor = false;
        // getConstructors lists only public constructors, in no guaranteed order, so with several
        // the first can vary; a class with none throws ArrayIndexOutOfBoundsException.
        for (Class<?> cls : clazz.getConstructors()[0].getParameterTypes()) {
            // Matching uses only the simple name, so a SavedStateHandle from any package counts.
            if (kotlin.jvm.internal.Intrinsics.areEqual(cls.getSimpleName(), "SavedStateHandle")) {
                isSavedStateConstructor = true;
                break;
            }
        }
        return isSavedStateConstructor;
    }

    // Bits 4, 16 and 64 of the mask replace the key, qualifier and parameters with null.
    public static ViewModel createViewModel$default(
        KClass vmClass,
        ViewModelStore viewModelStore,
        String str,
        androidx.lifecycle.viewmodel.CreationExtras extras,
        org.koin.core.qualifier.Qualifier koinQualifier,
        org.koin.core.scope.Scope scope,
        kotlin.jvm.functions.Function0 function0,
        int mask,
        Object obj
    ) {
        // Mask 68 sets bits 4 and 64, so str and function0 become null while koinQualifier keeps
        // its passed value.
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
        KClass vmClass,
        ViewModelStore viewModelStore,
        String key,
        androidx.lifecycle.viewmodel.CreationExtras extras,
        org.koin.core.qualifier.Qualifier koinQualifier,
        org.koin.core.scope.Scope scope,
        kotlin.jvm.functions.Function0 function0
    ) {
        // Only key, koinQualifier and function0 skip Intrinsics.checkNotNullParameter and may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vmClass, "vmClass");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModelStore, "viewModelStore");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extras, "extras");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");

        Class javaClass = kotlin.jvm.JvmClassMappingKt.getJavaClass(vmClass);
        ViewModelProvider provider = new ViewModelProvider(
            viewModelStore,
            new org.koin.androidx.viewmodel.factory.KoinViewModelFactory(vmClass, scope, koinQualifier, function0),
            extras
        );
        // With a key, the model is stored under that key, so different keys give separate
        // instances of one class; either way, a model already stored under the key is returned
        // instead of being created.
        return key != null ? provider.get(key, javaClass) : provider.get(javaClass);
    }
}
