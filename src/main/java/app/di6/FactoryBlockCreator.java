/*
 * Factory lambda that returns a new DefaultProvider on every call and ignores its scope and
 * parameters; DataModuleBlock registers it as the Provider factory.
 */
package app.di6;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class FactoryBlockCreator extends Lambda implements Function2 {
   public static final FactoryBlockCreator INSTANCE;

   FactoryBlockCreator() {
      super(2);
   }

   public final Provider invoke(Scope $this$factory, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // No state is kept between calls, so two consumers of Provider never share an instance
      // through this lambda.
      return new DefaultProvider();
   }

   @Override
   public Object invoke(Object o, Object o1) {
      return invoke((Scope) o, (ParametersHolder) o1);
   }

   static {
      FactoryBlockCreator instance = new FactoryBlockCreator();
      INSTANCE = instance;
   }
}
