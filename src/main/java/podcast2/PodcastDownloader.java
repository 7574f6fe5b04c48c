/*
 * Links podcast clip downloads to the download service, a Koin-provided DownloadQueue, and the
 * clip and download repositories. download looks up the clip and skips it when the stored version
 * matches its published date. Otherwise it saves a download record, enqueues a Request and puts
 * the stored entry on the queue. deleteDownload and removeCancelledDownload read one stored entry
 * and keep it only in the matching status, then cancel the service job, delete the file and drop
 * the record. restoreDownloads walks a user's stored downloads and starts the service when that
 * stream ends. The queue listens to the service from construction until unregister.
 */
package podcast2;

import download.DownloadService2;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeEmitter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.selsadex.fm92.db.entity.PodcastClipData;
import net.selsadex.fm92.db.entity.PodcastDownloadData;
import net.selsadex.fm92.db.entity.PodcastDownloadXRef;
import net.selsadex.fm92.db.entity.PodcastSeriesData;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;

import app.podcast.repository.ClipRepository;
import app.podcast.repository.DownloadRepository;

import sg.com.selsadex.download.domains.enums.FILE_ACTION;
import sg.com.selsadex.download.models.Request;

/**
 * Starts, restores and deletes podcast clip downloads through the download service.
 */
public final class PodcastDownloader implements KoinComponent {
  private final DownloadService2 downloadService;
  /**
   * Lazy holders that resolve from the Koin root scope on first getValue. The constructor forces
   * the queue one, while the two repositories wait until a method needs them.
   */
  private final Lazy queue;
  private final Lazy downloadRepository;
  private final Lazy clipRepository;
  /**
   * The class's simple name, so every PodcastDownloader instance registers and removes its
   * listener under the same key.
   */
  private final String tag;

