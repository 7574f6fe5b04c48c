/*
 * Maps each ViewAction onto the BiometricState of the same name, carrying over its data, and hands
 * it to the view's render; any other action kind is dropped.
 */
package app.station.presenter;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * The class is abstract and has no onChanged, so a subclass must supply onChanged and decide
 * whether it calls dispatch.
 */
public abstract class ViewActionDispatcher implements Observer<ViewAction> {
    private final BiometricEvents view;

    public ViewActionDispatcher(BiometricEvents view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    /**
     * A null action fails the parameter check before anything is rendered.
     */
    public void dispatch(ViewAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof ViewAction.Loading) {
            view.render(new BiometricEvents.BiometricState.Loading(((ViewAction.Loading) action).getData()));
            return;
        }
        if (action instanceof ViewAction.Success) {
            view.render(new BiometricEvents.BiometricState.Success(((ViewAction.Success) action).getData()));
            return;
        }
        if (action instanceof ViewAction.Published) {
            view.render(new BiometricEvents.BiometricState.Published(((ViewAction.Published) action).getData()));
        } else if (action instanceof ViewAction.Error) {
            view.render(new BiometricEvents.BiometricState.Error(((ViewAction.Error) action).getData()));
        }
    }
}
