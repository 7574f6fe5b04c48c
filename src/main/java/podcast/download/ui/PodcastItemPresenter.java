/*
 * Abstract base presenter for podcast clip lists that maps each PodcastItemActions call onto the
 * shared PodcastViewModel, the PodcastQueueViewModel or the fragment. Failures and gated actions
 * are shown through ErrorDialogDisplay, either as error dialogs or as DialogActions on the
 * fragment. Every method that needs a Context calls requireContext at the moment it runs, so calls
 * must come while the fragment is attached. Load-more is a no-op here.
 */
package podcast.download.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.content.PodcastClipsData;
import app.content.state.PodcastViewModel;
import app.core.ExternalIntents;
import app.core2.PodcastQueueViewModel;
import app.dialog2.DialogAction;
import app.login3.SessionManager;
import app.scroll.SilentException;
import app.settings.BaseSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.dialog.ErrorDialogDisplay;

public abstract class PodcastItemPresenter implements PodcastItemActions {
    private final BaseSheetFragment fragment;
    /**
     * Handles the queue-side operations: select calls removeDownload on it, and seek moves an
     * item's position through it.
     */
    private final PodcastQueueViewModel podcastVM;
    private final PodcastViewModel sharedPodcastVM;
    private final ErrorDialogDisplay dialogHandler;

    public PodcastItemPresenter(BaseSheetFragment fragment, PodcastQueueViewModel podcastVM, PodcastViewModel sharedPodcastVM, ErrorDialogDisplay dialogHandler) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(podcastVM, "podcastVM");
        Intrinsics.checkNotNullParameter(sharedPodcastVM, "sharedPodcastVM");
        Intrinsics.checkNotNullParameter(dialogHandler, "dialogHandler");
        this.fragment = fragment;
        this.podcastVM = podcastVM;
        this.sharedPodcastVM = sharedPodcastVM;
        this.dialogHandler = dialogHandler;
    }

    @Override
    public void download(PodcastClipsData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Logged-in users go on to followPodcast; anyone else gets the same SilentException error
        // that noNetwork shows, and nothing is followed.
        if (SessionManager.INSTANCE.isLoggedIn()) {
            PodcastViewModel podcastViewModel = this.sharedPodcastVM;
            Context context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            podcastViewModel.followPodcast(context, data);
            return;
        }
        ErrorDialogDisplay errrDialog = this.dialogHandler;
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        errrDialog.showError(context, new SilentException(null, 1, null));
    }

    @Override
    public void remove(final PodcastClipsData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Nothing happens until the user confirms the ConfirmCloseAltAction dialog. Only then does
        // downloadPodcast run, and its failures are shown as error dialogs.
        this.dialogHandler.showFragmentError(this.fragment, new DialogAction.ConfirmCloseAltAction(new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                PodcastViewModel podcastViewModel = PodcastItemPresenter.this.sharedPodcastVM;
                Context context = PodcastItemPresenter.this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                podcastViewModel.downloadPodcast(context, data, new Function1<Throwable, Unit>() {
                    @Override
                    public final Unit invoke(Throwable ex) {
                        Intrinsics.checkNotNullParameter(ex, "ex");
                        ErrorDialogDisplay errrDialog = PodcastItemPresenter.this.dialogHandler;
                        // This context is read when the failure arrives, which may be after the
                        // dialog has closed, so the fragment must still be attached by then.
                        Context context = PodcastItemPresenter.this.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        errrDialog.showError(context, ex);
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        }, null, 2, null));
    }

    @Override
    public void play(PodcastClipsData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        PodcastViewModel podcastViewModel = this.sharedPodcastVM;
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Playback is handed entirely to the shared view model's openPodcastUrl, with the clip and
        // the current context.
        podcastViewModel.openPodcastUrl(context, data);
    }

    @Override
    public void onBack() {
        // Same as the fragment presenter's onStop: a back press is dispatched through the
        // activity.
        this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // Apart from the null check, this does nothing, so scrolling to the end of the list loads
        // no further items.
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    }

    @Override
    public void showDialog(PodcastClipsData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        PodcastViewModel podcastViewModel = this.sharedPodcastVM;
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Calls subscribePodcast with two callbacks. A DialogAction from the view model is shown
        // on the fragment, and any Throwable is shown as an error dialog.
        podcastViewModel.subscribePodcast(context, data, new Function1<DialogAction, Unit>() {
            @Override
            public final Unit invoke(DialogAction dialogType) {
                Intrinsics.checkNotNullParameter(dialogType, "dialogType");
                PodcastItemPresenter.this.dialogHandler.showFragmentError(PodcastItemPresenter.this.fragment, dialogType);
                return Unit.INSTANCE;
            }
        }, new Function1<Throwable, Unit>() {
            @Override
            public final Unit invoke(Throwable ex) {
                Intrinsics.checkNotNullParameter(ex, "ex");
                ErrorDialogDisplay dialogHandler = PodcastItemPresenter.this.dialogHandler;
                Context context = PodcastItemPresenter.this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                dialogHandler.showError(context, ex);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void select(PodcastClipsData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Selecting a clip calls removeDownload on the queue view model.
        this.podcastVM.removeDownload(data);
    }

    @Override
    public void seek(PodcastClipsData data, long pos) {
        Intrinsics.checkNotNullParameter(data, "data");
        PodcastQueueViewModel podcastQueueViewModel = this.podcastVM;
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // The position is passed to seekItemTo unchanged; no clamping or range check happens here.
        podcastQueueViewModel.seekItemTo(context, data, pos);
    }

    @Override
    public void copyLink(PodcastClipsData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        ExternalIntents intents = ExternalIntents.INSTANCE;
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Uses the same shareText call as PodcastFragmentPresenter.onShare, but without the
        // navigator notification.
        intents.shareText(context, data.getShareUrl());
    }

    @Override
    public void noNetwork() {
        ErrorDialogDisplay errrDialog = this.dialogHandler;
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Shows the same SilentException dialog as the logged-out branch of download, with nothing
        // else to set it apart.
        errrDialog.showError(context, new SilentException(null, 1, null));
    }
}