  public PodcastDownloader(final DownloadService2 zeus) {
    Intrinsics.checkNotNullParameter(zeus, "zeus");

    this.downloadService = zeus;
    this.tag = PodcastDownloader.class.getSimpleName();
    this.queue = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new DownloadQueueProvider(this, null, null));
    this.downloadRepository = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new DownloadRepositoryProvider(this, null, null));
    this.clipRepository = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new ClipRepositoryProvider(this, null, null));

    Intrinsics.checkNotNullExpressionValue(tag, "TAG");
    // getQueue here forces the queue Lazy, so Koin must already be started and able to provide a
    // DownloadQueue, or construction fails.
    zeus.addListener(tag, getQueue());
  }

  /**
   * Emits the deleted entry after cancelling its service job, deleting its file or folder tree and
   * removing its record. It completes empty when no entry is stored for this clip and user, or
   * when the status is neither completed nor failed. Nothing runs until someone subscribes, and
   * the side effects run on whatever thread the repository's Maybe emits on.
   */
  public final Maybe deleteDownload(final String omnyClipId, final String userId) {
    Intrinsics.checkNotNullParameter(omnyClipId, "omnyClipId");
    Intrinsics.checkNotNullParameter(userId, "userId");

    final Function1 finishedFilter = FinishedStatusFilter.INSTANCE;
    final Maybe download = getDownloadRepository()
        .observeClipDownload(omnyClipId, userId)
        .filter(o -> testFinished(finishedFilter, o));

    final class DeleteAction extends Lambda implements Function1 {
      DeleteAction() {
        super(1);
      }

      public final PodcastDownloadData apply(final PodcastDownloadData it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Cancel uses the stored download id. deleteRecursively removes a file or a whole
        // directory at the stored path, and its boolean result is ignored, so the record is
        // dropped even if some files remain.
        PodcastDownloader.serviceOf(PodcastDownloader.this).cancel(it.getXRef().getDownloadId());
        FilesKt.deleteRecursively(new File(it.getXRef().getFilePath()));
        PodcastDownloader.repositoryOf(PodcastDownloader.this).deleteDownload(omnyClipId, userId);
        return it;
      }

      @Override
      public Object invoke(Object o) {
        return apply((PodcastDownloadData) o);
      }
    }

    final Function1 deleteAction = new DeleteAction();
    // map makes the side-effecting action return its input, so the subscriber receives the same
    // PodcastDownloadData that passed the filter.
    final Maybe deleted = download.map(o -> applyDelete(deleteAction, o));
    Intrinsics.checkNotNullExpressionValue(deleted, "map(...)");
    return deleted;
  }

  /**
   * Each getter casts the Lazy's value; the first call triggers the Koin lookup.
   */
  private final DownloadQueue getQueue() {
    return (DownloadQueue) queue.getValue();
  }

  private final DownloadRepository getDownloadRepository() {
    return (DownloadRepository) downloadRepository.getValue();
  }

  private final ClipRepository getClipRepository() {
    return (ClipRepository) clipRepository.getValue();
  }

  /**
   * Static accessors let the local action classes reach this instance's private repository,
   * service and queue.
   */
  public static final DownloadRepository repositoryOf(final PodcastDownloader instance) {
    return instance.getDownloadRepository();
  }

  public static final DownloadService2 serviceOf(final PodcastDownloader instance) {
    return instance.downloadService;
  }

  public static final DownloadQueue queueOf(final PodcastDownloader instance) {
    return instance.getQueue();
  }

  @Override
  public Koin getKoin() {
    // KoinComponent's default returns the globally started Koin instance, which the providers'
    // root-scope lookups go through.
    return KoinComponent.DefaultImpls.getKoin(this);
  }

  /** PodcastManager's name for deleteDownload. */
  public final Maybe deleteFailedDownload(final String omnyClipId, final String userId) {
    // Completed entries are deleted as well, since it shares deleteDownload's completed-or-failed
    // filter.
    return deleteDownload(omnyClipId, userId);
  }

  /** PodcastManager's name for restoreDownloads: the user's stored downloads are taken up again. */
  public final void syncDownloads(final String userId) {
    restoreDownloads(userId);
  }

  /**
   * Same steps as deleteDownload, but the filter keeps the entry only when its status is
   * cancelled. Completed or failed entries leave the Maybe empty and untouched.
   */
  public final Maybe removeCancelledDownload(final String omnyClipId, final String userId) {
    Intrinsics.checkNotNullParameter(omnyClipId, "omnyClipId");
    Intrinsics.checkNotNullParameter(userId, "userId");

    final Function1 cancelledFilter = ErrorStatusFilter.INSTANCE;
    final Maybe download = getDownloadRepository()
        .observeClipDownload(omnyClipId, userId)
        .filter(o -> testCancelled(cancelledFilter, o));

    final class CancelledDeleteAction extends Lambda implements Function1 {
      CancelledDeleteAction() {
        super(1);
      }

      public final PodcastDownloadData apply(final PodcastDownloadData it) {
        Intrinsics.checkNotNullParameter(it, "it");
        PodcastDownloader.serviceOf(PodcastDownloader.this).cancel(it.getXRef().getDownloadId());
        FilesKt.deleteRecursively(new File(it.getXRef().getFilePath()));
        PodcastDownloader.repositoryOf(PodcastDownloader.this).deleteDownload(omnyClipId, userId);
        return it;
      }

      @Override
      public Object invoke(Object o) {
        return apply((PodcastDownloadData) o);
      }
    }

    final Function1 deleteAction = new CancelledDeleteAction();
    final Maybe deleted = download.map(o -> applyCancelledDelete(deleteAction, o));
    Intrinsics.checkNotNullExpressionValue(deleted, "map(...)");
    return deleted;
  }

  /**
   * Flattens each list the repository emits for this user into single entries, which the no-op
   * handlers consume. The work subscribes on the IO scheduler and delivers on the Android main
   * thread. Once the stream completes, fails or is disposed, doFinally calls the service's start,
   * so that call comes only after the stored entries have been walked.
   */
  public final void restoreDownloads(final String userId) {
    Intrinsics.checkNotNullParameter(userId, "userId");

    final Observable downloads = getDownloadRepository().observeDownloads(userId).toObservable();
    final Function1 listToIterable = ListToIterable.INSTANCE;
    final PodcastDownloader downloader = this;
    final Observable scheduled = downloads
        .flatMapIterable(o -> toIterable(listToIterable, o))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(() -> startQueuedDownloads(downloader));

    final Function1 successConsumer = NoopSuccessConsumer.INSTANCE;
    final Consumer onNext = o -> acceptRestored(successConsumer, o);
    final Function1 errorConsumer = NoopErrorConsumer.INSTANCE;
    // The no-op consumer swallows errors, yet doFinally still calls start after one.
    scheduled.subscribe(onNext, o -> acceptRestoreError(errorConsumer, o));
  }

  /**
   * Removes the listener registered in the constructor, using the same class-name tag.
   */
  public final void unregister() {
    final DownloadService2 service = this.downloadService;
    final String currentTag = tag;
    Intrinsics.checkNotNullExpressionValue(currentTag, "TAG");
    service.removeListener(currentTag);
  }

  /**
   * Each subscription runs startDownload on the subscribing thread, since no scheduler is set
   * here, and its repository reads block that thread. A success is added to the queue, including
   * the placeholder produced on error.
   */
  public final Maybe download(final String userId, final String omnyId, final String seriesId, final String dirPath) {
    Intrinsics.checkNotNullParameter(userId, "userId");
    Intrinsics.checkNotNullParameter(omnyId, "omnyId");
    Intrinsics.checkNotNullParameter(seriesId, "seriesId");
    Intrinsics.checkNotNullParameter(dirPath, "dirPath");

    final PodcastDownloader downloader = this;
    final Maybe started = Maybe.create(emitter -> startDownload(downloader, omnyId, userId, dirPath, seriesId, emitter))
        .onErrorReturnItem(new PodcastDownloadData(new PodcastSeriesData(),
            new PodcastClipData(),
            new PodcastDownloadXRef(),
            new ArrayList<>()));

    final Function1 errorFilter = AnyErrorFilter.INSTANCE;
    // onErrorComplete with the always-true filter turns any error reaching this point into an
    // empty completion.
    final Maybe filtered = started.onErrorComplete(o -> shouldCompleteOnError(errorFilter, o));

    final class QueueAction extends Lambda implements Function1 {
      QueueAction() {
        super(1);
      }

      public final void accept(final PodcastDownloadData data) {
        final DownloadQueue downloadQueue = PodcastDownloader.queueOf(PodcastDownloader.this);
        // The check guards the cast value before it is added, so a null throws here instead of
        // entering the queue.
        Intrinsics.checkNotNull(data);
        downloadQueue.add(data);
      }

      @Override
      public Object invoke(Object o) {
        accept((PodcastDownloadData) o);
        return Unit.INSTANCE;
      }
    }

    final Function1 queueAction = new QueueAction();
    // doOnSuccess runs the queue action on the emitted entry before it reaches the subscriber; the
    // doFinally step has an empty body.
    final Maybe result = filtered.doOnSuccess(o -> acceptDownload(queueAction, o)).doFinally(() -> doNothing());
    Intrinsics.checkNotNullExpressionValue(result, "doFinally(...)");
    return result;
  }

  /**
   * Completes without a value when the stored download already has the clip's published date;
   * otherwise records the download, hands the request to the service and emits the stored entry.
   */
  private static final void startDownload(final PodcastDownloader downloader, final String omnyId, final String userId,
      final String dirPath, final String seriesId, final MaybeEmitter emitter) {
    Intrinsics.checkNotNullParameter(downloader, "this$0");
    Intrinsics.checkNotNullParameter(omnyId, "$omnyId");
    Intrinsics.checkNotNullParameter(userId, "$userId");
    Intrinsics.checkNotNullParameter(dirPath, "$dirPath");
    Intrinsics.checkNotNullParameter(seriesId, "$seriesId");
    Intrinsics.checkNotNullParameter(emitter, "emitter");

    // blockingGet waits for the clip lookup on this thread. If no clip comes back, this or the
    // next line throws, and Maybe.create reports it as an error.
    final PodcastClipData clip = (PodcastClipData) downloader.getClipRepository().findClip(omnyId).blockingGet();
    final Maybe existing = downloader.getDownloadRepository().observeClipDownload(clip.getOmnyId(), userId);
    final PodcastSeriesData emptySeries = new PodcastSeriesData();
    final PodcastClipData emptyClip = new PodcastClipData();
    final PodcastDownloadXRef emptyXRef = new PodcastDownloadXRef();
    final ArrayList list = new ArrayList<>();
    // With no stored download, blockingGet returns the placeholder built above, and its XRef
    // version is compared instead. Example: the stored version and getPublishedDateReadable are
    // the same string, so the Maybe completes empty and nothing is saved or enqueued. Once the
    // published date text changes, the strings differ and the download runs again. areEqual treats
    // two nulls as equal, so those also count as a match.
    if (Intrinsics.areEqual(
        ((PodcastDownloadData) existing.blockingGet(new PodcastDownloadData(emptySeries, emptyClip, emptyXRef, list))).getXRef().getVersion(),
        clip.getPublishedDateReadable())) {
      emitter.onComplete();
      return;
    }

    final String audioUrl = clip.getAudioUrl();
    final String clipId = clip.getOmnyId();
    final Request request = new Request(audioUrl, dirPath, clipId);
    request.setFileAction(FILE_ACTION.REPLACE);
    // The text comes from Date.toString, which formats the instant in the JVM's default zone.
    final String downloadDate = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00")).getTime().toString();
    Intrinsics.checkNotNullExpressionValue(downloadDate, "toString(...)");

    final PodcastDownloadXRef xRef = new PodcastDownloadXRef();
    xRef.setUserId(userId);
    xRef.setSeriesId(seriesId);
    xRef.setClipId(clip.getOmnyId());
    // Example: folder path /data/clips and file name a.mp3 give /data/clips/a.mp3 on Android,
    // where separatorChar is '/'.
    xRef.setFilePath(request.getFolderPath() + File.separatorChar + request.getFileName());
    xRef.setDownloadDate(downloadDate);
    // The request id links this record to the service job; the delete methods cancel by it, and
    // the read-back below looks the row up by it.
    xRef.setDownloadId(request.getId());
    // Storing the published date as version is what lets the next call for an unchanged clip skip
    // it.
    xRef.setVersion(clip.getPublishedDateReadable());
    // The save runs before the read-back below, which finds the row by the request id.
    downloader.getDownloadRepository().saveDownload(xRef);
    downloader.downloadService.enqueue(request);
    // A null read-back reaches onSuccess, which RxJava 3 turns into a NullPointerException error;
    // download then substitutes the placeholder.
    emitter.onSuccess(downloader.getDownloadRepository().observeDownloadById(request.getId(), userId).blockingGet());
  }

  /**
   * This and the helpers below bridge RxJava's functional interfaces to the Kotlin Function1
   * objects: each checks the function is non-null and forwards the value.
   */
  private static final void acceptDownload(final Function1 function, final Object o) {
    Intrinsics.checkNotNullParameter(function, "$tmp0");
    function.invoke(o);
  }

  private static final void doNothing() {
  }

  private static final Iterable toIterable(final Function1 function, final Object item) {
    Intrinsics.checkNotNullParameter(function, "$tmp0");
    Intrinsics.checkNotNullParameter(item, "p0");
    return (Iterable) function.invoke(item);
  }

  /**
   * Called from restoreDownloads' doFinally, so the service starts on whichever thread ends the
   * stream.
   */
  private static final void startQueuedDownloads(final PodcastDownloader downloader) {
    Intrinsics.checkNotNullParameter(downloader, "this$0");
    downloader.downloadService.start();
  }

  private static final void acceptRestored(final Function1 function, final Object o) {
    Intrinsics.checkNotNullParameter(function, "$tmp0");
    function.invoke(o);
  }

  private static final void acceptRestoreError(final Function1 function, final Object o) {
    Intrinsics.checkNotNullParameter(function, "$tmp0");
    function.invoke(o);
  }

  private static final boolean testFinished(final Function1 function, final Object item) {
    Intrinsics.checkNotNullParameter(function, "$tmp0");
    Intrinsics.checkNotNullParameter(item, "p0");
    // Unboxes the predicate's Boolean; the shown filters box a boolean expression, so it is never
    // null.
    return (Boolean) function.invoke(item);
  }

  private static final PodcastDownloadData applyDelete(final Function1 function, final Object item) {
    Intrinsics.checkNotNullParameter(function, "$tmp0");
    Intrinsics.checkNotNullParameter(item, "p0");
    return (PodcastDownloadData) function.invoke(item);
  }

  private static final boolean testCancelled(final Function1 function, final Object item) {
    Intrinsics.checkNotNullParameter(function, "$tmp0");
    Intrinsics.checkNotNullParameter(item, "p0");
    return (Boolean) function.invoke(item);
  }

  private static final PodcastDownloadData applyCancelledDelete(final Function1 function, final Object item) {
    Intrinsics.checkNotNullParameter(function, "$tmp0");
    Intrinsics.checkNotNullParameter(item, "p0");
    return (PodcastDownloadData) function.invoke(item);
  }

  private static final boolean shouldCompleteOnError(final Function1 function, final Object item) {
    Intrinsics.checkNotNullParameter(function, "$tmp0");
    Intrinsics.checkNotNullParameter(item, "p0");
    return (Boolean) function.invoke(item);
  }
}
