/*
 * Reacts to activity UI states: Loading shows a short toast with a localized loading message, Idle
 * sends the activity's task to the background, and any other state does nothing.
 */
package observers;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.core.LocaleManager;
import app.color.UiState;
import app.podcast.util2.AppResourceIds;
import app.settings.BaseActivity;

public final class ActivityStateObserver implements Observer {
	private final BaseActivity activity;
	public ActivityStateObserver(BaseActivity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		this.activity = activity;
	}
	@Override public void onChanged(Object value) { handleState((UiState) value); }
	public void handleState(UiState state) {
		Intrinsics.checkNotNullParameter(state, "state");
		if (state instanceof UiState.Loading) {
			Toast.makeText(activity, LocaleManager.INSTANCE.getString(AppResourceIds.loadingToastMessage), Toast.LENGTH_SHORT).show();
		} else {
			if (state instanceof UiState.Idle) {
				// Passing true moves the task back even when this activity is not the task's root,
				// and the activity is not finished.
				activity.moveTaskToBack(true);
			}
		}
	}
}
