package stationmenu;

import android.content.Context;

import ui.dialog.ErrorDialogDisplay;

import hl.l_2;

import il.o_2;
import il.q_2;

import uk.w_2;

/**
 * Error callback for loadShowDetails. It shows the throwable in an error dialog using the
 * presenter's dialog handler and fragment context.
 */
final class DetailsErrorHandler extends q_2 implements l_2 {
  final StationMenuPresenter presenter;

  DetailsErrorHandler(StationMenuPresenter stationMenuPresenter) {
    super(1);
    this.presenter = stationMenuPresenter;
  }

  @Override
  public Object invoke(Object obj) {
    handleError((Throwable) obj);
    return w_2.a;
  }

  public final void handleError(Throwable ex) {
    o_2.f(ex, "ex");
    ErrorDialogDisplay dialogHandler = StationMenuPresenter.getDialogHandler(this.presenter);
    Context contextB1 = StationMenuPresenter.getFragment(this.presenter).B1();
    o_2.e(contextB1, "requireContext(...)");
    dialogHandler.showError(contextB1, ex);
  }
}
