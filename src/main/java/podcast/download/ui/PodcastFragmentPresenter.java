/*
 * Handles the podcast screen's callbacks by delegating to the screen's PodcastDetailViewModel, the
 * shared PodcastViewModel and ErrorDialogDisplay. Failures come back through Function1 callbacks
 * and are shown as error dialogs, and any DialogAction a view model produces is shown on the
 * fragment. Most handlers call requireContext, which throws once the fragment is detached, so they
 * are only valid while it is attached.
 */
package podcast.download.ui;

import android.content.Context;

import app.content.PodcastEpisodeData;
import app.content.state.PodcastViewModel;
import app.core.ExternalIntents;
import app.core2.ScreenNavigator;
import app.dialog2.DialogAction;
import app.downloads.PodcastDetailViewModel;
import app.settings.BaseSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.dialog.ErrorDialogDisplay;

public final class PodcastFragmentPresenter implements PodcastFragmentCallbacks {
    private final BaseSheetFragment fragment;
    private final PodcastDetailViewModel viewModel;
    private final PodcastViewModel sharedPodcastVM;
    private final ErrorDialogDisplay dialogHandler;

    @Override
    public void onStart() {
        // onStart goes through the onBack helper, which calls StartStopListener's stop default,
        // not its start default.
        PodcastFragmentCallbacks.Defaults.onBackDefault(this);
    }

    @Override
    public void setWifiOnly(boolean value) {
        // The wifi-only flag is passed straight to the view model's loading state; no other
        // setting is stored.
        this.viewModel.setLoading(value);
    }

    @Override
    public void onResume() {
        this.viewModel.loadEpisodes();
    }

    public PodcastFragmentPresenter(BaseSheetFragment fragment, PodcastDetailViewModel viewModel, PodcastViewModel sharedPodcastVM, ErrorDialogDisplay dialogHandler) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(sharedPodcastVM, "sharedPodcastVM");
        Intrinsics.checkNotNullParameter(dialogHandler, "dialogHandler");
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.sharedPodcastVM = sharedPodcastVM;
        this.dialogHandler = dialogHandler;
    }

    @Override
    public void onShare(PodcastEpisodeData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        ExternalIntents intents = ExternalIntents.INSTANCE;
        // requireContext throws IllegalStateException if the fragment is not attached to a
        // context.
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        intents.shareText(context, data.getShareUrl());
        // The navigator's episode-played hook is called after the share text has been handed off,
        // for every share.
        ScreenNavigator.ScreenActions.INSTANCE.onPodcastEpisodePlayed(data);
    }

    @Override
    public void onStop() {
        // Dispatches a back press through the activity, so any registered back callbacks run as if
        // the user had pressed back.
        this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onDataAdded(PodcastEpisodeData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Calls deleteEpisode on the shared view model with two callbacks. The first shows
        // whatever DialogAction the view model supplies on this fragment; the second shows any
        // failure as an error dialog.
        this.sharedPodcastVM.deleteEpisode(data, new Function1<DialogAction, Unit>() {
            @Override
            public final Unit invoke(DialogAction dialogType) {
                Intrinsics.checkNotNullParameter(dialogType, "dialogType");
                PodcastFragmentPresenter.this.dialogHandler.showFragmentError(PodcastFragmentPresenter.this.fragment, dialogType);
                return Unit.INSTANCE;
            }
        }, new Function1<Throwable, Unit>() {
            @Override
            public final Unit invoke(Throwable ex) {
                Intrinsics.checkNotNullParameter(ex, "ex");
                ErrorDialogDisplay handler = PodcastFragmentPresenter.this.dialogHandler;
                // The context is read when the callback fires, not when onDataAdded is called, so
                // a failure reported after detachment makes requireContext throw.
                Context context = PodcastFragmentPresenter.this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                handler.showError(context, ex);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onDataRemoved(final PodcastEpisodeData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Nothing is downloaded until the user confirms: downloadEpisode runs only when the dialog
        // invokes this Function0.
        this.dialogHandler.showFragmentError(this.fragment, new DialogAction.ConfirmCloseFourthAction(new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                // Only a failure callback is supplied; a successful download produces no feedback
                // here.
                PodcastFragmentPresenter.this.sharedPodcastVM.downloadEpisode(data, new Function1<Throwable, Unit>() {
                    @Override
                    public final Unit invoke(Throwable ex) {
                        Intrinsics.checkNotNullParameter(ex, "ex");
                        ErrorDialogDisplay errrDialog = PodcastFragmentPresenter.this.dialogHandler;
                        Context context = PodcastFragmentPresenter.this.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        errrDialog.showError(context, ex);
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        }, null, 2, null));
    }
}
