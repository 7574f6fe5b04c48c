/*
 * Handles the podcast screen's listener callbacks for a BaseSheetFragment. It navigates through
 * the fragment's NavController, starts playback through the queue view model, drives login and
 * settings, and reports errors through the inherited showError. Destructive or saving actions
 * first show a confirmation dialog through showFragmentError. The dialog receives a local lambda
 * class whose run method calls a view model and passes one of the three error handler classes to
 * report failures. Those lambdas and handlers reach the private fields through the static getters.
 * Callbacks that call requireContext or requireActivity need the fragment to be attached, since
 * those AndroidX calls throw otherwise.
 */
package app.podcast.listener;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.podcast.clips2.ClipsFilter;
import app.content.state.PodcastViewModel;

import app.account.ui.ScreensViewModel;
import app.analytics.AnalyticsEvents;
import app.content.PodcastClipsData;
import app.content.PodcastEpisodeData;
import app.content.Result;
import app.content.ShowDataResponse;
import app.content.TrackData;
import app.core2.ScreenNavigator.ScreenActions;
import app.dialog2.DialogAction;
import app.login6.LoginViewModel;
import app.settings.BaseSheetFragment;
import app.station.presenter.ShowViewModel;
import app.mitezo.MiteZoViewModel;
import app.core2.PodcastQueueViewModel;

import app.accounts.AccountViewModel;
import app.core2.RadioViewModel;
import net.selsadex.fm92.model.StationModel;
import net.selsadex.fm92.view.fragments.podcast.PodcastFragment;
import net.selsadex.fm92.view.fragments.syvitia.SyviTiaFragment;
import net.selsadex.fm92.view.fragments.podcastclips.PodcastClipsFragment;
import net.selsadex.fm92.view.fragments.pelvotro.PelvoTroFragment;
import net.selsadex.fm92.view.fragments.briroRex.BriroRexFragment;
import net.selsadex.fm92.view.fragments.tracks.TracksLikedFragment;

import androidx.navigation.fragment.FragmentKt;
import ui.dialog.ErrorDialogPresenter;

/**
 * Passes the hosting activity and the login view model to ErrorDialogPresenter, whose showError
 * and showFragmentError this class uses for errors and confirmations.
 */
public class PodcastActions extends ErrorDialogPresenter implements PodcastListener {

    private final BaseSheetFragment fragment;
    private final LoginViewModel loginViewModel;
    /**
     * onStart opens settings only when this is non-null.
     */
    private final AccountViewModel dialogs;

    private final PodcastQueueViewModel podcastViewModel;
    private final PodcastViewModel sharedPodcastViewModel;
    /**
     * nowPlayingHost, playbackController and stationManager are null-checked before use, so
     * callers may leave them null.
     */
    private final ScreensViewModel nowPlayingHost;
    private final MiteZoViewModel playbackController;
    private final ShowViewModel stationManager;
    private final RadioViewModel radioViewModel;

    public PodcastActions(final BaseSheetFragment fragment, final AccountViewModel dialogs, final LoginViewModel loginVM, final RadioViewModel radioVM, final PodcastQueueViewModel podcastVM, final PodcastViewModel sharedPodcastVM, final MiteZoViewModel playbackController, final ShowViewModel stationManager, final ScreensViewModel nowPlayingHost) {

        // requireActivity inside checkedActivity throws if the fragment is not yet attached, so a
        // presenter can only be built for an attached fragment.
        super(checkedActivity(fragment, loginVM, radioVM, podcastVM, sharedPodcastVM), loginVM);
        this.fragment = fragment;
        this.dialogs = dialogs;
        this.loginViewModel = loginVM;
        this.radioViewModel = radioVM;
        this.podcastViewModel = podcastVM;
        this.sharedPodcastViewModel = sharedPodcastVM;
        this.playbackController = playbackController;
        this.stationManager = stationManager;
        this.nowPlayingHost = nowPlayingHost;
    }

