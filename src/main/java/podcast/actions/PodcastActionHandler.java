/*
 * Routes the player sheet's user actions, which arrive through ClipsPlaylistCallbacks, to the
 * queue, podcast, home and casting view models, to screen navigation and to dialogs. Most actions
 * get a Context from the hosting sheet fragment with requireContext when they run, so the handler
 * should only fire while that fragment is attached. Removing a playlist item, unfollowing and
 * downloading first show a confirmation DialogAction that wraps a Function0, and that function
 * does the work only when it is invoked. View-model work reports failures and dialog requests back
 * through Function1 callbacks, which open dialogs on the same fragment. Five callbacks only check
 * their argument for null and do nothing else.
 */
package podcast.actions;

import android.content.Context;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.analytics.AnalyticsEvents;

import app.clips.ClipsPlaylistCallbacks;

import app.content.PodcastClipsData;
import app.content.PodcastEpisodeData;
import app.content.ShowDataResponse;
import app.content.TrackData;

import app.content.state.PodcastViewModel;

import app.core2.HomeViewModel;
import app.core2.PodcastQueueViewModel;
import app.core2.ScreenNavigator;

import app.devices.DevicePickerFragment;

import app.dialog2.DialogAction;

import app.home2.SleepTimerSheet;

import app.login3.SessionManager;

import app.permission.PermissionProperties;
import app.permission.PermissionRequester;

import app.podcast.clips2.ClipsFilter;

import app.podcast.util2.AppResourceIds;
import app.podcast.util2.StringIds;

import app.scroll.SilentException;

import app.settings.BaseSheetFragment;

import app.state2.CastPlaybackViewModel;

import navigation.FragmentHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.selsadex.fm92.view.fragments.podcast.PodcastFragment;
import net.selsadex.fm92.view.fragments.podcastDescription.PodcastDescriptionFragment;
import net.selsadex.fm92.view.fragments.podcastclips.PodcastClipsFragment;
import net.selsadex.fm92.view.fragments.podcastplayer.PodcastPlayerView;

import kotlin.reflect.jvm.KClassesJvm;

import ui.dialog.ErrorDialogDisplay;

public final class PodcastActionHandler implements ClipsPlaylistCallbacks {

    private final PodcastPlayerView rootView;
    private final PodcastQueueViewModel podcastViewModel;
    private final PodcastViewModel sharedPodcastViewModel;
    private final HomeViewModel mainViewModel;
    private final CastPlaybackViewModel castingViewModel;
    private final ErrorDialogDisplay dialogHandler;
    private final BaseSheetFragment fragment;

    /**
     * Registered once in the constructor, with ShowDevicePicker as its callback, and reused by
     * every onDismiss call on API 31 and above.
     */
    private final ActivityResultLauncher permissionLauncher;
    /**
     * Holds the BLUETOOTH_CONNECT permission together with the title, message, button and icon
     * resource ids used when it is requested. It is built once and passed to
     * requestPermissionDefaults in onDismiss.
     */
    private final PermissionProperties bluetoothPermission;
    private final FragmentManager fragmentManager;

    public PodcastActionHandler(
       final BaseSheetFragment fragment,
       final PodcastPlayerView rootView,
       final PodcastQueueViewModel podcastVM,
       final PodcastViewModel sharedPodcastVM,
       final HomeViewModel mainVM,
       final CastPlaybackViewModel castingVM,
       final ErrorDialogDisplay dialogHandler,
       final FragmentManager fragmentManager
    ) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(podcastVM, "podcastVM");
        Intrinsics.checkNotNullParameter(sharedPodcastVM, "sharedPodcastVM");
        Intrinsics.checkNotNullParameter(mainVM, "mainVM");
        Intrinsics.checkNotNullParameter(castingVM, "castingVM");
        Intrinsics.checkNotNullParameter(dialogHandler, "dialogHandler");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.fragment = fragment;
        this.rootView = rootView;
        this.podcastViewModel = podcastVM;
        this.sharedPodcastViewModel = sharedPodcastVM;
        this.mainViewModel = mainVM;
        this.castingViewModel = castingVM;
        this.dialogHandler = dialogHandler;
        this.fragmentManager = fragmentManager;
        this.bluetoothPermission = new PermissionProperties(
            "android.permission.BLUETOOTH_CONNECT",
            AppResourceIds.bluetoothPermissionTitle, AppResourceIds.bluetoothPermissionMessage, AppResourceIds.bluetoothPermissionPositive, AppResourceIds.bluetoothPermissionNegative, StringIds.bluetoothPermissionIcon);

