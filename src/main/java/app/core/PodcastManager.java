/*
 * Coordinates podcast episode actions for the signed-in user. Each action takes the user id from
 * SessionManager. It then calls the Koin-resolved downloader API, hands a PodcastPayload to
 * DownloadServiceHelper, or writes series and viewed records through the lazily resolved stores.
 * Downloads also open the episode's clips screen after the payload is sent.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import app.content.PodcastClipsData;
import app.core2.ScreenNavigator;
import app.login3.SessionManager;
import app.podcast.repository.PodcastSyncer;
import app.store.PodcastViewedStore;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Calendar;
import java.util.TimeZone;

import org.koin.core.qualifier.Qualifier;

import podcast2.PodcastDownloader;
import podcast2.PodcastPayload;

import net.selsadex.fm92.db.entity.PodcastSeriesData;
import net.selsadex.fm92.db.entity.PodcastViewedXRef;
import net.selsadex.fm92.download.service.DownloadServiceHelper;
import net.selsadex.fm92.view.main.MainActivity;

import org.koin.mp.KoinPlatformTools;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Maybe;

import kotlin.Lazy;
import kotlin.LazyKt;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class PodcastManager implements KoinComponent {
   public static final PodcastManager INSTANCE;
   private static final Lazy apiProvider$delegate;
   private static final Lazy episodeProvider$delegate;
   public static final int SIZE;
   private static final Lazy seriesProvider$delegate;

   static {
      // INSTANCE must be set here because the Companion field, declared later in the file, copies
      // it during class initialisation.
      PodcastManager instance = new PodcastManager();
      INSTANCE = instance;

      KoinPlatformTools platformTools = KoinPlatformTools.INSTANCE;
      // The three dependencies are resolved from Koin on first use, so loading this class does not
      // touch Koin.
      episodeProvider$delegate = LazyKt.lazy(platformTools.defaultLazyMode(), new EpisodeProvider(instance, (Qualifier)null, (Function0)null));
      apiProvider$delegate = LazyKt.lazy(platformTools.defaultLazyMode(), new ApiProvider(instance, (Qualifier)null, (Function0)null));
      seriesProvider$delegate = LazyKt.lazy(platformTools.defaultLazyMode(), new SeriesDaoProvider(instance, (Qualifier)null, (Function0)null));
      SIZE = 8;
   }

   /** The same manager under the name callers of its companion use. */
   public static final PodcastManager Companion = INSTANCE;

   private PodcastManager() {
   }

   private final PodcastDownloader getApi() {
      return (PodcastDownloader)apiProvider$delegate.getValue();
   }

   private final PodcastSyncer getSeriesDao() {
      return (PodcastSyncer)seriesProvider$delegate.getValue();
   }

   private final PodcastViewedStore getViewedDao() {
      return (PodcastViewedStore)episodeProvider$delegate.getValue();
   }

   /**
    * The Maybe from the API is returned without being subscribed, so subscribing and choosing
    * threads is left to the caller.
    */
   public final Maybe loadEpisode(PodcastClipsData data) {
      Intrinsics.checkNotNullParameter(data, "data");
      return this.getApi().deleteFailedDownload(data.getOmnyId(), SessionManager.INSTANCE.getUserId());
   }

   public final void downloadEpisode(Context context, PodcastClipsData data) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(data, "data");
      // When external storage is unavailable this directory is null, and the method does nothing,
      // including the navigation at its end.
      File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_PODCASTS);
      if (externalFilesDir != null) {
         String userId = SessionManager.INSTANCE.getUserId();
         String absolutePath = externalFilesDir.getAbsolutePath();
         Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
         PodcastPayload payload = new PodcastPayload(userId, absolutePath, data.getOmnyId(), data.getSeriesId());
         Intent intent = new Intent();
         // The intent names MainActivity and is handed to the service helper together with the
         // payload.
         intent.setClass(context, MainActivity.class);
         DownloadServiceHelper helper = DownloadServiceHelper.INSTANCE;
         Context applicationContext = context.getApplicationContext();
         Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
         helper.sendPayloadWithActivity(applicationContext, payload, intent);
         ScreenNavigator.ScreenActions.INSTANCE.showPodcastClipsForTab(data);
      }

   }

   @Override
   public Koin getKoin() {
      return KoinComponent.DefaultImpls.getKoin(this);
   }

   public final void resetSeriesState() {
      // Any value that syncDownloads returns is discarded.
      this.getApi().syncDownloads(SessionManager.INSTANCE.getUserId());
   }

   public final void recordPodcastView(PodcastClipsData podcastClipsData) {
      Intrinsics.checkNotNullParameter(podcastClipsData, "podcastClipsData");
      String omnyId = podcastClipsData.getOmnyId();
      String seriesId = podcastClipsData.getSeriesId();
      long lastPlayed = podcastClipsData.getLastPlayedTimeStamp();
      boolean hasOmnyId;
      if (omnyId.length() > 0) {
         hasOmnyId = true;
      } else {
         hasOmnyId = false;
      }

      // An episode without an omny id is not recorded at all.
      if (hasOmnyId) {
         boolean seriesEmpty;
         if (seriesId.length() == 0) {
            seriesEmpty = true;
         } else {
            seriesEmpty = false;
         }

         String viewedSeriesId = seriesId;
         // The placeholder applies only to the viewed record. The series record built below keeps
         // seriesId as given, whether empty or not.
         if (seriesEmpty) {
            viewedSeriesId = "EMPTY_SERIES";
         }

         // The viewed time is the current epoch milliseconds; the time zone passed to Calendar
         // does not change that value. The last-played timestamp is copied from the episode.
         PodcastViewedXRef viewed = new PodcastViewedXRef(SessionManager.INSTANCE.getUserId(), viewedSeriesId, omnyId, Calendar.getInstance(TimeZone.getDefault()).getTimeInMillis(), lastPlayed);
         PodcastSyncer seriesDao = this.getSeriesDao();
         PodcastSeriesData series = new PodcastSeriesData(seriesId, "", "", "", "", "");
         // andThen subscribes to the viewed insert only after saveSeries completes, and not at all
         // if the save fails. Both run on the io scheduler, and the returned Disposable is not
         // kept.
         seriesDao.saveSeries(series).andThen(this.getViewedDao().insert(viewed))
               .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
      }

   }

   public final void cancelDownload(Context context, String omnyId, String seriesId) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(omnyId, "omnyId");
      Intrinsics.checkNotNullParameter(seriesId, "seriesId");
      // Uses the same payload shape as downloadEpisode, but with an empty path, and it is sent
      // without an activity intent.
      PodcastPayload payload = new PodcastPayload(SessionManager.INSTANCE.getUserId(), "", omnyId, seriesId);
      DownloadServiceHelper helper = DownloadServiceHelper.INSTANCE;
      Context applicationContext = context.getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
      helper.sendPayload(applicationContext, payload);
   }
}
