/*
 * Close, refresh and player-data callbacks; the static Defaults do nothing, except that
 * onPlayerData rejects null data.
 */
package actions;

import kotlin.jvm.internal.Intrinsics;

import app.content.ShowDataResponse;

public interface PlayerCallbacks {
	void onClose();
	void onRefresh();
	void onPlayerData(ShowDataResponse r);

	abstract class Defaults {
		public static void onClose(PlayerCallbacks callbacks) { }
		public static void onRefresh(PlayerCallbacks callbacks) { }
		public static void onPlayerData(PlayerCallbacks callbacks, ShowDataResponse r) { Intrinsics.checkNotNullParameter(r, "data"); }
	}
}
