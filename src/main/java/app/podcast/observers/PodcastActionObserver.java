/*
 * Routes TimerSetting updates to the podcast list fragment. A ListSetting renders its list as the
 * loaded state, a DurationSetting highlights the item matching its duration in milliseconds, and
 * any other setting is ignored. onChanged simply delegates to handleAction, which rejects a null
 * value.
 */
package app.podcast.observers;

import androidx.lifecycle.Observer;

import app.home2.PodcastListFragment;
import app.home2.TimerSetting;

import kotlin.jvm.internal.Intrinsics;

public final class PodcastActionObserver implements Observer<TimerSetting> {

    private final PodcastListFragment rootView;

    public PodcastActionObserver(PodcastListFragment rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        this.rootView = rootView;
    }

    @Override
    public void onChanged(TimerSetting action){
        handleAction(action);
    }

    public void handleAction(TimerSetting action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof TimerSetting.ListSetting) {
            rootView.render(new PodcastListFragment.ListState.ListStateLoaded(((TimerSetting.ListSetting) action).getList()));
        } else if (action instanceof TimerSetting.DurationSetting) {
            rootView.highlightItem(((TimerSetting.DurationSetting) action).getDurationMillis());
        }
    }
}
