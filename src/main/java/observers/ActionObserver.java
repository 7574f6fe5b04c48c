/*
 * Lifecycle Observer that forwards navigation targets to the home view: a fragment target has its
 * fragment tag passed to showVersion, and every other target type is ignored.
 */
package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.core2.HomeView;
import app.core2.NavigationTarget;

public final class ActionObserver implements Observer {
	private final HomeView rootView;

	public ActionObserver(HomeView rootView) {
		Intrinsics.checkNotNullParameter(rootView, "rootView");
		this.rootView = rootView;
	}

	/**
	 * Observer is untyped here, so a value that is not a NavigationTarget throws
	 * ClassCastException.
	 */
	@Override public void onChanged(Object action) { handleAction((NavigationTarget) action); }

	public void handleAction(NavigationTarget action) {
		Intrinsics.checkNotNullParameter(action, "action");
		if (action instanceof NavigationTarget.FragmentTarget) {
			rootView.showVersion(((NavigationTarget.FragmentTarget) action).getFragmentTag());
		}
	}
}
