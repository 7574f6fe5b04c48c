/*
 * Koin view-model definition that returns a new NetworkStateViewModel, built with no arguments and
 * without reading the scope or parameters.
 */
package app.di6;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.mode2.NetworkStateViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SupportViewModelFactory extends Lambda implements Function2 {
   public static final SupportViewModelFactory INSTANCE;

   SupportViewModelFactory() {
      super(2);
   }

   public final NetworkStateViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // Nothing is cached here, so every invocation yields a separate instance.
      return new NetworkStateViewModel();
   }

   @Override
   public Object invoke(Object o, Object o1) {
      // Koin calls this untyped entry point; the casts throw ClassCastException if the arguments
      // are not a Scope and a ParametersHolder.
      return invoke((Scope) o, (ParametersHolder) o1);
   }

   static {
      SupportViewModelFactory instance = new SupportViewModelFactory();
      INSTANCE = instance;
   }
}
