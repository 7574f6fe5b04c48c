/*
 * Kotlin zero-argument function that resolves a DownloadQueue from the component's Koin root scope
 * with the stored qualifier and parameters. Each invoke does a fresh lookup, and PodcastDownloader
 * reaches it only through a Lazy.
 */
package podcast2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class DownloadQueueProvider extends Lambda implements Function0 {
  final KoinComponent $this_inject;
  final Qualifier $qualifier;
  final Function0 $parameters;

  public DownloadQueueProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
    super(0);
    this.$this_inject = component;
    this.$qualifier = qualifier;
    this.$parameters = parameters;
  }

  @Override
  public final Object invoke() {
    return this.$this_inject.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DownloadQueue.class), 
      this.$qualifier, 
      this.$parameters);
  }
}
