/*
 * Resolves the StationViewModel from which MediaSessionManager reads its station and episode
 * queues. It serves as the initializer of MediaSessionManager's lazy delegate, looking the view
 * model up in Koin's root scope.
 */
package app.core;

import app.radio.station2.StationViewModel;

import org.koin.core.component.KoinComponent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class QueueRepoProvider extends Lambda<StationViewModel> implements Function0<StationViewModel> {
   final Function0 parameters;
   final Qualifier qualifier;
   final KoinComponent component;

   public QueueRepoProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.component = component;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final StationViewModel invoke() {
      KoinComponent component = this.component;
      Qualifier qualifier = this.qualifier;
      Function0 parameters = this.parameters;
      // Uses the root scope with the stored qualifier and parameters. Both are null in
      // MediaSessionManager, so the type token alone picks the definition.
      return (StationViewModel)component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(StationViewModel.class), qualifier, parameters);
   }
}
