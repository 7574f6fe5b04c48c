/*
 * Kotlin predicate over PodcastDownloadData that returns true only when the download's XRef status
 * is a DownloadStatus.CancelledStatus. PodcastDownloader.removeCancelledDownload uses INSTANCE to
 * keep just cancelled entries.
 */
package podcast2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.selsadex.fm92.db.entity.PodcastDownloadData;

final class ErrorStatusFilter extends Lambda implements Function1 {
  public static final ErrorStatusFilter INSTANCE = new ErrorStatusFilter();

  ErrorStatusFilter() {
    super(1);
  }

  public final Boolean test(final PodcastDownloadData it) {
    Intrinsics.checkNotNullParameter(it, "it");

    return it.getXRef().getStatus() instanceof DownloadStatus.CancelledStatus;
  }

  @Override
  public Object invoke(Object o) {
    return this.test((PodcastDownloadData)o);
  }
}
