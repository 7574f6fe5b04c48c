/*
 * Extends the video data callbacks with video URL, share and share-target callbacks. The static
 * Defaults only reject null arguments, and Defaults.onVideoData also passes the data on to
 * VideoDataCallbacks.Defaults, which checks the same argument again.
 */
package actions;

import kotlin.jvm.internal.Intrinsics;

import app.content.ShareTarget;
import app.content.SocialEventVideoData;

public interface VideoCallbacks extends VideoDataCallbacks {
	void onVideoUrl(String url);
	void onVideoShare(String url);
	void onVideoState(ShareTarget t);

	abstract class Defaults {
		public static void onVideoUrl(VideoCallbacks callbacks, String u) { Intrinsics.checkNotNullParameter(u, "eventUrl"); }
		public static void onVideoShare(VideoCallbacks callbacks, String u) { Intrinsics.checkNotNullParameter(u, "eventUrl"); }
		public static void onVideoData(VideoCallbacks callbacks, SocialEventVideoData d) { Intrinsics.checkNotNullParameter(d, "videoData"); actions.VideoDataCallbacks.Defaults.onVideoData(callbacks, d); }
	}
}
