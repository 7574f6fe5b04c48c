package app.clips;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import runtime.Intrinsics;

import app.home2.StopReceiver;

/**
 * Receiver that rebinds the player when a stop or schedule broadcast arrives.
 */
public final class ClipsActionReceiver extends BroadcastReceiver {
    private final BasePlayerController rootView;

    public ClipsActionReceiver(BasePlayerController rootView) {
        super();
        Intrinsics.f(rootView, "rootView");
        this.rootView = rootView;
    }

    /**
     * Both recognised actions trigger the same rebind. Any other action is ignored.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.f(context, "context");
        Intrinsics.f(intent, "intent");
        String action = intent.getAction();
        StopReceiver.IntentActions intentActions = StopReceiver.IntentActions;
        if (Intrinsics.a(action, intentActions.getStopAction())) {
            this.rootView.bindPlayer();
        } else if (Intrinsics.a(action, intentActions.getScheduleAction())) {
            this.rootView.bindPlayer();
        }
    }
}
