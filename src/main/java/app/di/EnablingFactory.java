/*
 * Builds the BiometricAuthHandler registered under the name enabling: a new
 * BiometricPromptController on each lookup, wired to a MutableLiveData and a SingleLiveEvent
 * supplied by the caller.
 */
package app.di;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.biometric.BiometricAuthHandler;
import app.biometric.BiometricPromptController;

import app.livedata.SingleLiveEvent;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class EnablingFactory extends Lambda implements Function2 {
    public static final EnablingFactory instance;

    EnablingFactory() {
        super(2);
    }

    public final BiometricAuthHandler create(Scope $this$factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // Parameter order matters: index 0 must be the MutableLiveData and index 1 the
        // SingleLiveEvent. Swapped or missing arguments fail here, at the read or the cast.
        MutableLiveData lifecycleOwner = (MutableLiveData) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(MutableLiveData.class));
        SingleLiveEvent singleLiveEvent = (SingleLiveEvent) parameters.elementAt(1, Reflection.getOrCreateKotlinClass(SingleLiveEvent.class));
        // Nothing comes from the container, so the controller shares state only through the two
        // LiveData objects the caller passes in.
        return new BiometricPromptController(lifecycleOwner, singleLiveEvent);
    }

    @Override
    public Object invoke(Object scope, Object args) {
        return this.create((Scope) scope, (ParametersHolder) args);
    }

    static {
        EnablingFactory factory = new EnablingFactory();
        instance = factory;
    }
}
