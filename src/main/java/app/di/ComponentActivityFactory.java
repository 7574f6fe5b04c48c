/*
 * Creates a new BiometricPermissionManager on each lookup around the ComponentActivity passed as
 * parameter 0. Nothing is taken from the container.
 */
package app.di;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import login.biometric.BiometricPermissionManager;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ComponentActivityFactory extends Lambda implements Function2 {
    public static final ComponentActivityFactory instance;

    ComponentActivityFactory() {
        super(2);
    }

    public final BiometricPermissionManager create(Scope $this$factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // The activity must come from the caller as parameter 0; a lookup without it fails in
        // elementAt. As a factory, each lookup builds its own manager, so one activity's manager
        // is not handed to another lookup.
        ComponentActivity componentActivity = (ComponentActivity) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(ComponentActivity.class));
        return new BiometricPermissionManager(componentActivity);
    }

    @Override
    public Object invoke(Object scope, Object args) {
        return this.create((Scope) scope, (ParametersHolder) args);
    }

    static {
        ComponentActivityFactory factory = new ComponentActivityFactory();
        instance = factory;
    }
}
