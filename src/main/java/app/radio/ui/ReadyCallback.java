/*
 * Lifecycle callback that looks up the container view in the activity on each event. onStart hands
 * it to the listener's onPlayerContainer and onStop hands it to onAdsContainer. Because the lookup
 * happens per call, it reflects the view hierarchy at that moment. If the id is not found,
 * findViewById returns null and null is passed on.
 */
package app.radio.ui;

import android.view.ViewGroup;

import actions.LifecycleCallbacks;

import androidx.fragment.app.FragmentActivity;

import app.podcast.util2.ViewIds;

import ui.main.MainScreenActions;

public final class ReadyCallback implements LifecycleCallbacks {
    final FragmentActivity activity;
    final MainScreenActions listener;

    ReadyCallback(FragmentActivity activity, MainScreenActions mainScreenActions) {
        this.activity = activity;
        this.listener = mainScreenActions;
    }

    @Override // actions.LifecycleCallbacks
    public void onStart() {
        // The cast to ViewGroup throws if the view with this id is of another type.
        ViewGroup viewGroup = (ViewGroup) this.activity.findViewById(ViewIds.container);
        this.listener.onPlayerContainer(viewGroup);
    }

    @Override // actions.LifecycleCallbacks
    public void onStop() {
        ViewGroup viewGroup = (ViewGroup) this.activity.findViewById(ViewIds.container);
        this.listener.onAdsContainer(viewGroup);
    }
}
