/*
 * Builds the BiometricAuthHandler registered under the name default: a new BiometricPromptHandler
 * around a MutableLiveData passed as parameter 0.
 */
package app.di;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.biometric.BiometricAuthHandler;
import app.biometric.BiometricPromptHandler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class LifecycleFactory extends Lambda implements Function2 {
    public static final LifecycleFactory instance;

    LifecycleFactory() {
        super(2);
    }

    public final BiometricAuthHandler create(Scope $this$factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // Only parameter 0 is read. Extra parameters on the lookup are ignored, while a missing
        // one makes elementAt fail.
        MutableLiveData lifecycleOwner = (MutableLiveData) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(MutableLiveData.class));
        // Unlike the enabling and login variants, this handler receives no SingleLiveEvent and no
        // dispatchers.
        return new BiometricPromptHandler(lifecycleOwner);
    }

    @Override
    public Object invoke(Object scope, Object args) {
        return this.create((Scope) scope, (ParametersHolder) args);
    }

    static {
        LifecycleFactory factory = new LifecycleFactory();
        instance = factory;
    }
}
