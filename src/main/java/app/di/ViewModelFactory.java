/*
 * Builds a new LoginViewModel on each lookup with the IO and Main dispatchers, reading nothing
 * from the container or the parameters.
 */
package app.di;

import app.login.ui.LoginViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ViewModelFactory extends Lambda implements Function2 {
    public static final ViewModelFactory instance;

    ViewModelFactory() {
        super(2);
    }

    public final LoginViewModel create(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The dispatchers are passed in here rather than fixed inside, so this binding decides
        // where the view model's work runs.
        return new LoginViewModel(kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.Dispatchers.getMain());
    }

    @Override
    public Object invoke(Object scope, Object args) {
        return this.create((Scope) scope, (ParametersHolder) args);
    }

    static {
        ViewModelFactory factory = new ViewModelFactory();
        instance = factory;
    }
}
