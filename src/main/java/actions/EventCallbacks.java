/*
 * Callback for social media event data; the static Defaults.onEvent only rejects a null argument
 * and otherwise does nothing.
 */
package actions;

import kotlin.jvm.internal.Intrinsics;

import app.content.SocialMediaData;

public interface EventCallbacks {
	void onEvent(SocialMediaData r);

	abstract class Defaults {
		public static void onEvent(EventCallbacks callbacks, SocialMediaData r) { Intrinsics.checkNotNullParameter(r, "data"); }
	}
}
