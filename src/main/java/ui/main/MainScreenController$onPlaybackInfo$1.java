/*
 * First callback of the fetchShow call in MainScreenController.onPlaybackInfo: it receives a
 * DialogAction and has the controller's dialog handler show it on the controller's fragment.
 */
package ui.main;

import app.dialog2.DialogAction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class MainScreenController$onPlaybackInfo$1 extends Lambda implements Function1 {
    final MainScreenController controller;

    MainScreenController$onPlaybackInfo$1(MainScreenController controller) {
        super(1);
        this.controller = controller;
    }

    public final void invoke(DialogAction dialogType) {
        Intrinsics.checkNotNullParameter(dialogType, "dialogType");
        MainScreenController.access$getDialogHandler$p(this.controller).showFragmentError(MainScreenController.access$getFragment$p(this.controller), dialogType);
    }

    @Override
    public Object invoke(Object o) {
        // Function1 needs a return value, so the generic invoke casts its argument, runs the typed
        // overload and returns Unit.
        invoke((DialogAction) o);
        return Unit.INSTANCE;
    }
}
