/*
 * Koin definition that builds a VisitorInfo from the Android Application and the
 * WebLoginController resolved from the scope.
 */
package app.di6;

import analytics.VisitorInfo;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.login4.WebLoginController;

final class PlayerServiceFactory extends Lambda implements Function2 {
   public static final PlayerServiceFactory INSTANCE;

   PlayerServiceFactory() {
      super(2);
   }

   public final VisitorInfo invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // androidApplication works only when Koin was started with an Application context, and
      // throws otherwise. It is evaluated before the WebLoginController lookup, so a missing
      // context fails first.
      return new VisitorInfo(org.koin.android.ext.koin.ModuleExtKt.androidApplication($this$single), (WebLoginController)$this$single.get(Reflection.getOrCreateKotlinClass(WebLoginController.class), null, null));
   }

   @Override
   public Object invoke(Object o, Object o1) {
      return invoke((Scope) o, (ParametersHolder) o1);
   }

   static {
      PlayerServiceFactory instance = new PlayerServiceFactory();
      INSTANCE = instance;
   }
}
