/*
 * Builds a new BiometricState on each lookup from two LiveData values passed as parameters 0 and
 * 1.
 */
package app.di;

import androidx.lifecycle.LiveData;

import app.biometric.BiometricState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class LiveDataPairFactory extends Lambda implements Function2 {
    public static final LiveDataPairFactory instance;

    LiveDataPairFactory() {
        super(2);
    }

    public final BiometricState create(Scope $this$factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // Both parameters have the type LiveData, so only their position tells them apart.
        // Swapping them at the call site passes the casts but reverses their roles inside
        // BiometricState.
        LiveData liveData1 = (LiveData) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(LiveData.class));
        LiveData liveData2 = (LiveData) parameters.elementAt(1, Reflection.getOrCreateKotlinClass(LiveData.class));
        // Nothing is cached, so each caller gets its own state object over the LiveData it
        // supplied.
        return new BiometricState(liveData1, liveData2);
    }

    @Override
    public Object invoke(Object scope, Object args) {
        return this.create((Scope) scope, (ParametersHolder) args);
    }

    static {
        LiveDataPairFactory factory = new LiveDataPairFactory();
        instance = factory;
    }
}
