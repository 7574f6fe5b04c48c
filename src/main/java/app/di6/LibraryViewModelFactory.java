/*
 * Koin view-model definition that builds a LibraryViewModel from the content API, the show,
 * podcast and liked-track repositories, and the SyncPrefs store, each resolved by type with no
 * qualifier.
 */
package app.di6;

import app.analytics.ContentApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.store2.SyncPrefs;

import app.cache.LikedTrackCacheRepository;
import app.cache.PodcastFollowRepository;
import app.cache.ShowFollowRepository;

import app.core2.LibraryViewModel;

final class LibraryViewModelFactory extends Lambda implements Function2 {
   public static final LibraryViewModelFactory INSTANCE;

   LibraryViewModelFactory() {
      super(2);
   }

   public final LibraryViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      ContentApi contentApi = (ContentApi)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ContentApi.class), null, null);
      ShowFollowRepository showFollowRepository = (ShowFollowRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ShowFollowRepository.class), null, null);
      PodcastFollowRepository podcastFollowRepository = (PodcastFollowRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(PodcastFollowRepository.class), null, null);
      LikedTrackCacheRepository likedTrackCacheRepository = (LikedTrackCacheRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(LikedTrackCacheRepository.class), null, null);
      // SyncPrefs is bound as a singleton in SharedPrefsModuleBlock, so every view model built
      // here shares the same CachePrefRepoImpl instead of getting its own.
      SyncPrefs syncPrefs = (SyncPrefs)$this$viewModel.get(Reflection.getOrCreateKotlinClass(SyncPrefs.class), null, null);
      // All five lookups finish before construction, so a missing definition throws during a get
      // and no partly built view model is ever returned.
      return new LibraryViewModel(contentApi, showFollowRepository, podcastFollowRepository, likedTrackCacheRepository, syncPrefs);
   }

   @Override
   public Object invoke(Object o, Object o1) {
      return invoke((Scope) o, (ParametersHolder) o1);
   }

   static {
      LibraryViewModelFactory instance = new LibraryViewModelFactory();
      INSTANCE = instance;
   }
}
