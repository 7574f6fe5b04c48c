/*
 * Looks up the PodcastSyncer that PodcastManager uses to save series rows. PodcastManager wraps it
 * in a lazy delegate, so Koin is asked when getSeriesDao is first called.
 */
package app.core;

import app.podcast.repository.PodcastSyncer;

import org.koin.core.component.KoinComponent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class SeriesDaoProvider extends Lambda<PodcastSyncer> implements Function0<PodcastSyncer> {
   final Function0 parameters;
   final Qualifier qualifier;
   final KoinComponent component;

   public SeriesDaoProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.component = component;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final PodcastSyncer invoke() {
      KoinComponent component = this.component;
      Qualifier qualifier = this.qualifier;
      Function0 parameters = this.parameters;
      // The root scope is queried with the type token plus the stored qualifier and parameters.
      // PodcastManager supplies null for both.
      return (PodcastSyncer)component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PodcastSyncer.class), qualifier, parameters);
   }
}
