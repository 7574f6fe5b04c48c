/*
 * Opens the live video screen for one SocialEventVideoData by delegating to the start method of
 * VideoActivity's companion.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import net.selsadex.fm92.view.fragments.liveVideo.VideoActivity;

import app.content.SocialEventVideoData;

public final class VideoLauncher {
   public static final VideoLauncher INSTANCE = new VideoLauncher();

   private VideoLauncher() {
   }

   /**
    * Both arguments are checked for null before anything starts. The context is passed through
    * unchanged.
    */
   public final void launchVideo(Context context, SocialEventVideoData videoData) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(videoData, "videoData");
      VideoActivity.Companion companion = VideoActivity.Companion;
      companion.start(context, videoData);
   }
}
