/*
 * Kotlin function that takes a PodcastDownloadData, does nothing with it and returns Unit.
 * restoreDownloads subscribes with INSTANCE as onNext, so restored items only drive the stream to
 * its end.
 */
package podcast2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.selsadex.fm92.db.entity.PodcastDownloadData;

final class NoopSuccessConsumer extends Lambda implements Function1 {
  public static final NoopSuccessConsumer INSTANCE = new NoopSuccessConsumer();

  NoopSuccessConsumer() {
    super(1);
  }

  public final void accept(final PodcastDownloadData data) {
  }

  @Override
  public Object invoke(Object o) {
    this.accept((PodcastDownloadData)o);
    return Unit.INSTANCE;
  }
}
