package actions;

import app.content.ShowDataResponse;

/**
 * All three receive a ShowDataResponse, and MainPresenter handles each one differently.
 */
public interface PlaybackCallbacks {
	void onPlaybackData(ShowDataResponse r);
	void onPlaybackError(ShowDataResponse r);
	void onPlaybackInfo(ShowDataResponse r);

	/** The player panel's names: share the show (onPlaybackData), follow it (onPlaybackInfo), unfollow it (onPlaybackError). */
	default void onShare(ShowDataResponse r) { onPlaybackData(r); }
	default void onFollow(ShowDataResponse r) { onPlaybackInfo(r); }
	default void onUnfollow(ShowDataResponse r) { onPlaybackError(r); }
}
