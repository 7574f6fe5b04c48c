/*
 * Builds the BiometricAuthHandler registered under the name login: a BiometricLoginViewModel over
 * a caller-supplied MutableLiveData and SingleLiveEvent, plus the IO and Main coroutine
 * dispatchers.
 */
package app.di;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.biometric.BiometricAuthHandler;
import app.biometric.BiometricLoginViewModel;

import app.livedata.SingleLiveEvent;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class LoginFactory extends Lambda implements Function2 {
    public static final LoginFactory instance;

    LoginFactory() {
        super(2);
    }

    public final BiometricAuthHandler create(Scope $this$factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // Index 0 must be the MutableLiveData and index 1 the SingleLiveEvent. Swapped or missing
        // arguments fail at the read or the cast.
        MutableLiveData lifecycleOwner = (MutableLiveData) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(MutableLiveData.class));
        SingleLiveEvent singleLiveEvent = (SingleLiveEvent) parameters.elementAt(1, Reflection.getOrCreateKotlinClass(SingleLiveEvent.class));
        // The dispatchers are chosen here, IO first and Main second, so this binding sets where
        // the handler's work and its results run.
        return new BiometricLoginViewModel(lifecycleOwner, singleLiveEvent, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.Dispatchers.getMain());
    }

    @Override
    public Object invoke(Object scope, Object args) {
        return this.create((Scope) scope, (ParametersHolder) args);
    }

    static {
        LoginFactory factory = new LoginFactory();
        instance = factory;
    }
}
