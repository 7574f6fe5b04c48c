package app.downloads;

import ak.e_2;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.t_2;

import hl.l_2;

import il.o_2;

import net.selsadex.fm92.db.entity.PodcastDownloadData;
import net.selsadex.fm92.db.entity.PodcastQueueData;

import podcast2.DownloadListener;
import podcast2.DownloadQueue;

import app.login3.SessionManager;
import app.podcast.repository.DownloadRepository;
import app.store.PodcastQueueStore;
import app.settings.BaseViewModel;

import podcast.download.ui.DownloadStatusUpdater;

import uj.j_2;

import uk.w_2;

/**
 * Base for screens that watch clip downloads and queue entries. Every update and failure is posted
 * to one LiveData, which observe exposes to a lifecycle.
 */
public abstract class DownloadViewModel extends BaseViewModel {
   private final DownloadQueue downloadListeners;
   private final DownloadListener downloadListener;
   private final DownloadRepository downloadsRepo;
   private final c0_2 liveData;
   private final PodcastQueueStore queuedRepo;

   public DownloadViewModel(DownloadQueue downloadListenerManager, DownloadRepository downloadsRepo, PodcastQueueStore queuedRepo) {
      o_2.f(downloadListenerManager, "downloadListenerManager");
      o_2.f(downloadsRepo, "downloadsRepo");
      o_2.f(queuedRepo, "queuedRepo");
      this.downloadListeners = downloadListenerManager;
      this.downloadsRepo = downloadsRepo;
      this.queuedRepo = queuedRepo;
      this.liveData = new c0_2();
      // Download status events from the manager feed the same LiveData as the per-clip
      // observations below.
      this.downloadListener = (DownloadListener)(new DownloadStatusUpdater(this.liveData));
      // Registered for the whole life of the view model and removed in onCleared. The two calls
      // must stay paired.
      downloadListenerManager.addListener(this.downloadListener);
   }

   /**
    * These four helpers only adapt an l_2 callback to an e_2 consumer. Each forwards the value
    * unchanged.
    */
   private static final void acceptDownload(l_2 callback, Object value) {
      o_2.f(callback, "$tmp0");
      callback.invoke(value);
   }

   private static final void acceptDownloadError(l_2 callback, Object value) {
      o_2.f(callback, "$tmp0");
      callback.invoke(value);
   }

   private static final void acceptQueued(l_2 callback, Object value) {
      o_2.f(callback, "$tmp0");
      callback.invoke(value);
   }

   private static final void acceptQueuedError(l_2 callback, Object value) {
      o_2.f(callback, "$tmp0");
      callback.invoke(value);
   }

   @Override
   protected void onCleared() {
      this.downloadListeners.removeListener(this.downloadListener);
   }

   /**
    * Each call subscribes anew and adds to the disposables. Calling twice for the same clipId
    * yields duplicate updates.
    */
   protected final void downloadClip(final String clipId) {
      o_2.f(clipId, "clipId");
      xj.a_2 disposables = this.getDisposables();
      // The username is read once, at subscribe time. A later change of user does not retarget
      // this subscription.
      j_2 download = this.downloadsRepo.observeClipDownload(clipId, SessionManager.INSTANCE.getCurrentUsername()).C(rk.a_2.b()).s(wj.a_2.a());
      l_2 downloadCallback = new l_2() {
         public final void onDownloaded(PodcastDownloadData data) {
            DownloadViewModel.this.getLiveData().o(new PodcastEvent.DownloadUpdate(data));
         }

         @Override
         public Object invoke(Object value) {
            this.onDownloaded((PodcastDownloadData)value);
            return w_2.a;
         }
      };
      e_2 downloadConsumer = value -> acceptDownload(downloadCallback, value);
      l_2 errorCallback = new l_2() {
         public final void onError(Throwable error) {
            // Errors reach observers as PodcastEvent.Failure, and are also logged.
            DownloadViewModel.this.getLiveData().o(new PodcastEvent.Failure(error));
            tz.a_2.a.c(error);
         }

         @Override
         public Object invoke(Object value) {
            this.onError((Throwable)value);
            return w_2.a;
         }
      };
      disposables.a(download.z(downloadConsumer, value -> acceptDownloadError(errorCallback, value)));
   }

   protected final c0_2 getLiveData() {
      return this.liveData;
   }

   /**
    * Same pattern as downloadClip, but against the queue store and emitting QueueUpdate.
    */
   protected final void queueClip(final String clipId) {
      o_2.f(clipId, "clipId");
      xj.a_2 disposables = this.getDisposables();
      j_2 queued = this.queuedRepo.observeQueuedClip(clipId, SessionManager.INSTANCE.getCurrentUsername()).C(rk.a_2.b()).s(wj.a_2.a());
      l_2 queuedCallback = new l_2() {
         public final void onQueued(PodcastQueueData data) {
            DownloadViewModel.this.getLiveData().o(new PodcastEvent.QueueUpdate(data));
         }

         @Override
         public Object invoke(Object value) {
            this.onQueued((PodcastQueueData)value);
            return w_2.a;
         }
      };
      e_2 queuedConsumer = value -> acceptQueued(queuedCallback, value);
      l_2 errorCallback = new l_2() {
         public final void onError(Throwable error) {
            DownloadViewModel.this.getLiveData().o(new PodcastEvent.Failure(error));
            tz.a_2.a.c(error);
         }

         @Override
         public Object invoke(Object value) {
            this.onError((Throwable)value);
            return w_2.a;
         }
      };
      disposables.a(queued.z(queuedConsumer, value -> acceptQueuedError(errorCallback, value)));
   }

   public final void observe(t_2 lifecycle, d0_2 observer) {
      o_2.f(lifecycle, "lifecycle");
      o_2.f(observer, "observer");
      this.liveData.i(lifecycle, observer);
   }
}
