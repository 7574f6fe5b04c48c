/*
 * Koin view-model definition that builds a StartupRouter around the UserPrefs store, the only
 * dependency it resolves.
 */
package app.di6;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.onboarding.StartupRouter;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.store2.UserPrefs;

final class ProfileViewModelFactory extends Lambda implements Function2 {
   public static final ProfileViewModelFactory INSTANCE;

   ProfileViewModelFactory() {
      super(2);
   }

   public final StartupRouter invoke(Scope $this$viewModel, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // UserPrefs resolves to the OnBoardingPrefRepoImpl singleton bound in
      // SharedPrefsModuleBlock, so the router holds the same store instance as every other
      // UserPrefs consumer.
      return new StartupRouter((UserPrefs)$this$viewModel.get(Reflection.getOrCreateKotlinClass(UserPrefs.class), null, null));
   }

   @Override
   public Object invoke(Object o, Object o1) {
      return invoke((Scope) o, (ParametersHolder) o1);
   }

   static {
      ProfileViewModelFactory instance = new ProfileViewModelFactory();
      INSTANCE = instance;
   }
}
