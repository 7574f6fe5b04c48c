/*
 * Koin factory lambda that returns a new PodcastDataApiMapper on every call. The mapper takes no
 * dependencies, so neither the scope nor the parameters are read.
 */
package app.di6;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.selsadex.fm92.network.model.mapper.PodcastDataApiMapper;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class PodcastDataApiMapperFactory extends Lambda implements Function2 {
   public static final PodcastDataApiMapperFactory INSTANCE;

   PodcastDataApiMapperFactory() {
      super(2);
   }

   public final PodcastDataApiMapper invoke(Scope $this$factory, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new PodcastDataApiMapper();
   }

   @Override
   public Object invoke(Object o, Object o1) {
      // Koin calls this untyped entry point with the scope and parameters; the casts throw
      // ClassCastException for any other argument types.
      return invoke((Scope) o, (ParametersHolder) o1);
   }

   static {
      PodcastDataApiMapperFactory instance = new PodcastDataApiMapperFactory();
      INSTANCE = instance;
   }
}
