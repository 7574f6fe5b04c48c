/*
 * Handles the station menu sheet's callbacks by combining the station selected in RadioViewModel
 * with ShowViewModel actions and with error dialogs shown through ErrorDialogDisplay. Playback
 * data opens the station, and playback info fetches show data with dialog and error callbacks. A
 * playback error first asks for confirmation before loading the show details. Each
 * station-dependent action loads nothing when no station is selected. The static getters let
 * DetailsErrorHandler, in the same package, reach the private fields.
 */
package stationmenu;

import android.content.Context;

import app.content.ShowDataResponse;
import app.core2.RadioViewModel;
import ui.dialog.ErrorDialogDisplay;
import app.dialog2.DialogAction;
import app.settings.BaseSheetFragment;
import app.station.presenter.ShowViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.selsadex.fm92.model.StationModel;

import brirorex.BriroRexViewModel;

import kotlin.Unit;

public final class StationMenuPresenter implements StationMenuActions {
  private final RadioViewModel radioViewModel;
  private final BriroRexViewModel viewModel;
  private final ShowViewModel sharedRadioViewModel;
  private final ErrorDialogDisplay dialogHandler;
  private final BaseSheetFragment fragment;

  public StationMenuPresenter(BaseSheetFragment fragment, BriroRexViewModel viewModel, RadioViewModel radioVM, ShowViewModel sharedRadioViewModel, ErrorDialogDisplay dialogHandler) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    Intrinsics.checkNotNullParameter(radioVM, "radioVM");
    Intrinsics.checkNotNullParameter(sharedRadioViewModel, "sharedRadioViewModel");
    Intrinsics.checkNotNullParameter(dialogHandler, "dialogHandler");
    this.fragment = fragment;
    this.viewModel = viewModel;
    this.radioViewModel = radioVM;
    this.sharedRadioViewModel = sharedRadioViewModel;
    this.dialogHandler = dialogHandler;
  }

  @Override
  public void onPlaybackData(ShowDataResponse showDataResponse) {
    Intrinsics.checkNotNullParameter(showDataResponse, "data");
    // The station is read at call time; when none is selected the data is dropped without notice.
    StationModel stationModel = (StationModel) this.radioViewModel.getSelectedStation().getValue();
    if (stationModel != null) {
      ShowViewModel showViewModel = this.sharedRadioViewModel;
      Context contextB1 = this.fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(contextB1, "requireContext(...)");
      showViewModel.openStation(contextB1, stationModel, showDataResponse);
    }
  }

  @Override
  public void onResume() {
    // Resume is delegated to BriroRexViewModel.retryIfInvalid.
    this.viewModel.retryIfInvalid();
  }

  @Override
  public void onStart() {
    // Uses the shared default behaviour from StationMenuActions.
    StationMenuActions.Defaults.applyDefaults(this);
  }

  @Override
  public void onStop() {
    // Stopping closes the sheet by dispatching a back press to the hosting activity;
    // requireActivity throws if the fragment is detached.
    this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
  }

  @Override
  public void onError(Throwable throwable) {
    this.dialogHandler.showError(this.fragment.requireContext(), throwable);
  }

  @Override
  public void onPlaybackInfo(final ShowDataResponse showDataResponse) {
    Intrinsics.checkNotNullParameter(showDataResponse, "data");
    StationModel stationModel = (StationModel) this.radioViewModel.getSelectedStation().getValue();
    if (stationModel != null) {
      // Dialog actions produced while fetching the show are shown as fragment dialogs, and errors
      // are shown using the fragment's context.
      final class DialogCallback extends Lambda implements Function1 {
        DialogCallback() {
          super(1);
        }

        @Override
        public Object invoke(Object obj) {
          onDialog((DialogAction) obj);
          return Unit.INSTANCE;
        }

        public final void onDialog(DialogAction dialogType) {
          Intrinsics.checkNotNullParameter(dialogType, "dialogType");
          StationMenuPresenter.this.dialogHandler.showFragmentError(StationMenuPresenter.this.fragment, dialogType);
        }
      }
      final class ErrorCallback extends Lambda implements Function1 {
        ErrorCallback() {
          super(1);
        }

        @Override
        public Object invoke(Object obj) {
          onError((Throwable) obj);
          return Unit.INSTANCE;
        }

        public final void onError(Throwable ex) {
          Intrinsics.checkNotNullParameter(ex, "ex");
          ErrorDialogDisplay errorDialogDisplay = StationMenuPresenter.this.dialogHandler;
          Context contextB1 = StationMenuPresenter.this.fragment.requireContext();
          Intrinsics.checkNotNullExpressionValue(contextB1, "requireContext(...)");
          errorDialogDisplay.showError(contextB1, ex);
        }
      }
      this.sharedRadioViewModel.fetchShow(stationModel, showDataResponse, new DialogCallback(), new ErrorCallback());
    }
  }

  @Override
  public void onPlaybackError(final ShowDataResponse showDataResponse) {
    Intrinsics.checkNotNullParameter(showDataResponse, "data");
    // The selected station is looked up only when the user confirms, so a change of selection
    // while the dialog is open decides which station's details load.
    final class OpenDetailsCallback extends Lambda implements Function0 {
      OpenDetailsCallback() {
        super(0);
      }

      @Override
      public Object invoke() {
        openDetails();
        return Unit.INSTANCE;
      }

      public final void openDetails() {
        StationModel stationModel = (StationModel) StationMenuPresenter.this.radioViewModel.getSelectedStation().getValue();
        if (stationModel != null) {
          StationMenuPresenter.this.sharedRadioViewModel.loadShowDetails(stationModel, showDataResponse, new DetailsErrorHandler(StationMenuPresenter.this));
        }
      }
    }
    // Confirming the dialog runs OpenDetailsCallback, and errors from loading the details go to
    // DetailsErrorHandler.
    this.dialogHandler.showFragmentError(this.fragment, new DialogAction.ConfirmCloseFifthAction(new OpenDetailsCallback(), null, 2, null));
  }

  public static final ShowViewModel getSharedRadioViewModel(StationMenuPresenter stationMenuPresenter) {
    return stationMenuPresenter.sharedRadioViewModel;
  }

  /**
   * Used by DetailsErrorHandler, together with getFragment, to show its error dialog.
   */
  public static final ErrorDialogDisplay getDialogHandler(StationMenuPresenter stationMenuPresenter) {
    return stationMenuPresenter.dialogHandler;
  }

  public static final BaseSheetFragment getFragment(StationMenuPresenter stationMenuPresenter) {
    return stationMenuPresenter.fragment;
  }

  public static final RadioViewModel getRadioViewModel(StationMenuPresenter stationMenuPresenter) {
    return stationMenuPresenter.radioViewModel;
  }
}