        // The launcher is created here, during construction, so that it already exists when
        // onDismiss needs it.
        this.permissionLauncher = PermissionRequester.instance.registerFragmentLauncher(fragment, new ShowDevicePicker());
    }

    /**
     * Function0 that opens a new DevicePickerFragment on the stored fragment manager with no tag.
     * It is handed both to the permission launcher and to the permission request in onDismiss.
     */
    final class ShowDevicePicker extends Lambda implements Function0 {
        ShowDevicePicker() {
            super(0);
        }

        public final void perform() {
            new DevicePickerFragment().show(fragmentManager, null);
        }

        @Override
        public Object invoke() {
            perform();
            return Unit.INSTANCE;
        }
    }

    @Override
    public void onPlaybackStart() {
        // Each call shows a new SleepTimerSheet instance with no tag.
        new SleepTimerSheet().show(fragmentManager, null);
    }

    @Override
    public void onClipSelected(TrackData trackData) {
        Intrinsics.checkNotNullParameter(trackData, "trackData");
    }

    @Override
    public void onPlaybackPause() {
        // Logged-in users go to the clips screen filtered to QUEUED, and then the player
        // collapses. Anyone else gets an error dialog built from a SilentException, and no
        // navigation happens.
        if (SessionManager.INSTANCE.isLoggedIn()) {
            PodcastClipsFragment.Companion.navigate(FragmentHelper.requireNavController(this.fragment), ClipsFilter.QUEUED);
            // Collapses the sheet after navigating, the same final step that onClipTitleChanged
            // and onDeselectAll use.
            onPlaylistShown();
            return;
        }
        ErrorDialogDisplay handler = this.dialogHandler;
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        handler.showError(context, new SilentException(null, 1, null));
    }

    @Override // app.clips.ClipsPlaylistCallbacks
    public void onPlaybackStop() {
        // Expands the player view first, then asks home navigation to open clips for the queue's
        // current item.
        this.rootView.showExpanded();
        ScreenNavigator.HomeNavigation.INSTANCE.openPodcastClips(this.podcastViewModel.getCurrentItem());
    }

    @Override
    public void onPlaylistShown() {
        // Shared collapse step: the player view collapses and home navigation is told about it.
        this.rootView.showCollapsed();
        ScreenNavigator.HomeNavigation.INSTANCE.onPlayerCollapsed();
    }

    @Override
    public void onClipsShared(PodcastClipsData clipsData) {
        Intrinsics.checkNotNullParameter(clipsData, "clipsData");
        PodcastViewModel sharedVm = this.sharedPodcastViewModel;
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        sharedVm.sharePodcast(context, clipsData);
    }

    @Override
    public void onPlaybackData(ShowDataResponse data) {
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    public void removeFromPlaylist(final PodcastClipsData clipsData, final boolean confirm) {
        Intrinsics.checkNotNullParameter(clipsData, "data");
        // When confirm is true, the removal waits for the user to confirm the dialog, and
        // ConfirmRemove does the deletion. When it is false, the item is deleted at once below.
        // Both paths end in deletePodcastPlaylistItem with an error callback.
        if (confirm) {
            this.dialogHandler.showFragmentError(
                this.fragment, new DialogAction.ConfirmCloseAltAction(new PodcastActionHandler.ConfirmRemove(clipsData), null, 2, null));
            return;
        }

        PodcastViewModel sharedVm = this.sharedPodcastViewModel;
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

        // Local Function1 that captures the outer fields. It calls requireContext again when an
        // error arrives instead of reusing the context taken above, so it reads whatever context
        // the fragment has at that moment.
        final class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
                super(1);
            }

            public final void showError(final Throwable ex) {
                Intrinsics.checkNotNullParameter(ex, "ex");
                ErrorDialogDisplay handler = dialogHandler;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                handler.showError(context, ex);
            }

            @Override
            public Object invoke(Object obj) {
                showError((Throwable) obj);
                return Unit.INSTANCE;
            }
        }

        // Passes the context taken now and a fresh ErrorHandler, which the view model calls with a
        // Throwable on failure.
        sharedVm.deletePodcastPlaylistItem(context, clipsData, new ErrorHandler());
    }

    @Override
    public void onClipTitleChanged(String str) {
        Intrinsics.checkNotNullParameter(str, "seriesId");
        // The given string is passed unchanged as the id to PodcastFragment.open, and then the
        // player collapses.
        PodcastFragment.Companion.open(FragmentHelper.requireNavController(this.fragment), str);
        onPlaylistShown();
    }

    @Override // app.clips.ClipsPlaylistCallbacks
    public void onPlaylistCleared() {
        PodcastQueueViewModel queueVm = this.podcastViewModel;
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Seeks 10,000 ms forward from the player's current position. For example, at 65,000 ms
        // the target is 75,000 ms. The target is not clamped here.
        queueVm.seekTo(context, queueVm.getPlayer().getCurrentPosition() + 10000L);
    }

    @Override // app.clips.ClipsPlaylistCallbacks
    public void onPlaylistSaved() {
        PodcastQueueViewModel queueVm = this.podcastViewModel;
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Order of steps: stop local playback, restart casting playback, then post a fragment
        // event that names the hosting fragment.
        queueVm.stopPlayback(context);
        this.castingViewModel.restartPlayback();
        HomeViewModel mainVM = this.mainViewModel;
        // The event value is the JVM class name of the fragment's runtime class, obtained through
        // Kotlin reflection. It is therefore the concrete subclass, not BaseSheetFragment.
        mainVM.setFragmentEvent(KClassesJvm.getJvmName(Reflection.getOrCreateKotlinClass(this.fragment.getClass())));
    }

    @Override
    public void onClipsAdded(PodcastClipsData clipsData) {
        Intrinsics.checkNotNullParameter(clipsData, "clipsData");
        // Same login gate as onPlaybackPause: the follow request is sent only when a session
        // exists. Otherwise a SilentException error dialog is shown.
        if (SessionManager.INSTANCE.isLoggedIn()) {
            PodcastViewModel sharedVm = this.sharedPodcastViewModel;
            Context context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            sharedVm.followPodcast(context, clipsData);
            return;
        }
        ErrorDialogDisplay handler = this.dialogHandler;
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        handler.showError(context, new SilentException(null, 1, null));
    }

    @Override
    public void onClipsUpdated(PodcastClipsData clipsData) {
        Intrinsics.checkNotNullParameter(clipsData, "clipsData");
        PodcastViewModel sharedVm = this.sharedPodcastViewModel;
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Hands the clips data and the current context to the shared view model, which opens the
        // podcast's URL.
        sharedVm.openPodcastUrl(context, clipsData);
    }

    @Override
    public void onClipRemoved(TrackData trackData) {
        Intrinsics.checkNotNullParameter(trackData, "trackData");
    }

    @Override
    public void onClipsPlayed(PodcastClipsData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        PodcastViewModel sharedVm = this.sharedPodcastViewModel;
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

        // Lets subscribePodcast ask for a dialog. The requested DialogAction is shown against the
        // hosting fragment through showFragmentError.
        final class DialogTypeCallback extends Lambda implements Function1 {
            DialogTypeCallback() {
                super(1);
            }

            public final void showDialog(final DialogAction dialogType) {
                Intrinsics.checkNotNullParameter(dialogType, "dialogType");
                ErrorDialogDisplay handler = dialogHandler;
                BaseSheetFragment baseSheetFragment = fragment;
                handler.showFragmentError(baseSheetFragment, dialogType);
            }

            @Override
            public Object invoke(Object obj) {
                showDialog((DialogAction) obj);
                return Unit.INSTANCE;
            }
        }

        // Error path for subscribePodcast. Like the other error callbacks, it calls requireContext
        // only when the error is delivered.
        final class ErrorCallback extends Lambda implements Function1 {
            ErrorCallback() {
                super(1);
            }

            public final void showError(final Throwable ex) {
                Intrinsics.checkNotNullParameter(ex, "ex");
                ErrorDialogDisplay handler = dialogHandler;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                handler.showError(context, ex);

            }

            @Override
            public Object invoke(Object obj) {
                showError((Throwable) obj);
                return Unit.INSTANCE;
            }
        }

        // Gets the context taken at call time plus both callbacks. Which callback fires, and when,
        // is up to the view model.
        sharedVm.subscribePodcast(context, data, new DialogTypeCallback(), new ErrorCallback());
    }

    @Override
    public void onClipsDownloaded(PodcastClipsData clipsData) {
        Intrinsics.checkNotNullParameter(clipsData, "clipsData");
        ErrorDialogDisplay handler = this.dialogHandler;
        BaseSheetFragment baseSheetFragment = this.fragment;

        // Runs only when the confirmation dialog invokes it. It captures clipsData and calls
        // unfollowPodcast without a context.
        final class UnfollowAction extends Lambda implements Function0 {
            UnfollowAction() {
                super(0);
            }

            public final void perform() {
                PodcastViewModel sharedVm = sharedPodcastViewModel;
                sharedVm.unfollowPodcast(clipsData);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }

        // Nothing is unfollowed until the dialog calls UnfollowAction. Dismissing the dialog
        // without confirming leaves the follow in place.
        handler.showFragmentError(
            baseSheetFragment, new DialogAction.ConfirmCloseAltTwoAction(new UnfollowAction(), null, 2, null));
    }

    @Override // app.clips.ClipsPlaylistCallbacks
    public void onRefresh() {
        PodcastQueueViewModel queueVm = this.podcastViewModel;
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Stops playback and then shows the podcast container for the current item. onRetry is the
        // counterpart: it starts playback and replaces the container instead.
        queueVm.stopPlayback(context);
        ScreenNavigator.ScreenActions.INSTANCE.showPodcastContainer(AnalyticsEvents.EpisodeState.None, this.podcastViewModel.getCurrentItem());
    }

    @Override // app.clips.ClipsPlaylistCallbacks
    public void onRetry() {
        PodcastQueueViewModel queueVm = this.podcastViewModel;
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Starts playback before replacing the container, with EpisodeState.None and the current
        // queue item.
        queueVm.startPlayback(context);
        ScreenNavigator.ScreenActions.INSTANCE.replacePodcastContainer(AnalyticsEvents.EpisodeState.None, this.podcastViewModel.getCurrentItem());
    }

    @Override
    public void onPlaybackError(ShowDataResponse data) {
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    public void onDismiss() {
        // BLUETOOTH_CONNECT is only a runtime permission from API 31 on
        if (Build.VERSION.SDK_INT <= 30) {
            // On API 30 and below the picker opens directly and no permission request is made.
            new DevicePickerFragment().show(this.fragmentManager, null);
            return;
        }

        PermissionRequester requester = PermissionRequester.instance;
        FragmentActivity activity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // On newer APIs the request gets the activity, the stored permission description, the
        // launcher and ShowDevicePicker. The picker only appears through those callbacks, not
        // directly from this method.
        PermissionRequester.requestPermissionDefaults(
            requester, activity, this.bluetoothPermission, true, this.permissionLauncher, null, null, new ShowDevicePicker(), 48, null);
    }

    @Override
    public void onDataAdded(final PodcastEpisodeData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // deleteEpisode takes no context, so neither callback below touches the fragment until the
        // view model invokes it.
        PodcastViewModel sharedVm = this.sharedPodcastViewModel;

        final class DialogTypeCallback extends Lambda implements Function1 {
            DialogTypeCallback() {
                super(1);
            }

            public final void showDialog(DialogAction dialogType) {
                Intrinsics.checkNotNullParameter(dialogType, "dialogType");
                ErrorDialogDisplay handler = dialogHandler;
                BaseSheetFragment baseSheetFragment = fragment;
                handler.showFragmentError(baseSheetFragment, dialogType);
            }

            @Override
            public Object invoke(Object obj) {
                showDialog((DialogAction) obj);
                return Unit.INSTANCE;
            }
        }

        final class ErrorCallback extends Lambda implements Function1 {
            ErrorCallback() {
                super(1);
            }

            public final void showError(final Throwable ex) {
                Intrinsics.checkNotNullParameter(ex, "ex");

                ErrorDialogDisplay handler = dialogHandler;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                handler.showError(context, ex);

            }

            @Override
            public Object invoke(Object obj) {
                showError((Throwable) obj);
                return Unit.INSTANCE;
            }
        }

        // Both callbacks are new instances on each call. Dialog requests and errors from the
        // delete are routed back to the hosting fragment.
        sharedVm.deleteEpisode(data, new DialogTypeCallback(), new ErrorCallback());
    }

    @Override
    public void onDataRemoved(final PodcastEpisodeData data) {
        Intrinsics.checkNotNullParameter(data, "data");

        // Error callback for downloadEpisode. It shows errors through the outer dialogHandler,
        // using the fragment's context at the time of failure.
        final class ErrorDialogCallback extends Lambda implements Function1 {
            final PodcastActionHandler handler;

            ErrorDialogCallback(final PodcastActionHandler handler) {
                super(1);
                this.handler = handler;
            }

            public final void showError(final Throwable ex) {
                Intrinsics.checkNotNullParameter(ex, "ex");
                ErrorDialogDisplay handler = dialogHandler;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                handler.showError(context, ex);

            }

            @Override
            public Object invoke(Object obj) {
                showError((Throwable) obj);
                return Unit.INSTANCE;
            }
        }

        // Runs when the confirmation dialog invokes it. It starts downloadEpisode for the captured
        // episode data and passes a new error callback.
        final class DownloadAction extends Lambda implements Function0 {
            DownloadAction() {
                super(0);
            }

            public final void perform() {
                PodcastViewModel sharedVm = sharedPodcastViewModel;
                sharedVm.downloadEpisode(data, new ErrorDialogCallback(PodcastActionHandler.this));
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }

        // The download starts only through DownloadAction, after the user confirms
        // ConfirmCloseFourthAction.
        this.dialogHandler.showFragmentError(this.fragment, new DialogAction.ConfirmCloseFourthAction(new DownloadAction(), null, 2, null));
    }

    @Override
    public void onPlaybackInfo(ShowDataResponse data) {
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    public void onSelectAll() {
        PodcastQueueViewModel queueVm = this.podcastViewModel;
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Seeks 10,000 ms backward. For example, 4,000 ms gives -6,000, which is passed to seekTo
        // unchanged because no lower bound is applied here.
        queueVm.seekTo(context, queueVm.getPlayer().getCurrentPosition() - 10000L);
    }

    @Override
    public void onDeselectAll() {
        // Uses the queue's current item as the argument for the description screen, then collapses
        // the player like the other navigation actions.
        PodcastClipsData clipsData = this.podcastViewModel.getCurrentItem();

        PodcastDescriptionFragment.Companion.navigateToDescription(FragmentHelper.requireNavController(this.fragment), clipsData);
        onPlaylistShown();
    }

    /**
     * Member class, not a local one, so removeFromPlaylist can build it with the item to remove.
     * It resolves the context only when the confirmation dialog invokes it.
     */
    final class ConfirmRemove extends Lambda implements Function0 {
        private final PodcastClipsData clipsData;

        ConfirmRemove(final PodcastClipsData clipsData) {
            super(0);
            this.clipsData = clipsData;
        }

        public final void perform() {
            PodcastViewModel sharedVm = sharedPodcastViewModel;
            BaseSheetFragment baseSheetFragment = fragment;
            Context context = baseSheetFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

            final class ErrorDialogCallback extends Lambda implements Function1 {
                final PodcastActionHandler owner;

                ErrorDialogCallback(PodcastActionHandler owner) {
                    super(1);
                    this.owner = owner;
                }

                public final void showError(final Throwable ex) {
                    Intrinsics.checkNotNullParameter(ex, "ex");
                    ErrorDialogDisplay handler = dialogHandler;
                    BaseSheetFragment baseSheetFragment = fragment;
                    Context context = baseSheetFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    handler.showError(context, ex);

                }

                @Override
                public Object invoke(Object obj) {
                    showError((Throwable) obj);
                    return Unit.INSTANCE;
                }
            }

            // Same deletion call as the immediate path in removeFromPlaylist, with errors shown
            // through the outer dialogHandler.
            sharedVm.deletePodcastPlaylistItem(context, clipsData, new ErrorDialogCallback(PodcastActionHandler.this));
        }

        @Override
        public Object invoke() {
            perform();
            return Unit.INSTANCE;
        }
    }

}
