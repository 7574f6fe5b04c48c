/*
 * Turns every MediaRouter provider and route event into one refresh of the casting view model's
 * device list. All eight overrides follow the same pattern: they check both object arguments for
 * null and then call refreshDevices, without looking at which provider or route changed. Selection
 * reasons are not read either, so a selected route and an unselected route both just trigger a
 * refresh.
 */
package app.bluetooth;

import app.devices.CastingViewModel;

import kotlin.jvm.internal.Intrinsics;

import androidx.mediarouter.media.MediaRouter;

public final class RouterListener extends MediaRouter.Callback {
   private final CastingViewModel listenOnVM;

   public RouterListener(CastingViewModel listenOnVM) {
      super();
      Intrinsics.checkNotNullParameter(listenOnVM, "listenOnVM");
      this.listenOnVM = listenOnVM;
   }

   @Override
   public void onProviderAdded(MediaRouter router, MediaRouter.ProviderInfo provider) {
      Intrinsics.checkNotNullParameter(router, "router");
      Intrinsics.checkNotNullParameter(provider, "provider");
      // Adding, changing and removing a provider all refresh, since each of them can change the
      // set of routes the model shows.
      this.listenOnVM.refreshDevices();
   }

   @Override
   public void onProviderChanged(MediaRouter router, MediaRouter.ProviderInfo provider) {
      Intrinsics.checkNotNullParameter(router, "router");
      Intrinsics.checkNotNullParameter(provider, "provider");
      this.listenOnVM.refreshDevices();
   }

   @Override
   public void onProviderRemoved(MediaRouter router, MediaRouter.ProviderInfo provider) {
      Intrinsics.checkNotNullParameter(router, "router");
      Intrinsics.checkNotNullParameter(provider, "provider");
      this.listenOnVM.refreshDevices();
   }

   @Override
   public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo route) {
      Intrinsics.checkNotNullParameter(router, "router");
      Intrinsics.checkNotNullParameter(route, "route");
      // Route events refresh the whole list rather than patching one entry, so several events in a
      // row each trigger another full refresh call.
      this.listenOnVM.refreshDevices();
   }

   @Override
   public void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo route) {
      Intrinsics.checkNotNullParameter(router, "router");
      Intrinsics.checkNotNullParameter(route, "route");
      this.listenOnVM.refreshDevices();
   }

   @Override
   public void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo route) {
      Intrinsics.checkNotNullParameter(router, "router");
      Intrinsics.checkNotNullParameter(route, "route");
      this.listenOnVM.refreshDevices();
   }

   @Override
   public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo route, int reason) {
      Intrinsics.checkNotNullParameter(router, "router");
      Intrinsics.checkNotNullParameter(route, "route");
      // The reason code is not consulted; a selection change refreshes the list the same way a
      // route edit does.
      this.listenOnVM.refreshDevices();
   }

   @Override
   public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo route, int reason) {
      Intrinsics.checkNotNullParameter(router, "router");
      Intrinsics.checkNotNullParameter(route, "route");
      this.listenOnVM.refreshDevices();
   }
}
