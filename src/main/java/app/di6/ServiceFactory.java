/*
 * Koin factory lambda that returns a new KeyboardHelper on each call, built with no arguments and
 * without reading the scope or parameters.
 */
package app.di6;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.scroll.KeyboardHelper;

final class ServiceFactory extends Lambda implements Function2 {
   public static final ServiceFactory INSTANCE;

   ServiceFactory() {
      super(2);
   }

   public final KeyboardHelper invoke(Scope $this$factory, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new KeyboardHelper();
   }

   @Override
   public Object invoke(Object o, Object o1) {
      // Koin calls this untyped entry point; the casts throw ClassCastException if the arguments
      // are not a Scope and a ParametersHolder.
      return invoke((Scope) o, (ParametersHolder) o1);
   }

   static {
      ServiceFactory instance = new ServiceFactory();
      INSTANCE = instance;
   }
}
