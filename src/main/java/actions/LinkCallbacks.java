/*
 * Adds a two-string link-opened callback to the video data callbacks.
 */
package actions;

public interface LinkCallbacks extends VideoDataCallbacks {
	void onLinkOpened(String d, String u);
}
