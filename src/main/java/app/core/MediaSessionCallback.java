/*
 * Routes media-session commands to the player. The skip, play and pause overrides read
 * MediaSessionManager's current mode and send the command to the PlaybackCallbacks from playerOf,
 * or to PlayerManager for podcast play. Queue, media-id and search requests go to the player
 * whatever the mode. Each override calls the base callback first, except onPlayFromSearch, which
 * calls it last.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

public final class MediaSessionCallback extends MediaSessionCompat.Callback {
   final Context context;

   /**
    * Every initSession call replaces the previous callback with a new one holding the context
    * passed there. This context therefore lives as long as the session keeps the callback.
    */
   MediaSessionCallback(Context context) {
      super();
      this.context = context;
   }

   @Override
   public void onSkipToPrevious() {
      super.onSkipToPrevious();
      // RADIO steps to the previous station; PODCAST rewinds instead.
      switch (MediaSessionManager.getNowPlaying()) {
         case RADIO:
            MediaSessionManager.playerOf(MediaSessionManager.INSTANCE).skipToPrevious(this.context);
            break;
         case PODCAST:
            MediaSessionManager.playerOf(MediaSessionManager.INSTANCE).rewind(this.context);
      }

   }

   @Override
   public void onSkipToQueueItem(long id) {
      super.onSkipToQueueItem(id);
      // Queue ids are the list positions that MediaSessionManager assigned, so narrowing to int
      // recovers the position in the current queue.
      MediaSessionManager.playerOf(MediaSessionManager.INSTANCE).skipToQueueItem(this.context, (int)id);
   }

   @Override
   public void onPause() {
      super.onPause();
      // For RADIO the player is asked to show station information instead of pausing. For PODCAST,
      // playback is stopped.
      switch (MediaSessionManager.getNowPlaying()) {
         case RADIO:
            MediaSessionManager.playerOf(MediaSessionManager.INSTANCE).showStationInfo(this.context);
            break;
         case PODCAST:
            MediaSessionManager.playerOf(MediaSessionManager.INSTANCE).stop(this.context);
      }

   }

   @Override
   public void onPlay() {
      super.onPlay();
      // RADIO and PODCAST play. The player is not asked for its state first.
      switch (MediaSessionManager.getNowPlaying()) {
         case RADIO:
            MediaSessionManager.playerOf(MediaSessionManager.INSTANCE).play(this.context);
            break;
         case PODCAST:
            // Podcast play goes straight to PlayerManager instead of to the player from playerOf.
            player.PlayerManager.INSTANCE.startPlayback(this.context);
      }

   }

   @Override
   public void onPlayFromMediaId(String mediaId, Bundle extras) {
      super.onPlayFromMediaId(mediaId, extras);
      MediaSessionManager.playerOf(MediaSessionManager.INSTANCE).playFromMediaId(this.context, mediaId);
   }

   @Override
   public void onPlayFromSearch(String query, Bundle extras) {
      // A null query is dropped without reaching the player. An empty string still goes through.
      if (query != null) {
         MediaSessionManager.playerOf(MediaSessionManager.INSTANCE).playFromSearch(this.context, query, extras);
      }

      super.onPlayFromSearch(query, extras);
   }

   @Override
   public void onSkipToNext() {
      super.onSkipToNext();
      // RADIO skips to the next station; PODCAST fast-forwards.
      switch (MediaSessionManager.getNowPlaying()) {
         case RADIO:
            MediaSessionManager.playerOf(MediaSessionManager.INSTANCE).skipToNext(this.context);
            break;
         case PODCAST:
            MediaSessionManager.playerOf(MediaSessionManager.INSTANCE).fastForward(this.context);
      }

   }
}
