/*
 * Handles the clips-playlist callbacks raised by the radio player fragment by driving the shared
 * view models: playing, stopping or switching stations, saving tracks, loading show details, and
 * opening sheets, dialogs and ads. Most station actions read the selected station from the radio
 * view model's LiveData and skip the work when it holds null. Failures are shown through the error
 * dialog display, either as a DialogAction or as a Throwable. The Bluetooth permission launcher is
 * registered once in the constructor and reused by onDismiss. Several callbacks have empty bodies
 * and ignore their events.
 */
package app.ui.radio;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.clips.ClipsPlaylistCallbacks;

import app.content.PodcastClipsData;
import app.content.PodcastEpisodeData;
import app.content.ShowDataResponse;
import app.content.TrackData;

import app.core2.HomeViewModel;
import app.core2.RadioViewModel;
import app.core2.ScreenNavigator;

import app.devices.DevicePickerFragment;

import app.dialog2.DialogAction;

import app.home2.SleepTimerSheet;

import app.permission.PermissionProperties;
import app.permission.PermissionRequester;

import app.player3.AdPlaybackCallbacks;

import app.podcast.util2.AppResourceIds;
import app.podcast.util2.StringIds;
import app.podcast.util2.ViewIds;

import app.radio.listing2.RadioListingViewModel;

import app.station.presenter.ShowViewModel;

import app.state2.CastPlaybackViewModel;

import app.mitezo.MiteZoViewModel;

import kotlin.jvm.internal.Reflection;

import net.selsadex.fm92.model.StationModel;
import net.selsadex.fm92.view.fragments.radioplayer.RadioPlayerFragment;
import net.selsadex.fm92.view.fragments.radioplayer.RadioPlayerFragment2;

import kotlin.reflect.jvm.KClassesJvm;

import sg.com.selsadex.internal.radiomodule.model.RadioStationInfo;

import ui.ads.AdClickHandler;

import ui.dialog.ErrorDialogDisplay;

public final class RadioFragmentPresenter implements ClipsPlaylistCallbacks {
    private final RadioPlayerFragment fragment;
    /**
     * Switched between collapsed and expanded layouts by onPlaylistShown and onPlaybackStop.
     */
    private final RadioPlayerFragment2 rootView;
    private final RadioViewModel radioVM;
    private final RadioListingViewModel viewModel;
    private final MiteZoViewModel sharedTracksVM;
    private final ShowViewModel sharedRadioViewModel;
    private final HomeViewModel mainVM;
    private final CastPlaybackViewModel castingVM;
    private final ErrorDialogDisplay dialogHandler;
    private final FragmentManager fragmentManager;
    private final PermissionProperties bluetoothPermission;
    private final androidx.activity.result.ActivityResultLauncher permissionLauncher;

