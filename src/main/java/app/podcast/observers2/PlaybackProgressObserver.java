/*
 * Expands the podcast player view when a duration timer setting is zero and collapses it for any
 * other duration; other TimerSetting kinds are ignored.
 */
package app.podcast.observers2;

import androidx.lifecycle.Observer;

import app.home2.TimerSetting;

import kotlin.jvm.internal.Intrinsics;

import net.selsadex.fm92.view.fragments.podcastplayer.PodcastPlayerView;

public final class PlaybackProgressObserver implements Observer {
    private final PodcastPlayerView rootView;

    public PlaybackProgressObserver(PodcastPlayerView rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        this.rootView = rootView;
    }

    @Override
    public void onChanged(Object obj) {
        handleAction((TimerSetting) obj);
    }

    public void handleAction(TimerSetting action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof TimerSetting.DurationSetting) {
            // A duration of exactly 0L expands the view; any other value, including a negative
            // one, collapses it.
            if (((TimerSetting.DurationSetting) action).getDurationMillis() == 0L) {
                this.rootView.expand();
            } else {
                this.rootView.collapse();
            }
        }
    }
}
