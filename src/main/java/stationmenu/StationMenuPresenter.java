package stationmenu;

import android.content.Context;

import content.ShowDataResponse;
import app.core2.RadioViewModel;
import ui.dialog.ErrorDialogDisplay;
import app.dialog2.DialogAction;
import app.settings.BaseSheetFragment;
import app.station.presenter.ShowViewModel;

import hl.a_2;
import hl.l_2;

import il.o_2;
import il.q_2;

import net.selsadex.fm92.model.StationModel;

import brirorex.BriroRexViewModel;

import uk.w_2;

/**
 * Routes station-menu actions to shared view models and shows dialogs on the owning sheet
 * fragment.
 */
public final class StationMenuPresenter implements StationMenuActions {
  private final RadioViewModel radioViewModel;
  private final BriroRexViewModel viewModel;
  private final ShowViewModel sharedRadioViewModel;
  private final ErrorDialogDisplay dialogHandler;
  private final BaseSheetFragment fragment;

  public StationMenuPresenter(BaseSheetFragment fragment, BriroRexViewModel viewModel, RadioViewModel radioVM, ShowViewModel sharedRadioViewModel, ErrorDialogDisplay dialogHandler) {
    o_2.f(fragment, "fragment");
    o_2.f(viewModel, "viewModel");
    o_2.f(radioVM, "radioVM");
    o_2.f(sharedRadioViewModel, "sharedRadioViewModel");
    o_2.f(dialogHandler, "dialogHandler");
    this.fragment = fragment;
    this.viewModel = viewModel;
    this.radioViewModel = radioVM;
    this.sharedRadioViewModel = sharedRadioViewModel;
    this.dialogHandler = dialogHandler;
  }

  @Override
  public void onPlaybackData(ShowDataResponse showDataResponse) {
    o_2.f(showDataResponse, "data");
    // When no station is selected, playback data is dropped silently.
    StationModel stationModel = (StationModel) this.radioViewModel.getSelectedStation().e();
    if (stationModel != null) {
      ShowViewModel showViewModel = this.sharedRadioViewModel;
      Context contextB1 = this.fragment.B1();
      o_2.e(contextB1, "requireContext(...)");
      showViewModel.openStation(contextB1, stationModel, showDataResponse);
    }
  }

  @Override
  public void onResume() {
    // Resuming re-runs the followed-shows load via retryIfInvalid.
    this.viewModel.retryIfInvalid();
  }

  @Override
  public void onStart() {
    StationMenuActions.Defaults.applyDefaults(this);
  }

  @Override
  public void onBackPressed() {
    this.fragment.A1().b().e();
  }

  @Override
  public void onPlaybackInfo(final ShowDataResponse showDataResponse) {
    o_2.f(showDataResponse, "data");
    StationModel stationModel = (StationModel) this.radioViewModel.getSelectedStation().e();
    if (stationModel != null) {
      final class DialogCallback extends q_2 implements l_2 {
        DialogCallback() {
          super(1);
        }

        @Override
        public Object invoke(Object obj) {
          onDialog((DialogAction) obj);
          return w_2.a;
        }

        public final void onDialog(DialogAction dialogType) {
          o_2.f(dialogType, "dialogType");
          StationMenuPresenter.this.dialogHandler.showFragmentError(StationMenuPresenter.this.fragment, dialogType);
        }
      }
      final class ErrorCallback extends q_2 implements l_2 {
        ErrorCallback() {
          super(1);
        }

        @Override
        public Object invoke(Object obj) {
          onError((Throwable) obj);
          return w_2.a;
        }

        public final void onError(Throwable ex) {
          o_2.f(ex, "ex");
          ErrorDialogDisplay errorDialogDisplay = StationMenuPresenter.this.dialogHandler;
          Context contextB1 = StationMenuPresenter.this.fragment.B1();
          o_2.e(contextB1, "requireContext(...)");
          errorDialogDisplay.showError(contextB1, ex);
        }
      }
      this.sharedRadioViewModel.fetchShow(stationModel, showDataResponse, new DialogCallback(), new ErrorCallback());
    }
  }

  @Override
  public void onPlaybackError(final ShowDataResponse showDataResponse) {
    o_2.f(showDataResponse, "data");
    final class OpenDetailsCallback extends q_2 implements a_2 {
      OpenDetailsCallback() {
        super(0);
      }

      @Override
      public Object invoke() {
        openDetails();
        return w_2.a;
      }

      public final void openDetails() {
        StationModel stationModel = (StationModel) StationMenuPresenter.this.radioViewModel.getSelectedStation().e();
        if (stationModel != null) {
          StationMenuPresenter.this.sharedRadioViewModel.loadShowDetails(stationModel, showDataResponse, new DetailsErrorHandler(StationMenuPresenter.this));
        }
      }
    }
    this.dialogHandler.showFragmentError(this.fragment, new DialogAction.ConfirmCloseFifthAction(new OpenDetailsCallback(), null, 2, null));
  }

  /**
   * These static accessors let DetailsErrorHandler reach the presenter's private fields.
   */
  public static final ShowViewModel getSharedRadioViewModel(StationMenuPresenter stationMenuPresenter) {
    return stationMenuPresenter.sharedRadioViewModel;
  }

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
