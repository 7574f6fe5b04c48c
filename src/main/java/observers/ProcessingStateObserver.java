/*
 * Shows app update prompts from update-check states. UpdateAvailable and UpdateRequired each
 * become the matching HomeView update state, carrying the title, the message and a listener whose
 * positive button opens that state's URL through mainVM. The negative button does nothing in both
 * cases, and other states show nothing.
 */
package observers;

import android.content.Context;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.core2.HomeView;
import app.core2.HomeViewModel;
import app.core2.UpdateDialog;
import app.version.AppUpdateUseCase.UpdateState;

public final class ProcessingStateObserver implements Observer {
	private final Context context;
	private final HomeView rootView;
	private final HomeViewModel mainVM;

	public ProcessingStateObserver(Context context, HomeView rootView, HomeViewModel mainVM) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(rootView, "rootView");
		Intrinsics.checkNotNullParameter(mainVM, "mainVM");
		this.context = context;
		this.rootView = rootView;
		this.mainVM = mainVM;
	}

	@Override public void onChanged(Object state) { renderState((UpdateState) state); }

	public void renderState(UpdateState state) {
		Intrinsics.checkNotNullParameter(state, "state");
		if (state instanceof UpdateState.UpdateAvailable) {
			final var s2 = (UpdateState.UpdateAvailable) state;
			// The local class captures s2 and context, so each state change builds a listener
			// bound to that state's URL.
			class Listener implements UpdateDialog.Listener {
				public Listener() { }
				@Override public void negativeClickListener() { }
				@Override public void positiveClickListener() { mainVM.openUrl(context, s2.getUrl()); }
			}
			var dt = s2.getTitle();
			var dm = s2.getMessage();
			var di = new Listener();
			rootView.showUpdateState(new HomeView.UpdateState.UpdateAvailableState(dt, dm, di));
		} else if (state instanceof UpdateState.UpdateRequired) {
			final var s2 = (UpdateState.UpdateRequired) state;
			// Same as the Listener above, bound to the required state's URL.
			class UpdateRequired implements UpdateDialog.Listener {
				public UpdateRequired() { }
				@Override public void negativeClickListener() { }
				@Override public void positiveClickListener() { mainVM.openUrl(context, s2.getUrl()); }
			}
			rootView.showUpdateState(new HomeView.UpdateState.UpdateRequiredState(s2.getTitle(), s2.getMessage(), new UpdateRequired()));
		}
	}
}
