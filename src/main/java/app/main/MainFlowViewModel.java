/*
 * Holds the screen state in a Compose MutableState, so composables reading getState recompose when
 * it changes. It drives a stepwise back-press sequence over that state and can hand off to
 * MainActivity.
 */
package app.main;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import net.selsadex.fm92.view.main.MainActivity;

import app.settings.BaseViewModel;

public final class MainFlowViewModel extends BaseViewModel {
    /**
     * The state starts at Failure; with structural equality, setting an equal Outcome does not
     * notify readers.
     */
    private final MutableState<Outcome> activityState = SnapshotStateKt.mutableStateOf(
            Outcome.Failure.INSTANCE,
            SnapshotStateKt.structuralEqualityPolicy()
    );

    public final Outcome getState() {
        return this.activityState.getValue();
    }

    private void setState(Outcome outcome) {
        activityState.setValue(outcome);
    }

    public final void openMainActivity(Activity activity, Intent intent) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        MainActivity.Companion.start(activity, intent);
        activity.finish();
    }

    /**
     * The show methods map to Outcome values as written: showError sets Success, showIdle sets
     * Failure and showLoading sets Cancelled.
     */
    public final void showError() {
        this.setState(Outcome.Success.INSTANCE);
    }

    public final void showIdle() {
        this.setState(Outcome.Failure.INSTANCE);
    }

    public final void showLoading() {
        this.setState(Outcome.Cancelled.INSTANCE);
    }

    /**
     * Each press steps back one state: Success goes to Cancelled, then Cancelled goes to Failure.
     * The activity is finished only in Failure, so starting from Success three presses close it.
     */
    public final void handleBackPress(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Outcome value = this.getState();
        if (Intrinsics.areEqual(value, Outcome.Failure.INSTANCE)) {
            activity.finish();
        } else if (Intrinsics.areEqual(value, Outcome.Cancelled.INSTANCE)) {
            this.showIdle();
        } else if (Intrinsics.areEqual(value, Outcome.Success.INSTANCE)) {
            this.showLoading();
        }
    }
}
