/*
 * Supplies a PodcastDownloader on demand. PodcastManager wraps an instance in a Kotlin lazy
 * delegate, so invoke runs when that delegate is first read. The lookup goes through the Koin
 * container that the given component reaches.
 */
package app.core;

import org.koin.core.component.KoinComponent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import podcast2.PodcastDownloader;

public final class ApiProvider extends Lambda<PodcastDownloader> implements Function0<PodcastDownloader> {
   final Function0 parameters;
   final Qualifier qualifier;
   final KoinComponent component;

   public ApiProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.component = component;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final PodcastDownloader invoke() {
      KoinComponent component = this.component;
      Qualifier qualifier = this.qualifier;
      Function0 parameters = this.parameters;
      // The lookup uses the root scope rather than any child scope. A null qualifier and null
      // parameters select the plain PodcastDownloader definition.
      return (PodcastDownloader)component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PodcastDownloader.class), qualifier, parameters);
   }
}
