/*
 * Owns the single MediaSessionCompat shared by the app and keeps its queue in step with what is
 * playing. initSession creates and activates the session once and installs a fresh
 * MediaSessionCallback. setNowPlaying records whether radio or podcasts are active and rebuilds
 * the queue from StationViewModel, and setQueue feeds in podcast episodes. All state is static.
 * Methods that touch the session skip it while it is null, so before initSession or after release
 * they change only nowPlaying and the view model.
 */
package app.core;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import app.auto.playback.PlaybackCallbacks;
import app.podcast.util2.AppResourceIds;
import app.radio.station2.StationViewModel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.koin.core.qualifier.Qualifier;

import net.selsadex.fm92.view.main.MainActivity;

import org.koin.mp.KoinPlatformTools;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

public final class MediaSessionManager implements KoinComponent {
   private static MediaSessionCompat mediaSession;
   /**
    * Starts as RADIO. MediaSessionCallback reads it on each transport command to choose the radio
    * or the podcast action.
    */
   private static NowPlayingType nowPlaying;
   public static final int SIZE = 8;
   public static final MediaSessionManager INSTANCE;
   private static PlaybackStateCompat.Builder stateBuilder;
   private static final Lazy playerProvider$delegate;
   private static final Lazy queueProvider$delegate;

   static {
      MediaSessionManager instance = new MediaSessionManager();
      INSTANCE = instance;
      stateBuilder = new PlaybackStateCompat.Builder();
      nowPlaying = NowPlayingType.RADIO;
      KoinPlatformTools platformTools = KoinPlatformTools.INSTANCE;
      // Both dependencies are fetched from Koin when first read, not when this class loads.
      playerProvider$delegate = LazyKt.lazy(platformTools.defaultLazyMode(), new PlayerProvider(instance, (Qualifier)null, (Function0)null));
      queueProvider$delegate = LazyKt.lazy(platformTools.defaultLazyMode(), new QueueRepoProvider(instance, (Qualifier)null, (Function0)null));
   }

   private MediaSessionManager() {
   }

   private final StationViewModel getQueueRepo() {
      return (StationViewModel)queueProvider$delegate.getValue();
   }

   private final PlaybackCallbacks getPlayer() {
      return (PlaybackCallbacks)playerProvider$delegate.getValue();
   }

   /**
    * Each item becomes a QueueItem whose id is its position, so three items get ids 0, 1 and 2;
    * onSkipToQueueItem later turns these back into positions. An empty list clears the queue with
    * null instead of setting an empty one.
    */
   private final void updateQueue(List<MediaBrowserCompat.MediaItem> items) {
      boolean hasItems;
      if (items.isEmpty()) {
         hasItems = false;
      } else {
         hasItems = true;
      }

      if (!hasItems) {
         MediaSessionCompat session = mediaSession;
         if (session != null) {
            session.setQueue((List)null);
         }
      } else {
         MediaSessionCompat session = mediaSession;
         if (session != null) {
            Iterable iterable = (Iterable)items;
            Collection queue = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10)));
            int index = 0;

            for(Iterator iterator = iterable.iterator(); iterator.hasNext(); ++index) {
               Object item = iterator.next();
               // The counter goes negative only after int overflow, which is raised as an error
               // rather than producing negative ids.
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
               }

               queue.add(new MediaSessionCompat.QueueItem(((MediaBrowserCompat.MediaItem)item).getDescription(), (long)index));
            }

            session.setQueue((List)queue);
         }
      }

   }

   public static final PlaybackCallbacks playerOf(MediaSessionManager manager) {
      return manager.getPlayer();
   }

   public final MediaSessionCompat getMediaSession() {
      return mediaSession;
   }

   public static final NowPlayingType getNowPlaying() {
      return nowPlaying;
   }

   public final MediaSessionCompat.Token getSessionToken() {
      MediaSessionCompat session = mediaSession;
      MediaSessionCompat.Token token;
      if (session != null) {
         token = session.getSessionToken();
      } else {
         token = null;
      }

      return token;
   }

   public final void initSession(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // The session is created once. Later calls skip creation and only replace the callback below
      // with one bound to the new context.
      if (mediaSession == null) {
         MediaSessionCompat created = new MediaSessionCompat(context, context.getPackageName());
         PlaybackStateCompat.Builder builder = stateBuilder;
         // Play, pause, skip next/previous, play from media id/search and skip to queue item
         builder.setActions(7222L);
         created.setPlaybackState(builder.build());
         // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
         created.setSessionActivity(PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), 201326592));
         created.setActive(true);
         mediaSession = created;
      }

      MediaSessionCompat session = mediaSession;
      if (session != null) {
         session.setCallback(new MediaSessionCallback(context));
      }

   }

   /**
    * Detaches the activity and callback and deactivates the session before releasing it. The field
    * is then cleared, so the next initSession builds a new session.
    */
   public final void release() {
      MediaSessionCompat session = mediaSession;
      if (session != null) {
         session.setSessionActivity((PendingIntent)null);
         session.setCallback((MediaSessionCompat.Callback)null);
         session.setActive(false);
         session.release();
      }

      mediaSession = null;
   }

   public final void setNowPlaying(NowPlayingType type) {
      Intrinsics.checkNotNullParameter(type, "nowPlaying");
      nowPlaying = type;
      switch (type) {
         case RADIO:
            // The radio queue title is the fixed text "Stations". The podcast title is looked up
            // through LocaleManager and is empty if LocaleManager was not initialised.
            MediaSessionCompat radioSession = mediaSession;
            if (radioSession != null) {
               radioSession.setQueueTitle("Stations");
            }

            this.updateQueue(this.getQueueRepo().getStationItems());
            break;
         case PODCAST:
            MediaSessionCompat podcastSession = mediaSession;
            if (podcastSession != null) {
               podcastSession.setQueueTitle(LocaleManager.INSTANCE.getString(AppResourceIds.podcastQueueTitle));
            }

            this.updateQueue(this.getQueueRepo().getEpisodeItems());
      }

   }

   /**
    * Episodes are always stored in the view model, but the session queue is rebuilt only in
    * podcast mode. In radio mode, the new episodes appear once setNowPlaying(PODCAST) is called.
    */
   public final void setQueue(List<app.content.PodcastClipsData> queueList) {
      Intrinsics.checkNotNullParameter(queueList, "queueList");
      this.getQueueRepo().setEpisodes(queueList);
      if (nowPlaying == NowPlayingType.PODCAST) {
         this.updateQueue(this.getQueueRepo().getEpisodeItems());
      }

   }

   @Override
   public Koin getKoin() {
      return KoinComponent.DefaultImpls.getKoin(this);
   }

   /**
    * Only these two values exist, so the switches in this class and in MediaSessionCallback cover
    * every mode.
    */
   public static enum NowPlayingType {
      RADIO,
      PODCAST;

      private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   }
}
