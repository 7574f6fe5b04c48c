/*
 * Base view model for screens that follow podcast clip downloads and queue entries. Status changes
 * from the shared DownloadQueue and one-off repository lookups all end up as PodcastEvent values
 * on a single MutableLiveData, which observe exposes to a lifecycle owner. The constructor
 * registers a DownloadStatusUpdater over that live data, and onCleared unregisters the same
 * instance. downloadClip and queueClip run their lookup on the IO scheduler, deliver results on
 * the main thread and add each subscription to the base class's disposables.
 */
package app.downloads;

import io.reactivex.rxjava3.functions.Consumer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import net.selsadex.fm92.db.entity.PodcastDownloadData;
import net.selsadex.fm92.db.entity.PodcastQueueData;

import podcast2.DownloadListener;
import podcast2.DownloadQueue;

import app.login3.SessionManager;
import app.podcast.repository.DownloadRepository;
import app.store.PodcastQueueStore;
import app.settings.BaseViewModel;

import podcast.download.ui.DownloadStatusUpdater;

import io.reactivex.rxjava3.core.Maybe;

import kotlin.Unit;

public abstract class DownloadViewModel extends BaseViewModel {
   /**
    * The shared queue that the listener below is registered with during the view model's lifetime.
    */
   private final DownloadQueue downloadListeners;
   /**
    * Kept so onCleared can remove exactly the instance added in the constructor.
    */
   private final DownloadListener downloadListener;
   private final DownloadRepository downloadsRepo;
   /**
    * Carries every PodcastEvent from both the status listener and the lookups.
    */
   private final MutableLiveData liveData;
   private final PodcastQueueStore queuedRepo;

   public DownloadViewModel(DownloadQueue downloadListenerManager, DownloadRepository downloadsRepo, PodcastQueueStore queuedRepo) {
      Intrinsics.checkNotNullParameter(downloadListenerManager, "downloadListenerManager");
      Intrinsics.checkNotNullParameter(downloadsRepo, "downloadsRepo");
      Intrinsics.checkNotNullParameter(queuedRepo, "queuedRepo");
      this.downloadListeners = downloadListenerManager;
      this.downloadsRepo = downloadsRepo;
      this.queuedRepo = queuedRepo;
      this.liveData = new MutableLiveData();
      // The status updater writes into the same live data that observe exposes.
      this.downloadListener = (DownloadListener)(new DownloadStatusUpdater(this.liveData));
      downloadListenerManager.addListener(this.downloadListener);
   }

   /**
    * The four static helpers forward an Rx value to a Kotlin function object; they back the
    * Consumer lambdas in downloadClip and queueClip.
    */
   private static final void acceptDownload(Function1 callback, Object value) {
      Intrinsics.checkNotNullParameter(callback, "$tmp0");
      callback.invoke(value);
   }

   private static final void acceptDownloadError(Function1 callback, Object value) {
      Intrinsics.checkNotNullParameter(callback, "$tmp0");
      callback.invoke(value);
   }

   private static final void acceptQueued(Function1 callback, Object value) {
      Intrinsics.checkNotNullParameter(callback, "$tmp0");
      callback.invoke(value);
   }

   private static final void acceptQueuedError(Function1 callback, Object value) {
      Intrinsics.checkNotNullParameter(callback, "$tmp0");
      callback.invoke(value);
   }

   @Override
   protected void onCleared() {
      // Unregisters from the shared queue so it no longer writes into this view model's live data
      // after it is cleared.
      this.downloadListeners.removeListener(this.downloadListener);
   }

   /**
    * Looks up the stored download for the clip under the username current at call time. The lookup
    * is a Maybe: a found record posts one DownloadUpdate, an error posts Failure and is logged,
    * and an empty result posts nothing.
    */
   protected final void downloadClip(final String clipId) {
      Intrinsics.checkNotNullParameter(clipId, "clipId");
      io.reactivex.rxjava3.disposables.CompositeDisposable disposables = this.getDisposables();
      // The repository query runs on the IO scheduler, and results come back on the main thread
      // because LiveData.setValue must be called there.
      Maybe download = this.downloadsRepo.observeClipDownload(clipId, SessionManager.INSTANCE.getCurrentUsername()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
      Function1 downloadCallback = new Function1() {
         public final void onDownloaded(PodcastDownloadData data) {
            DownloadViewModel.this.getLiveData().setValue(new PodcastEvent.DownloadUpdate(data));
         }

         @Override
         public Object invoke(Object value) {
            this.onDownloaded((PodcastDownloadData)value);
            return Unit.INSTANCE;
         }
      };
      Consumer downloadConsumer = value -> acceptDownload(downloadCallback, value);
      Function1 errorCallback = new Function1() {
         public final void onError(Throwable error) {
            DownloadViewModel.this.getLiveData().setValue(new PodcastEvent.Failure(error));
            timber.log.Timber.e(error);
         }

         @Override
         public Object invoke(Object value) {
            this.onError((Throwable)value);
            return Unit.INSTANCE;
         }
      };
      // The subscription goes into the shared disposables instead of being dropped, so it can be
      // disposed together with the others.
      disposables.add(download.subscribe(downloadConsumer, value -> acceptDownloadError(errorCallback, value)));
   }

   protected final MutableLiveData getLiveData() {
      return this.liveData;
   }

   /**
    * Same flow as downloadClip, for the clip's queue entry: a found entry posts QueueUpdate, an
    * error posts Failure and is logged, and an empty result posts nothing.
    */
   protected final void queueClip(final String clipId) {
      Intrinsics.checkNotNullParameter(clipId, "clipId");
      io.reactivex.rxjava3.disposables.CompositeDisposable disposables = this.getDisposables();
      Maybe queued = this.queuedRepo.observeQueuedClip(clipId, SessionManager.INSTANCE.getCurrentUsername()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
      Function1 queuedCallback = new Function1() {
         public final void onQueued(PodcastQueueData data) {
            DownloadViewModel.this.getLiveData().setValue(new PodcastEvent.QueueUpdate(data));
         }

         @Override
         public Object invoke(Object value) {
            this.onQueued((PodcastQueueData)value);
            return Unit.INSTANCE;
         }
      };
      Consumer queuedConsumer = value -> acceptQueued(queuedCallback, value);
      Function1 errorCallback = new Function1() {
         public final void onError(Throwable error) {
            DownloadViewModel.this.getLiveData().setValue(new PodcastEvent.Failure(error));
            timber.log.Timber.e(error);
         }

         @Override
         public Object invoke(Object value) {
            this.onError((Throwable)value);
            return Unit.INSTANCE;
         }
      };
      disposables.add(queued.subscribe(queuedConsumer, value -> acceptQueuedError(errorCallback, value)));
   }

   /**
    * The observer receives every event from this view model only while the lifecycle owner is
    * active.
    */
   public final void observe(LifecycleOwner lifecycle, Observer observer) {
      Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
      Intrinsics.checkNotNullParameter(observer, "observer");
      this.liveData.observe(lifecycle, observer);
   }
}
