/*
 * Shows a thrown error in a dialog, using the presenter's dialog handler and the context of the
 * presenter's fragment. StationMenuPresenter passes it as the error callback when loading show
 * details. requireContext throws if the fragment is no longer attached when the error arrives.
 */
package stationmenu;

import android.content.Context;

import ui.dialog.ErrorDialogDisplay;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class DetailsErrorHandler extends Lambda implements Function1 {
  final StationMenuPresenter presenter;

  DetailsErrorHandler(StationMenuPresenter stationMenuPresenter) {
    super(1);
    this.presenter = stationMenuPresenter;
  }

  @Override
  public Object invoke(Object obj) {
    handleError((Throwable) obj);
    return Unit.INSTANCE;
  }

  public final void handleError(Throwable ex) {
    Intrinsics.checkNotNullParameter(ex, "ex");
    ErrorDialogDisplay dialogHandler = StationMenuPresenter.getDialogHandler(this.presenter);
    Context contextB1 = StationMenuPresenter.getFragment(this.presenter).requireContext();
    Intrinsics.checkNotNullExpressionValue(contextB1, "requireContext(...)");
    dialogHandler.showError(contextB1, ex);
  }
}