    // Checks the arguments before the superclass constructor runs and returns the hosting activity.
    private static FragmentActivity checkedActivity(final BaseSheetFragment fragment, final LoginViewModel loginVM, final RadioViewModel radioVM, final PodcastQueueViewModel podcastVM, final PodcastViewModel sharedPodcastVM) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(loginVM, "loginVM");
        Intrinsics.checkNotNullParameter(radioVM, "radioVM");
        Intrinsics.checkNotNullParameter(podcastVM, "podcastVM");
        Intrinsics.checkNotNullParameter(sharedPodcastVM, "sharedPodcastVM");
        final FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue((Object) activity, "requireActivity(...)");
        return activity;
    }

    /**
     * These static accessors let the local lambda classes and the separate error handler classes
     * in this package read private fields.
     */
    public static final BaseSheetFragment getFragment(PodcastActions actions) {
        return actions.fragment;
    }

    public static final ScreensViewModel getNowPlayingHost(PodcastActions actions) {
        return actions.nowPlayingHost;
    }

    public static final PodcastQueueViewModel getPodcastViewModel(PodcastActions actions) {
        return actions.podcastViewModel;
    }

    public static final PodcastViewModel getSharedPodcastViewModel(PodcastActions actions) {
        return actions.sharedPodcastViewModel;
    }

    public static final ShowViewModel getStationManager(PodcastActions actions) {
        return actions.stationManager;
    }

    public static final MiteZoViewModel getPlaybackController(PodcastActions actions) {
        return actions.playbackController;
    }

    @Override
    public void onStart() {

        if (dialogs != null) {
            final Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue((Object) context, "requireContext(...)");
            // The fragment's context is read here, so onStart throws if the fragment is detached
            // while dialogs is set.
            dialogs.openSettings(context);
        }
    }

    @Override
    public void onPageChanged(final int i) {
        // Delegates to the interface default, which does nothing.
        PodcastListenerDefaults.onPageChanged(this, i);
    }

    @Override
    public void resume() {

        final LoginViewModel login = loginViewModel;
        final FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue((Object) activity, "requireActivity(...)");
        // Local Function1 passed as the login callback. On a successful login it ignores the
        // string value and refreshes nowPlayingHost when one is present.
        final class LoginCallback extends Lambda implements Function1 {
            LoginCallback() {
                super(1);
            }

            public final void onLoggedIn(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                final ScreensViewModel host = PodcastActions.getNowPlayingHost(PodcastActions.this);
                if (host != null) {
                    host.refresh();
                }
            }

            @Override
            public Object invoke(Object o) {
                onLoggedIn((String) o);
                return Unit.INSTANCE;
            }
        }

        // Starts login for the hosting activity with the callback above and false as the flag
        // argument. pause passes true instead.
        LoginViewModel.login$default(login, activity, false, new LoginCallback(), null, 10, null);
    }

    @Override
    public void pause() {

        final LoginViewModel login = loginViewModel;
        final FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNull(activity);
        final class LoginCallback extends Lambda implements Function1 {
            LoginCallback() {
                super(1);
            }

            public final void onLoggedIn(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                final ScreensViewModel host = PodcastActions.getNowPlayingHost(PodcastActions.this);
                if (host != null) {
                    host.refresh();
                }
            }

            @Override
            public Object invoke(Object o) {
                onLoggedIn((String) o);
                return Unit.INSTANCE;
            }
        }
        final Function1 loginAction = new LoginCallback();

        // The same login request as resume, but with true as the flag argument and followed by a
        // login tracking event.
        LoginViewModel.login$default(login, activity, true, loginAction, null, 8, null);

        ScreenActions.Tracker.INSTANCE.trackLogin();
    }

    @Override
    public void onStop() {
        // Forwards to the interface default onAttached, which in turn calls
        // StartStopListener.Defaults.onStart.
        PodcastListenerDefaults.onAttached(this);
    }

    @Override
    public void onError(final Throwable e) {

        final Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // showError is inherited from ErrorDialogPresenter and is given the fragment's context.
        showError(requireContext, e);

    }

    @Override
    public void openDownloadedClips() {
        // The ClipsFilter argument picks which list PodcastClipsFragment shows. openLastPlayed and
        // openQueued open the same screen with LAST_PLAYED and QUEUED.
        PodcastClipsFragment.Companion.navigate(FragmentKt.findNavController(fragment), ClipsFilter.DOWNLOADED);
    }

    @Override
    public void openLikedTracks() {
        TracksLikedFragment.Companion.navigate(FragmentKt.findNavController(fragment));

    }

    @Override
    public void openLastPlayed() {
        PodcastClipsFragment.Companion.navigate(FragmentKt.findNavController(fragment), ClipsFilter.LAST_PLAYED);
    }

    @Override
    public void openQueued() {
        PodcastClipsFragment.Companion.navigate(FragmentKt.findNavController(fragment), ClipsFilter.QUEUED);
    }

    @Override
    public void openBriroRex() {
        BriroRexFragment.Companion.navigate(FragmentKt.findNavController(fragment), "invalid");
    }

    @Override
    public void openFollowed() {
        PelvoTroFragment.Companion.navigate(FragmentKt.findNavController(fragment));
    }

    @Override
    public void openCategory(final String categoryId, final String categoryTitle) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(categoryTitle, "categoryTitle");
        // Passes the station that radioViewModel holds as selected at the moment of the call.
        SyviTiaFragment.Companion.navigate(FragmentKt.findNavController(fragment), categoryId, categoryTitle, (StationModel) radioViewModel.getSelectedStation().getValue());
    }

    @Override
    public void onClipPlay(final PodcastClipsData data) {

        Intrinsics.checkNotNullParameter(data, "data");

        final Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue((Object) requireContext, "requireContext(...)");
        Object o = data.getState();
        // Any state other than Result.Success starts playback through startPlayback and shows the
        // player container. Only a successful item is played directly with playItem, and it
        // replaces the container.
        if (!Intrinsics.areEqual(o, (Object) Result.Success.INSTANCE)) {
            podcastViewModel.startPlayback(requireContext);
            ScreenActions.Tracker.INSTANCE.showPodcastContainer(AnalyticsEvents.EpisodeState.None, data);
        } else {
            podcastViewModel.playItem(requireContext, data);
            ScreenActions.Tracker.INSTANCE.replacePodcastContainer(AnalyticsEvents.EpisodeState.None, data);
        }
    }

    @Override
    public void onDownloadPlay(final PodcastClipsData data) {

        Intrinsics.checkNotNullParameter(data, "data");
        final Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue((Object) requireContext, "requireContext(...)");
        final Object o = data.getState();
        // Same branching as onClipPlay. The only difference is the Downloads episode state sent
        // with the tracking calls.
        if (!Intrinsics.areEqual(o, (Object) Result.Success.INSTANCE)) {

            podcastViewModel.startPlayback(requireContext);
            ScreenActions.Tracker.INSTANCE.showPodcastContainer(AnalyticsEvents.EpisodeState.Downloads, data);

        } else {

            podcastViewModel.playItem(requireContext, data);
            ScreenActions.Tracker.INSTANCE.replacePodcastContainer(AnalyticsEvents.EpisodeState.Downloads, data);
        }
    }

    @Override
    public void onFavorite(final PodcastClipsData data) {

        Intrinsics.checkNotNullParameter(data, "data");

        // Passed to the confirmation dialog below as its action. run deletes the clip as a
        // playlist item through the shared podcast view model and reports failures through
        // PodcastActionsErrorHandler.
        final class FavoriteAction extends Lambda implements Function0 {
            FavoriteAction() {
                super(0);
            }

            public final void run() {
                final PodcastViewModel viewModel = PodcastActions.getSharedPodcastViewModel(PodcastActions.this);
                // The context is read when the action runs, not when the dialog is shown, so the
                // fragment must still be attached at that point.
                final Context context = PodcastActions.getFragment(PodcastActions.this).requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                viewModel.deletePodcastPlaylistItem(context, data, new PodcastActionsErrorHandler(PodcastActions.this));
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }

        // Nothing is deleted directly here. Deletion runs only if the dialog action invokes
        // FavoriteAction.
        showFragmentError(fragment, new DialogAction.ConfirmCloseAltTwoAction(new FavoriteAction(), null, 2, null));
    }

    @Override
    public void onPodcastSelected(PodcastEpisodeData episode) {
        Intrinsics.checkNotNullParameter(episode, "data");
        PodcastFragment.Companion.navigate(FragmentKt.findNavController(fragment), episode.getId());
    }

    @Override
    public void onShare(PodcastClipsData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The action handed to the dialog removes the clip's download through the queue view
        // model.
        final class ShareAction extends Lambda implements Function0 {
            ShareAction() {
                super(0);
            }

            public final void run() {
                PodcastActions.getPodcastViewModel(PodcastActions.this).removeDownload(data);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        showFragmentError(fragment, new DialogAction.ConfirmCloseAltAction(new ShareAction(), null, 2, null));
    }

    @Override
    public void onAddToPlaylist(ShowDataResponse c) {
        Intrinsics.checkNotNullParameter(c, "data");
        // The station is read once here and captured by the action, so a later station change does
        // not affect it. With no selected station, no dialog is shown.
        final StationModel station = (StationModel) radioViewModel.getSelectedStation().getValue();

        if (station != null) {
            final class AddToPlaylistAction extends Lambda implements Function0 {
                AddToPlaylistAction() {
                    super(0);
                }

                public final void run() {
                    final ShowViewModel manager = PodcastActions.getStationManager(PodcastActions.this);
                    if (manager != null) {
                        final StationModel model = station;
                        Intrinsics.checkNotNullExpressionValue(model, "$it");
                        // Loads show details for the captured station and show, and reports errors
                        // through PodcastActionsActivityErrorHandler, which uses the activity as
                        // context.
                        manager.loadShowDetails(model, c, new PodcastActionsActivityErrorHandler(PodcastActions.this));
                    }
                }

                @Override
                public Object invoke() {
                    run();
                    return Unit.INSTANCE;
                }
            }
            showFragmentError(fragment, new DialogAction.ConfirmCloseFifthAction(new AddToPlaylistAction(), null, 2, null));
        }
    }

    @Override
    public void onTrackOptions(final TrackData trackData) {

        Intrinsics.checkNotNullParameter(trackData, "trackData");
        // The action saves the track through playbackController when one is set, with
        // PodcastActionsTrackErrorHandler reporting failures. With no controller it does nothing.
        final class TrackOptionsAction extends Lambda implements Function0 {
            TrackOptionsAction() {
                super(0);
            }

            public final void run() {
                final MiteZoViewModel controller = PodcastActions.getPlaybackController(PodcastActions.this);
                if (controller != null) {
                    final Context context = PodcastActions.getFragment(PodcastActions.this).requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    controller.saveTrack(context, trackData, new PodcastActionsTrackErrorHandler(PodcastActions.this));
                }
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        showFragmentError(fragment, new DialogAction.ConfirmCloseSixthAction(new TrackOptionsAction(), null, 2, null));
    }
}
