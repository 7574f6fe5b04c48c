/*
 * Declares one entry point that receives the current activity, the launching Intent and a
 * PlaybackLauncher. DeepLinkType lists six link kinds, each with a fixed lowercase text label.
 */
package app.analytics;

import android.content.Intent;

import app.settings.BaseActivity;
import app.player3.PlaybackLauncher;

public interface DeepLinkHandler {

    void handleDeepLink(BaseActivity activity, Intent intent, PlaybackLauncher playback);

    public enum DeepLinkType {
        SHOW("show"),
        PODCAST("podcast"),
        PODCAST_EP("podcast-ep"),
        SIGN_IN("mobile-sign-in"),
        LIVE_VIDEO("live-video"),
        CAMPAIGN("campaigns");

        private final String label;

        DeepLinkType(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }
}
