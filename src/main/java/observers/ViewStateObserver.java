/*
 * Sets the home view's action button from the home view state. Empty shows a tertiary button that
 * initializes the ad SDK, Content a primary button that starts it, and Error a secondary button
 * that does both, initializing first. Loading hides the button, and other states leave it
 * unchanged.
 */
package observers;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.core2.HomeView;
import app.core2.HomeView.ActionButtonState;
import app.core2.HomeViewModel;
import app.core2.HomeViewModel.HomeViewState;

public final class ViewStateObserver implements Observer {
	private final Context context;
	private final HomeView rootView;
	private final HomeViewModel mainVM;

	public ViewStateObserver(Context context, HomeView rootView, HomeViewModel mainVM) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(rootView, "rootView");
		Intrinsics.checkNotNullParameter(mainVM, "mainVM");
		this.context = context;
		this.rootView = rootView;
		this.mainVM = mainVM;
	}

	/**
	 * Static helpers that take the observer explicitly; the click lambdas below pass
	 * ViewStateObserver.this and the clicked view, which the helpers ignore.
	 */
	private static final void onFirstClick(ViewStateObserver observer, View it) { Intrinsics.checkNotNullParameter(observer, "this$0"); observer.mainVM.initAdSdk(observer.context); }
	private static final void onSecondClick(ViewStateObserver observer, View it) { Intrinsics.checkNotNullParameter(observer, "this$0"); observer.mainVM.startAdSdk(observer.context); }
	/**
	 * Init runs before start, the same order as the Empty and Content buttons used one after the
	 * other; each click repeats both calls.
	 */
	private static final void onBothClick(ViewStateObserver observer, View it) { Intrinsics.checkNotNullParameter(observer, "this$0"); observer.mainVM.initAdSdk(observer.context); observer.mainVM.startAdSdk(observer.context); }

	@Override public void onChanged(Object state) { handleState((HomeViewState) state); }

	public void handleState(HomeViewState state) {
		Intrinsics.checkNotNullParameter(state, "state");
		if (state instanceof HomeViewState.EmptyState) {
			// Each state change builds a new click lambda and replaces the previous button state.
			rootView.setActionButtonState(new ActionButtonState.TertiaryButtonState(view -> onFirstClick(ViewStateObserver.this, view)));
		} else {
			if (state instanceof HomeViewState.ContentState) {
				rootView.setActionButtonState(new ActionButtonState.PrimaryButtonState(view -> onSecondClick(ViewStateObserver.this, view)));
			} else if (state instanceof HomeViewState.ErrorState) {
				rootView.setActionButtonState(new ActionButtonState.SecondaryButtonState(view -> onBothClick(ViewStateObserver.this, view)));
			} else if (state instanceof HomeViewState.LoadingState) {
				rootView.setActionButtonState(HomeView.ActionButtonState.HiddenButtonState.INSTANCE);
			}
		}
	}
}
