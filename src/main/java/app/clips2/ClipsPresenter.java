/*
 * Carries out clip actions for a bottom-sheet fragment by turning each ClipActions call into calls
 * on the view models, the screen navigator, external intents or the shared error dialog. The
 * fragment supplies a Context at call time through requireContext, so most actions need it
 * attached, while some pass the application context instead. Confirmation-style actions wrap the
 * real work in a local Lambda subclass and hand it to dialogHandler, so the work runs only when
 * the dialog invokes it. Failures from view-model work come back through callbacks such as
 * DownloadErrorHandler and are shown through the same dialog path as showError.
 */
package app.clips2;

import android.content.Context;

import app.analytics.AnalyticsEvents;

import app.content.PodcastClipsData;

import app.content.state.PodcastViewModel;

import app.core.ExternalIntents;

import app.core2.PodcastQueueViewModel;
import app.core2.ScreenNavigator;

import app.dialog2.DialogAction;

import app.login3.SessionManager;

import app.podcast.clips2.PodcastClipsViewModel;

import app.scroll.SilentException;

import app.settings.BaseSheetFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.dialog.ErrorDialogDisplay;

import kotlin.Unit;

public class ClipsPresenter implements ErrorAwareClipActions {
    /**
     * Source of every Context and of the activity used by onStop. requireContext and
     * requireActivity throw if the fragment is not attached when an action runs.
     */
    private final BaseSheetFragment fragment;
    private final PodcastClipsViewModel clipsVM;
    private final PodcastQueueViewModel podcastVM;
    private final PodcastViewModel sharedPodcastVM;
    private final ErrorDialogDisplay dialogHandler;

