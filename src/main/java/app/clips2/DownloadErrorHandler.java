package app.clips2;

import android.content.Context;

import hl.l_2;

import il.o_2;
import il.q_2;

import ui.dialog.ErrorDialogDisplay;

import uk.w_2;

/**
 * Error callback for downloads started by ClipsPresenter.delete. It shows the error through the
 * presenter's dialog handler on its fragment's context.
 */
final class DownloadErrorHandler extends q_2 implements l_2 {
    final ClipsPresenter presenter;

    DownloadErrorHandler(ClipsPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    public final void handle(Throwable ex) {
        o_2.f(ex, "ex");
        ErrorDialogDisplay dialog = ClipsPresenter.dialogHandler(this.presenter);
        Context context = ClipsPresenter.fragment(this.presenter).B1();
        o_2.e(context, "requireContext(...)");
        dialog.showError(context, ex);
    }

    @Override
    public Object invoke(Object obj) {
        handle((Throwable) obj);
        return w_2.a;
    }
}
