/*
 * Kotlin zero-argument function that, when invoked, resolves a ClipRepository from the Koin root
 * scope of the given component, passing along the stored qualifier and parameter supplier.
 * PodcastDownloader wraps it in a Lazy, so the lookup waits for first use.
 */
package podcast2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

import app.podcast.repository.ClipRepository;

public final class ClipRepositoryProvider extends Lambda implements Function0 {
  final KoinComponent $this_inject;
  final Qualifier $qualifier;
  final Function0 $parameters;

  public ClipRepositoryProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
    super(0);
    this.$this_inject = component;
    this.$qualifier = qualifier;
    this.$parameters = parameters;
  }

  @Override
  public final Object invoke() {
    return this.$this_inject.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ClipRepository.class), 
      this.$qualifier, 
      this.$parameters);
  }
}
