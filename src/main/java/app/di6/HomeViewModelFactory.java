/*
 * Koin view-model definition that assembles a HomeViewModel from eight dependencies, each looked
 * up by type from the calling scope with no qualifier. The lookups run in the order written, and
 * if one fails the build stops before the constructor is reached. The caller's parameters are
 * checked for null but otherwise unused.
 */
package app.di6;

import app.version.AppUpdateUseCase;

import app.analytics.ConnectivityObserver;
import app.analytics.ContentApi;
import app.analytics.DeepLinkHandler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.permission.PermissionState;

import app.store2.UserPrefs;

import app.ui.station.StationView;
import app.ui.station.StationViewListener;

import app.core2.HomeViewModel;

final class HomeViewModelFactory extends Lambda implements Function2 {
   public static final HomeViewModelFactory INSTANCE;

   HomeViewModelFactory() {
      super(2);
   }

   public final HomeViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // Each get needs an unqualified definition of its type reachable from this scope. If one is
      // missing, Koin throws when the view model is first requested, not at startup.
      ContentApi contentApi = (ContentApi)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ContentApi.class), null, null);
      AppUpdateUseCase appUpdateUseCase = (AppUpdateUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AppUpdateUseCase.class), null, null);
      ConnectivityObserver connectivityObserver = (ConnectivityObserver)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ConnectivityObserver.class), null, null);
      StationViewListener stationViewListener = (StationViewListener)$this$viewModel.get(Reflection.getOrCreateKotlinClass(StationViewListener.class), null, null);
      StationView stationView = (StationView)$this$viewModel.get(Reflection.getOrCreateKotlinClass(StationView.class), null, null);
      UserPrefs userPrefs = (UserPrefs)$this$viewModel.get(Reflection.getOrCreateKotlinClass(UserPrefs.class), null, null);
      DeepLinkHandler deepLinkHandler = (DeepLinkHandler)$this$viewModel.get(Reflection.getOrCreateKotlinClass(DeepLinkHandler.class), null, null);
      PermissionState permissionState = (PermissionState)$this$viewModel.get(Reflection.getOrCreateKotlinClass(PermissionState.class), null, null);
      // Argument order follows the HomeViewModel constructor. When adding a dependency, add both a
      // lookup above and an argument at the matching position here.
      return new HomeViewModel(contentApi, appUpdateUseCase, connectivityObserver, stationViewListener, stationView, userPrefs, deepLinkHandler, permissionState);
   }

   @Override
   public Object invoke(Object o, Object o1) {
      return invoke((Scope) o, (ParametersHolder) o1);
   }

   static {
      HomeViewModelFactory instance = new HomeViewModelFactory();
      INSTANCE = instance;
   }
}
