/*
 * Feeds MediaSessionManager's lazy player field. invoke is called when that delegate is first read
 * and returns the PlaybackCallbacks that the root Koin scope holds for the stored qualifier and
 * parameters.
 */
package app.core;

import app.auto.playback.PlaybackCallbacks;

import org.koin.core.component.KoinComponent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class PlayerProvider extends Lambda<PlaybackCallbacks> implements Function0<PlaybackCallbacks> {
   final Function0 parameters;
   final Qualifier qualifier;
   final KoinComponent component;

   public PlayerProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.component = component;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final PlaybackCallbacks invoke() {
      KoinComponent component = this.component;
      Qualifier qualifier = this.qualifier;
      Function0 parameters = this.parameters;
      // MediaSessionManager passes null for both qualifier and parameters, so the lookup targets
      // the plain PlaybackCallbacks definition. MediaSessionCallback then drives that player
      // through playerOf.
      return (PlaybackCallbacks)component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PlaybackCallbacks.class), qualifier, parameters);
   }
}