    public ClipsPresenter(BaseSheetFragment fragment, PodcastClipsViewModel clipsVM, PodcastQueueViewModel podcastVM, PodcastViewModel sharedPodcastVM, ErrorDialogDisplay dialogHandler) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(clipsVM, "clipsVM");
        Intrinsics.checkNotNullParameter(podcastVM, "podcastVM");
        Intrinsics.checkNotNullParameter(sharedPodcastVM, "sharedPodcastVM");
        Intrinsics.checkNotNullParameter(dialogHandler, "dialogHandler");
        this.fragment = fragment;
        this.clipsVM = clipsVM;
        this.podcastVM = podcastVM;
        this.sharedPodcastVM = sharedPodcastVM;
        this.dialogHandler = dialogHandler;
    }

    /**
     * These static accessors let DownloadErrorHandler, a separate class, reach the private dialog
     * handler and fragment.
     */
    public static final ErrorDialogDisplay dialogHandler(ClipsPresenter presenter) {
        return presenter.dialogHandler;
    }

    public static final BaseSheetFragment fragment(ClipsPresenter presenter) {
        return presenter.fragment;
    }

    @Override
    public void onStart() {
        // Delegates to the interface default named onPause, which forwards to StartStopListener's
        // default onStop.
        ErrorAwareClipActions.ErrorAwareClipActionsDefaults.onPause(this);
    }

    @Override
    public void play(final PodcastClipsData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // A logged-in user goes on to sharedPodcastVM.followPodcast. Anyone else gets a
        // SilentException shown through the error dialog, and nothing is followed.
        if (SessionManager.INSTANCE.isLoggedIn()) {
            PodcastViewModel sharedVM = this.sharedPodcastVM;
            Context context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            sharedVM.followPodcast(context, data);
        } else {
            ErrorDialogDisplay dialog = this.dialogHandler;
            Context context2 = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
            dialog.showError(context2, new SilentException(null, 1, null));
        }
    }

    @Override
    public void delete(final PodcastClipsData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Local Lambda of arity 0 that wraps the download, so it can be handed to the dialog as a
        // Kotlin Function0.
        final class DownloadAction extends Lambda implements Function0 {
            DownloadAction() {
                super(0);
            }

            public final void handle() {
                // The context is read when the action runs, not when the dialog opens, so the
                // fragment must still be attached at that later moment.
                PodcastViewModel sharedVM = ClipsPresenter.this.sharedPodcastVM;
                Context context = ClipsPresenter.this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // Download failures arrive in DownloadErrorHandler, which shows them through this
                // presenter's dialogHandler.
                sharedVM.downloadPodcast(context, data, new DownloadErrorHandler(ClipsPresenter.this));
            }

            @Override
            public Object invoke() {
                handle();
                return Unit.INSTANCE;
            }
        }
        // Nothing is downloaded here. Only the dialog's invocation of DownloadAction starts the
        // download.
        this.dialogHandler.showFragmentError(this.fragment, new DialogAction.ConfirmCloseAltAction(new DownloadAction(), null, 2, null));
    }

    @Override
    public void share(final PodcastClipsData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        PodcastViewModel sharedVM = this.sharedPodcastVM;
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Hands the item to sharedPodcastVM.openPodcastUrl with the fragment's context, with no
        // login check or dialog first.
        sharedVM.openPodcastUrl(context, data);
    }

    @Override
    public void showError(Throwable ex) {
        ErrorDialogDisplay dialog = this.dialogHandler;
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        dialog.showError(context, ex);
    }

    @Override
    public void follow(final PodcastClipsData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        PodcastViewModel sharedVM = this.sharedPodcastVM;
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

        // First callback for subscribePodcast, which lets the view model request a specific
        // dialog. Each DialogAction it receives is shown on this fragment.
        final class DialogTypeAction extends Lambda implements Function1 {
            DialogTypeAction() {
                super(1);
            }

            public final void handle(DialogAction dialogType) {
                Intrinsics.checkNotNullParameter(dialogType, "dialogType");
                ClipsPresenter.this.dialogHandler.showFragmentError(ClipsPresenter.this.fragment, dialogType);
            }

            @Override
            public Object invoke(Object value) {
                handle((DialogAction) value);
                return Unit.INSTANCE;
            }
        }

        // Second callback for subscribePodcast. Any Throwable it receives is shown the same way
        // showError does, using a context read when the callback fires.
        final class ErrorAction extends Lambda implements Function1 {
            ErrorAction() {
                super(1);
            }

            public final void handle(Throwable ex) {
                Intrinsics.checkNotNullParameter(ex, "ex");
                ErrorDialogDisplay dialog = ClipsPresenter.this.dialogHandler;
                Context context = ClipsPresenter.this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                dialog.showError(context, ex);
            }

            @Override
            public Object invoke(Object value) {
                handle((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        // The context captured above is the one from call time, while the two callbacks fetch
        // their own when they run.
        sharedVM.subscribePodcast(context, data, new DialogTypeAction(), new ErrorAction());
    }

    @Override
    public void queue(final PodcastClipsData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        PodcastQueueViewModel queueVM = this.podcastVM;
        // The application context is passed to playItem, so the request does not keep the
        // fragment's own context.
        Context applicationContext = this.fragment.requireContext().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        queueVM.playItem(applicationContext, data);
        // Navigation follows the playItem request and replaces the podcast container with this
        // item and EpisodeState.None.
        ScreenNavigator.ScreenActions.INSTANCE.replacePodcastContainer(AnalyticsEvents.EpisodeState.None, data);
    }

    @Override
    public void seekTo(final PodcastClipsData data, final long total) {
        Intrinsics.checkNotNullParameter(data, "data");
        PodcastQueueViewModel queueVM = this.podcastVM;
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // The long argument goes straight to seekItemTo with no range check, so negative or
        // oversized values reach the view model as given.
        queueVM.seekItemTo(context, data, total);
    }

    @Override
    public void openPodcast(final PodcastClipsData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        ExternalIntents intents = ExternalIntents.INSTANCE;
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Shares the item's share URL as text through ExternalIntents. The value returned by
        // getShareUrl is passed on without any check here.
        intents.shareText(context, data.getShareUrl());
    }

    @Override
    public void unfollow(final PodcastClipsData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        PodcastQueueViewModel queueVM = this.podcastVM;
        Context applicationContext = this.fragment.requireContext().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // startPlayback takes no item. data is used only by the showPodcastContainer navigation
        // that follows.
        queueVM.startPlayback(applicationContext);
        ScreenNavigator.ScreenActions.INSTANCE.showPodcastContainer(AnalyticsEvents.EpisodeState.None, data);
    }

    @Override
    public void onStop() {
        // Triggers the activity's back-press dispatch, which runs any registered back callbacks.
        // requireActivity throws if the fragment is detached.
        this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void pin(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // pin clears the id's selection in clipsVM, while unpin below selects it.
        this.clipsVM.deselect(id);
    }

    @Override
    public void unpin(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.clipsVM.select(id);
    }

    @Override
    public void removeDownload(final PodcastClipsData data, boolean showDialog) {
        Intrinsics.checkNotNullParameter(data, "data");
        // true asks for confirmation first and removes the download only when the dialog invokes
        // RemoveDownloadAction. false removes it at once.
        if (showDialog) {
            final class RemoveDownloadAction extends Lambda implements Function0 {
                RemoveDownloadAction() {
                    super(0);
                }

                public final void handle() {
                    ClipsPresenter.this.podcastVM.removeDownload(data);
                }

                @Override
                public Object invoke() {
                    handle();
                    return Unit.INSTANCE;
                }
            }
            this.dialogHandler.showFragmentError(this.fragment, new DialogAction.ConfirmCloseAltTwoAction(new RemoveDownloadAction(), null, 2, null));
        } else {
            this.podcastVM.removeDownload(data);
        }
    }
}
