package actions;

import app.content.ShowDataResponse;

/**
 * All three receive a ShowDataResponse, and MainPresenter handles each one differently.
 */
public interface PlaybackCallbacks {
	void onPlaybackData(ShowDataResponse r);
	void onPlaybackError(ShowDataResponse r);
	void onPlaybackInfo(ShowDataResponse r);
}
