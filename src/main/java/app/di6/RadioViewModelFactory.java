/*
 * Koin view-model definition that builds a RadioViewModel from four dependencies resolved by type
 * from the calling scope: the content API, the liked-track repository, the session store and a
 * StationViewModel.
 */
package app.di6;

import app.analytics.ContentApi;
import app.analytics.SessionStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.radio.station2.StationViewModel;

import app.cache.LikedTrackCacheRepository;

import app.core2.RadioViewModel;

final class RadioViewModelFactory extends Lambda implements Function2 {
   public static final RadioViewModelFactory INSTANCE;

   RadioViewModelFactory() {
      super(2);
   }

   public final RadioViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      ContentApi contentApi = (ContentApi)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ContentApi.class), null, null);
      LikedTrackCacheRepository likedTrackCacheRepository = (LikedTrackCacheRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(LikedTrackCacheRepository.class), null, null);
      SessionStore sessionStore = (SessionStore)$this$viewModel.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
      // All four lookups use no qualifier and run before construction. A missing definition throws
      // here, when the RadioViewModel is first requested, and no instance is built.
      StationViewModel stationViewModel = (StationViewModel)$this$viewModel.get(Reflection.getOrCreateKotlinClass(StationViewModel.class), null, null);
      // Argument order must follow the RadioViewModel constructor.
      return new RadioViewModel(contentApi, likedTrackCacheRepository, sessionStore, stationViewModel);
   }

   @Override
   public Object invoke(Object o, Object o1) {
      return invoke((Scope) o, (ParametersHolder) o1);
   }

   static {
      RadioViewModelFactory instance = new RadioViewModelFactory();
      INSTANCE = instance;
   }
}
