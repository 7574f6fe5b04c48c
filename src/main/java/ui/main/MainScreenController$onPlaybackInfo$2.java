/*
 * Second callback of the fetchShow call in onPlaybackInfo: it takes a Throwable and shows it
 * through the dialog handler using the fragment's context, the same body as the onPlaybackError
 * callback.
 */
package ui.main;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.dialog.ErrorDialogDisplay;

import kotlin.Unit;

final class MainScreenController$onPlaybackInfo$2 extends Lambda implements Function1 {
    final MainScreenController controller;

    MainScreenController$onPlaybackInfo$2(MainScreenController controller) {
        super(1);
        this.controller = controller;
    }

    public final void invoke(Throwable ex) {
        Intrinsics.checkNotNullParameter(ex, "ex");
        ErrorDialogDisplay errorDialogDisplay = MainScreenController.access$getDialogHandler$p(this.controller);
        // requireContext throws if the fragment has detached before the failure is reported, so
        // the dialog is only shown while it is attached.
        Context context = MainScreenController.access$getFragment$p(this.controller).requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        errorDialogDisplay.showError(context, ex);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }
}
