/*
 * Implements track actions on top of a sheet fragment, two view models and an error dialog
 * display. showUndoDialog saves the track through the shared view model, passing one callback that
 * shows a dialog for each DialogAction it receives and one that handles errors. showRemoveDialog
 * shows a confirm dialog whose action, when invoked, saves the track. For both paths a save
 * failure first runs the caller's undo and then shows the error. showInfo opens a TrackAction
 * dialog that carries this object, and goBack only stops loading on the track view model.
 */
package app.track.action;

import android.content.Context;

import app.content.TrackData;
import app.dialog2.DialogAction;
import app.settings.BaseSheetFragment;
import app.starwars.ui.StationTracksViewModel;
import app.mitezo.MiteZoViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.dialog.ErrorDialogDisplay;

import kotlin.Unit;

public final class TrackActionsImpl implements TrackActions {
    private final BaseSheetFragment fragment;
    private final StationTracksViewModel viewModel;
    /**
     * The shared view model performs the saves; the other view model is used only by goBack.
     */
    private final MiteZoViewModel sharedTracksViewModel;
    private final ErrorDialogDisplay dialogHandler;

    public TrackActionsImpl(BaseSheetFragment baseSheetFragment, StationTracksViewModel stationTracksViewModel, MiteZoViewModel miteZoViewModel, ErrorDialogDisplay errorDialogDisplay) {
        Intrinsics.checkNotNullParameter(baseSheetFragment, "fragment");
        Intrinsics.checkNotNullParameter(stationTracksViewModel, "viewmodel");
        Intrinsics.checkNotNullParameter(miteZoViewModel, "sharedTracksVM");
        Intrinsics.checkNotNullParameter(errorDialogDisplay, "dialogHandler");
        this.fragment = baseSheetFragment;
        this.viewModel = stationTracksViewModel;
        this.sharedTracksViewModel = miteZoViewModel;
        this.dialogHandler = errorDialogDisplay;
    }

    /**
     * requireContext throws when the fragment is not attached, so errors that arrive after the
     * fragment is removed are dropped instead of shown.
     */
    private final void showError(Throwable ex) {
        if (this.fragment.isAdded()) {
            ErrorDialogDisplay errorDialogDisplay = this.dialogHandler;
            Context context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            errorDialogDisplay.showError(context, ex);
        }
    }

    /**
     * Error callback with arity 1. It runs undo before showing the error, so the caller's state is
     * restored even when no dialog can be shown.
     */
    static final class UndoOnError extends Lambda implements Function1 {
        final Function0 undo;
        final TrackActionsImpl trackActions;

        UndoOnError(Function0 undo, TrackActionsImpl trackActionsImpl) {
            super(1);
            this.undo = undo;
            this.trackActions = trackActionsImpl;
        }

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object p1) {
            onError((Throwable) p1);

            return Unit.INSTANCE;
        }

        /**
         * The throwable must be non-null; a null argument throws before undo runs.
         */
        public final void onError(Throwable ex) {
            Intrinsics.checkNotNullParameter(ex, "ex");
            this.undo.invoke();
            trackActions.showError(ex);
        }
    }

    @Override // app.track.action.TrackActions
    public void showUndoDialog(TrackData trackData, Function0 undo) {
        Intrinsics.checkNotNullParameter(trackData, "trackData");
        Intrinsics.checkNotNullParameter(undo, "undo");
        MiteZoViewModel miteZoViewModel = this.sharedTracksViewModel;
        // Unlike showError there is no isAdded check, so this throws if the fragment is detached
        // when the dialog is requested.
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

        // Receives each DialogAction the view model emits and shows it on the fragment through the
        // dialog display.
        final class DialogTypeSelector extends Lambda implements Function1 {
            DialogTypeSelector() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object p1) {
                onDialogTypeSelected((DialogAction) p1);

                return Unit.INSTANCE;
            }

            public final void onDialogTypeSelected(DialogAction dialogAction) {
                Intrinsics.checkNotNullParameter(dialogAction, "dialogType");
                TrackActionsImpl.this.dialogHandler.showFragmentError(TrackActionsImpl.this.fragment, dialogAction);
            }
        }
        // The first callback handles dialog requests and the second handles save errors.
        miteZoViewModel.saveTrackWithCallbacks(context, trackData, new DialogTypeSelector(), new UndoOnError(undo, this));
    }

    @Override // app.track.action.TrackActions
    public void goBack() {
        // No navigation happens here; only loading is stopped.
        this.viewModel.stopLoading();
    }

    @Override // app.track.action.TrackActions
    public void showInfo(TrackData trackData) {
        Intrinsics.checkNotNullParameter(trackData, "data");
        // Passes this object into the dialog action so the dialog can call back into these track
        // actions.
        this.dialogHandler.showFragmentError(this.fragment, new DialogAction.TrackAction(trackData, this));
    }

    /**
     * Same behavior as UndoOnError, used by the save that the remove dialog's action starts.
     */
    static final class RetryOnError extends Lambda implements Function1 {
        final Function0 undo;
        final TrackActionsImpl trackActions;

        RetryOnError(Function0 undo, TrackActionsImpl trackActionsImpl) {
            super(1);
            this.undo = undo;
            this.trackActions = trackActionsImpl;
        }

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object p1) {
            onError((Throwable) p1);

            return Unit.INSTANCE;
        }

        public final void onError(Throwable ex) {
            Intrinsics.checkNotNullParameter(ex, "ex");
            this.undo.invoke();
            trackActions.showError(ex);
        }
    }

    @Override // app.track.action.TrackActions
    public void showRemoveDialog(TrackData trackData, Function0 undo) {
        Intrinsics.checkNotNullParameter(trackData, "trackData");
        Intrinsics.checkNotNullParameter(undo, "undo");

        // Zero-arity action handed to the confirm dialog. When invoked, it saves the track with
        // RetryOnError, so a failure runs undo and shows the error.
        final class UndoRetryAction extends Lambda implements Function0 {
            UndoRetryAction() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public Object invoke() {
                removeTrack();

                return Unit.INSTANCE;
            }

            public final void removeTrack() {
                MiteZoViewModel sharedTracksViewModel = TrackActionsImpl.this.sharedTracksViewModel;
                // The context is fetched when the action runs, not when the dialog is built, so
                // the fragment must still be attached at that moment.
                Context context = TrackActionsImpl.this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                sharedTracksViewModel.saveTrack(context, trackData, new RetryOnError(undo, TrackActionsImpl.this));
            }
        }
        // undo reaches the dialog directly and also through the action's error handler, so it can
        // run on either path.
        this.dialogHandler.showFragmentError(this.fragment, new DialogAction.ConfirmCloseSixthAction(new UndoRetryAction(), undo));
    }
}