    public RadioFragmentPresenter(RadioPlayerFragment fragment, RadioPlayerFragment2 rootView, RadioViewModel radioVM,
            RadioListingViewModel viewModel, MiteZoViewModel sharedTracksVM, ShowViewModel sharedRadioViewModel,
            HomeViewModel mainVM, CastPlaybackViewModel castingVM, ErrorDialogDisplay dialogHandler, FragmentManager fragmentManager) {
        this.fragment = fragment;
        this.rootView = rootView;
        this.radioVM = radioVM;
        this.viewModel = viewModel;
        this.sharedTracksVM = sharedTracksVM;
        this.sharedRadioViewModel = sharedRadioViewModel;
        this.mainVM = mainVM;
        this.castingVM = castingVM;
        this.dialogHandler = dialogHandler;
        this.fragmentManager = fragmentManager;
        // Rationale and settings texts for BLUETOOTH_CONNECT; only requested on API 31 and above,
        // see onDismiss.
        this.bluetoothPermission = new PermissionProperties("android.permission.BLUETOOTH_CONNECT",
                StringIds.bluetoothPermissionTitle, StringIds.bluetoothPermissionMessage,
                StringIds.bluetoothPermissionSettingsTitle, StringIds.bluetoothPermissionSettingsMessage,
                AppResourceIds.permissionIcon);
        // Created once with the presenter and reused by every onDismiss; its callback opens
        // the same device picker as the pre-API-31 path.
        this.permissionLauncher = PermissionRequester.INSTANCE.registerFragmentLauncher(fragment, () -> {
            new DevicePickerFragment().show(this.fragmentManager, null);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void onPlaylistShown() {
        rootView.showCollapsedView();
        ScreenNavigator.HomeNavigation.INSTANCE.resetToNone();
    }

    @Override
    public void onClipSelected(TrackData trackData) {
        // The context is taken once for the save, but the error callbacks call requireContext
        // again when they run, which throws IllegalStateException if the fragment has detached by
        // then.
        Context context = fragment.requireContext();
        // The first callback receives a DialogAction to show as a fragment dialog, and the second
        // receives a Throwable for a plain error dialog.
        sharedTracksVM.saveTrackWithCallbacks(context, trackData, dialogType -> {
            dialogHandler.showFragmentError(fragment, (DialogAction) dialogType);
            return kotlin.Unit.INSTANCE;
        }, ex -> {
            dialogHandler.showError(fragment.requireContext(), (Throwable) ex);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void onClipsAdded(PodcastClipsData clipsData) {
    }

    @Override
    public void onClipsUpdated(PodcastClipsData clipsData) {
        // Runs the interface's default behaviour through DefaultImpls, passing this presenter as
        // the receiver.
        ClipsPlaylistCallbacks.DefaultImpls.onClipsUpdated(this, clipsData);
    }

    @Override
    public void onClipsDownloaded(PodcastClipsData clipsData) {
        ClipsPlaylistCallbacks.DefaultImpls.onClipsDownloaded(this, clipsData);
    }

    @Override
    public void onClipsShared(PodcastClipsData clipsData) {
    }

    @Override
    public void onPlaylistCleared() {
        // Steps back to the previous station in the listing; if there is none, nothing is played.
        StationModel model = viewModel.findPreviousStation();
        if (model != null) {
            radioVM.playStation(fragment.requireContext(), model, castingVM.isPlaybackReady());
        }
    }

    @Override
    public void onClipRemoved(TrackData trackData) {
        // The dialog carries two actions: the first saves the track and reports failures as
        // errors, and the second posts a like for the same track.
        dialogHandler.showFragmentError(fragment, new DialogAction.ConfirmCloseSixthAction(() -> {
            sharedTracksVM.saveTrack(fragment.requireContext(), trackData, ex -> {
                dialogHandler.showError(fragment.requireContext(), (Throwable) ex);
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        }, () -> {
            sharedTracksVM.postLike(trackData);
            return kotlin.Unit.INSTANCE;
        }));
    }

    @Override
    public void onClipsPlayed(PodcastClipsData data) {
    }

    @Override
    public void onPlaylistSaved() {
        // Stops the radio stream, restarts cast playback, and then posts the fragment's class name
        // as a fragment event on the home view model.
        radioVM.stopPlayback(fragment.requireContext(), castingVM.isPlaybackReady());
        castingVM.restartPlayback();
        // The Kotlin class is used only to read its JVM name, which is the runtime class's fully
        // qualified name, so a subclass of RadioPlayerFragment reports its own name.
        mainVM.setFragmentEvent(KClassesJvm.getJvmName(Reflection.getOrCreateKotlinClass(fragment.getClass())));
    }

    @Override
    public void onSelectAll() {
        // Mirrors onPlaylistCleared but steps to the next station in the listing.
        StationModel model = viewModel.findNextStation();
        if (model != null) {
            radioVM.playStation(fragment.requireContext(), model, castingVM.isPlaybackReady());
        }
    }

    @Override
    public void onDeselectAll() {
    }

    @Override
    public void onRefresh() {
        // Unlike onPlaylistSaved, the cast side is paused here rather than restarted.
        radioVM.stopPlayback(fragment.requireContext(), castingVM.isPlaybackReady());
        castingVM.pausePlayback();
    }

    @Override
    public void onRetry() {
        // Show the on-demand ad when its container and a station are available, else play the current station
        ViewGroup adContainer = (ViewGroup) fragment.requireActivity().findViewById(ViewIds.adContainer);
        if (adContainer != null) {
            // A container with no selected station falls through to the direct-play path below.
            StationModel model = (StationModel) radioVM.getSelectedStation().getValue();
            if (model != null) {
                Context context = fragment.requireContext();
                AdPlaybackCallbacks callbacks = new AdPlaybackCallbacks(context, radioVM, castingVM);
                mainVM.showOnDemandAd(model, adContainer, callbacks, new AdClickHandler(fragment.requireContext()));
                // Returning here means the current station is not started directly while the
                // on-demand ad is shown.
                return;
            }
        }
        radioVM.playCurrentStation(fragment.requireContext(), castingVM.isPlaybackReady());
        // Station info is read after playCurrentStation; if the LiveData holds no value, the cast
        // side is not loaded.
        RadioStationInfo info = (RadioStationInfo) radioVM.getCurrentStation().getValue();
        if (info != null) {
            castingVM.loadStation(info, null);
        }
    }

    @Override
    public void removeFromPlaylist(PodcastClipsData data, boolean isPlayed) {
    }

    @Override
    public void onClipTitleChanged(String seriesId) {
    }

    @Override
    public void onPlaybackStart() {
        // Each call shows a new sheet instance with no tag, so the sheet cannot later be looked up
        // by tag.
        new SleepTimerSheet().show(fragmentManager, null);
    }

    @Override
    public void onDismiss() {
        // BLUETOOTH_CONNECT is a runtime permission only from API 31 on
        if (Build.VERSION.SDK_INT <= 30) {
            new DevicePickerFragment().show(fragmentManager, null);
        } else {
            androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
            // From API 31 the request goes through the shared requester with the Bluetooth
            // properties and the launcher built in the constructor; its final callback opens the
            // same device picker as the older-API branch.
            PermissionRequester.requestPermission$default(PermissionRequester.INSTANCE, activity, bluetoothPermission,
                    true, permissionLauncher, null, null, () -> {
                        new DevicePickerFragment().show(fragmentManager, null);
                        return kotlin.Unit.INSTANCE;
                    }, 48, null);
        }
    }

    @Override
    public void onPlaybackError(ShowDataResponse data) {
        // The selected station is read when the dialog action runs, not when the error arrived; if
        // nothing is selected by then, no show details are loaded.
        dialogHandler.showFragmentError(fragment, new DialogAction.ConfirmCloseFifthAction(() -> {
            StationModel model = (StationModel) radioVM.getSelectedStation().getValue();
            if (model != null) {
                sharedRadioViewModel.loadShowDetails(model, data, ex -> {
                    dialogHandler.showError(fragment.requireContext(), (Throwable) ex);
                    return kotlin.Unit.INSTANCE;
                });
            }
            return kotlin.Unit.INSTANCE;
        }, null, 2, null));
    }

    @Override
    public void onDataAdded(PodcastEpisodeData data) {
    }

    @Override
    public void onDataRemoved(PodcastEpisodeData data) {
    }

    @Override
    public void onPlaybackInfo(ShowDataResponse data) {
        // Nothing is fetched without a selected station; DialogAction results and Throwables from
        // the fetch go to their matching error dialogs.
        StationModel model = (StationModel) radioVM.getSelectedStation().getValue();
        if (model != null) {
            sharedRadioViewModel.fetchShow(model, data, dialogType -> {
                dialogHandler.showFragmentError(fragment, (DialogAction) dialogType);
                return kotlin.Unit.INSTANCE;
            }, ex -> {
                dialogHandler.showError(fragment.requireContext(), (Throwable) ex);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    @Override
    public void onPlaybackData(ShowDataResponse data) {
        StationModel model = (StationModel) radioVM.getSelectedStation().getValue();
        if (model != null) {
            // Unlike fetchShow, no error callback is passed when opening the station.
            sharedRadioViewModel.openStation(fragment.requireContext(), model, data);
        }
    }

    @Override
    public void onPlaybackPause() {
    }

    @Override
    public void onPlaybackStop() {
        // The view expands even when no station is selected; navigation to the station follows
        // only when one is.
        rootView.showExpandedView();
        StationModel model = (StationModel) radioVM.getSelectedStation().getValue();
        if (model != null) {
            ScreenNavigator.HomeNavigation.INSTANCE.openRadioStation(model);
        }
    }
}
