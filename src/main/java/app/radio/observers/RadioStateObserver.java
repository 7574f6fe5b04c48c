/*
 * Builds a PlayerData from each RadioPlayerViewData update and pushes it to the radio fragment.
 * Station name and colour come from the current station. The subtitle and description come from
 * either the live track or the scheduled show, depending on playback state, and the previous and
 * next station names come from the view model. The fragment receives an Updated player state first
 * and then a Shown visibility state carrying the followed flag.
 */
package app.radio.observers;

import androidx.lifecycle.Observer;

import app.clips.BasePlayerController;
import app.clips.PlayerData;
import app.content.ShowDataResponse;
import app.radio.listing2.RadioListingViewModel;
import app.radio.listing2.RadioPlayerViewData;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import net.selsadex.fm92.model.StationModel;
import net.selsadex.fm92.view.fragments.radioplayer.RadioPlayerFragment2;

import sg.com.selsadex.internal.radiomodule.model.PlaybackState;

public final class RadioStateObserver implements Observer<RadioPlayerViewData> {
    private final RadioPlayerFragment2 rootView;
    private final RadioListingViewModel viewModel;

    public RadioStateObserver(RadioPlayerFragment2 rootView, RadioListingViewModel vm) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(vm, "viewModel");
        this.rootView = rootView;
        this.viewModel = vm;
    }

    @Override
    public void onChanged(RadioPlayerViewData action){
        handleState(action);
    }

    public void handleState(RadioPlayerViewData action) {
        Intrinsics.checkNotNullParameter(action, "action");

        PlayerData playerData = new PlayerData();
        playerData.setTrackData(action.getTrackData());
        StationModel currentStation = action.getCurrentStation();
        if (currentStation != null) {
            playerData.setTitle(currentStation.getData().getName());
            playerData.setThemeColor(currentStation.getData().getColor());
        }
        PlaybackState playbackState = action.getPlaybackState();
        // While connecting or playing, the live track title and subtitle fill subtitle and
        // description; in every other state the show data is used, and if it is null both stay
        // unset.
        if (playbackState instanceof PlaybackState.CONNECTING || playbackState instanceof PlaybackState.PLAYING) {

            playerData.setSubtitle(action.getTitle());
            playerData.setDescription(action.getSubtitle());

        } else {
            ShowDataResponse currentShowData = action.getCurrentShowData();
            if (currentShowData != null) {

                playerData.setSubtitle(currentShowData.getShow());

                String description = currentShowData.getTimeSlot();
                // The time slot wins unless blank, meaning empty or whitespace only: a slot of "
                // " falls back to the show description.
                playerData.setDescription(StringsKt.isBlank(description) ? currentShowData.getDescription() : description);

            }
        }

        playerData.setImageUrl(action.getImageUrl());
        playerData.setFollowed(action.isFollowed());

        ShowDataResponse currentShowData = action.getCurrentShowData();
        if (currentShowData != null) {
            // Show data is attached whenever present, whatever the playback state.
            playerData.setShowDataResponse(currentShowData);
        }

        // Previous and next labels are set only when the view model finds such a station, so
        // either side may stay unset.
        StationModel prevStation = this.viewModel.findPreviousStation();
        if (prevStation != null) {
            playerData.setPrevText(prevStation.getData().getName());
        }

        StationModel nextStation = this.viewModel.findNextStation();
        if (nextStation != null) {
            playerData.setNextText(nextStation.getData().getName());
        }

        this.rootView.handleState(new BasePlayerController.PlayerState.Updated(playerData));
        this.rootView.dispatchState(new BasePlayerController.VisibilityState.Shown(action.isFollowed()));

    }
}
