/*
 * Kotlin predicate over PodcastDownloadData that returns true when the XRef status is a
 * CompletedStatus or a FailedStatus, and false for any other status. deleteDownload filters its
 * stored entry through INSTANCE, so only those two states are deleted.
 */
package podcast2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.selsadex.fm92.db.entity.PodcastDownloadData;

final class FinishedStatusFilter extends Lambda implements Function1 {
  public static final FinishedStatusFilter INSTANCE = new FinishedStatusFilter();

  FinishedStatusFilter() {
    super(1);
  }

  public final Boolean test(final PodcastDownloadData it) {
    Intrinsics.checkNotNullParameter(it, "it");

    return it.getXRef().getStatus() instanceof DownloadStatus.CompletedStatus
      || it.getXRef().getStatus() instanceof DownloadStatus.FailedStatus;
  }

  @Override
  public Object invoke(Object o) {
    return this.test((PodcastDownloadData)o);
  }
}
