/*
 * Rebinds the player of the controller it was built with whenever a stop or schedule broadcast
 * arrives, and ignores every other action.
 */
package app.clips;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import app.home2.StopReceiver;

public final class ClipsActionReceiver extends BroadcastReceiver {
    /**
     * Controller whose bindPlayer runs on each matching broadcast; it is held for the receiver's
     * whole lifetime.
     */
    private final BasePlayerController rootView;

    public ClipsActionReceiver(BasePlayerController rootView) {
        super();
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        this.rootView = rootView;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        // Both recognised actions lead to the same bindPlayer call, so the branch only decides
        // whether the intent is handled at all.
        StopReceiver.IntentActions intentActions = StopReceiver.IntentActions;
        if (Intrinsics.areEqual(action, intentActions.getStopAction())) {
            this.rootView.bindPlayer();
        } else if (Intrinsics.areEqual(action, intentActions.getScheduleAction())) {
            this.rootView.bindPlayer();
        }
    }
}
