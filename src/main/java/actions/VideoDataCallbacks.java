/*
 * Callbacks for a video id and for video data; Defaults.onVideoData only rejects null data and
 * does nothing else.
 */
package actions;

import kotlin.jvm.internal.Intrinsics;

import app.content.SocialEventVideoData;

public interface VideoDataCallbacks {
	void onVideoId(String id);
	void onVideoData(SocialEventVideoData d);

	abstract class Defaults {
		public static void onVideoData(VideoDataCallbacks callbacks, SocialEventVideoData d) { Intrinsics.checkNotNullParameter(d, "videoData"); }
	}
}
