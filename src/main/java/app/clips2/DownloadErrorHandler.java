/*
 * Kotlin one-argument callback that shows a download failure in the owning ClipsPresenter's error
 * dialog, reading the dialog handler and fragment through that class's static accessors.
 */
package app.clips2;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.dialog.ErrorDialogDisplay;

import kotlin.Unit;

final class DownloadErrorHandler extends Lambda implements Function1 {
    final ClipsPresenter presenter;

    DownloadErrorHandler(ClipsPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    public final void handle(Throwable ex) {
        Intrinsics.checkNotNullParameter(ex, "ex");
        ErrorDialogDisplay dialog = ClipsPresenter.dialogHandler(this.presenter);
        // The context is fetched when the error arrives, so the fragment must be attached at that
        // moment.
        Context context = ClipsPresenter.fragment(this.presenter).requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        dialog.showError(context, ex);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the argument to Throwable and returns Unit, as a Function1 result.
        handle((Throwable) obj);
        return Unit.INSTANCE;
    }
}
