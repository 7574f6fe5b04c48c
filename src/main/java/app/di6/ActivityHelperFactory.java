/*
 * Koin definition that builds the error-dialog presenter for one activity. It takes the activity
 * from the parameters the caller supplies when resolving, and pairs it with the LoginViewModel
 * resolved from the same scope.
 */
package app.di6;

import androidx.activity.ComponentActivity;

import ui.dialog.ErrorDialogDisplay;
import ui.dialog.ErrorDialogPresenter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.login6.LoginViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ActivityHelperFactory extends Lambda implements Function2 {
   public static final ActivityHelperFactory INSTANCE;

   ActivityHelperFactory() {
      super(2);
   }

   /**
    * The caller must pass a ComponentActivity as parameter 0 when resolving; if no parameter sits
    * at that index, the lookup throws and nothing is built.
    */
   public final ErrorDialogDisplay invoke(Scope $this$single, ParametersHolder parameters) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
      // The activity is passed as the first injection parameter
      ComponentActivity activity = (ComponentActivity)parameters.elementAt(0, Reflection.getOrCreateKotlinClass(ComponentActivity.class));
      // LoginViewModel is looked up by type with no qualifier, so an unqualified definition of it
      // must be reachable from this scope, or resolution throws.
      return new ErrorDialogPresenter(activity, (LoginViewModel)$this$single.get(Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, null));
   }

   @Override
   public Object invoke(Object o, Object o1) {
      return invoke((Scope) o, (ParametersHolder) o1);
   }

   static {
      // The lambda keeps no fields, so a single shared instance can serve every resolution.
      ActivityHelperFactory instance = new ActivityHelperFactory();
      INSTANCE = instance;
   }
}
