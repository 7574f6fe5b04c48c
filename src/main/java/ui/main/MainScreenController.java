/*
 * Handles every main-screen callback by turning view events into view-model calls, navigation or
 * dialogs for one sheet fragment. It holds that fragment, six view models and a dialog handler.
 * Most methods fetch the fragment's context with requireContext on each call and read the selected
 * station from RadioViewModel's LiveData, and several actions only go ahead when a station is
 * selected. The three lambda classes call back in through the static access$ getters to show
 * errors. Every method needs the fragment attached, since requireContext and requireActivity throw
 * otherwise.
 */
package ui.main;

import android.content.Context;
import android.view.ViewGroup;

import app.content.ShowDataResponse;
import app.content.SocialMediaData;
import app.content.TrackData;
import app.core.ExternalIntents;
import app.core2.HomeViewModel;
import app.core2.PodcastQueueViewModel;
import app.core2.RadioViewModel;
import app.dialog2.DialogAction;
import app.player3.AdPlaybackCallbacks;
import app.radio.listing2.RadioListingViewModel;
import app.settings.BaseSheetFragment;
import app.state2.CastPlaybackViewModel;
import app.station.presenter.ShowViewModel;

import kotlin.text.StringsKt;

import androidx.navigation.NavController;

import androidx.navigation.fragment.FragmentKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import net.selsadex.fm92.model.StationModel;
import net.selsadex.fm92.view.fragments.podcast.PodcastFragment;
import net.selsadex.fm92.view.fragments.syvitia.SyviTiaFragment;
import net.selsadex.fm92.view.fragments.briroRex.BriroRexFragment;
import net.selsadex.fm92.view.fragments.starwars.main.TrackFragment;

import ui.ads.AdClickHandler;
import ui.dialog.ErrorDialogDisplay;

import kotlin.Unit;

public final class MainScreenController implements MainScreenActions {
    private final BaseSheetFragment fragment;
    private final HomeViewModel mainViewModel;
    private final RadioViewModel radioViewModel;
    private final RadioListingViewModel screenViewModel;
    private final PodcastQueueViewModel podcastViewModel;
    /**
     * Only its isPlaybackReady flag is read here, and it is passed to each play or stop call.
     */
    private final CastPlaybackViewModel castingViewModel;
    private final ErrorDialogDisplay dialogHandler;
    /**
     * Used to open, load and fetch show details for the selected station.
     */
    private final ShowViewModel sharedRadioViewModel;

    public MainScreenController(BaseSheetFragment fragment, HomeViewModel mainVM, RadioViewModel radioVM, RadioListingViewModel viewModel, PodcastQueueViewModel podcastVM, CastPlaybackViewModel castingVM, ErrorDialogDisplay dialogHandler, ShowViewModel sharedRadioViewModel) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(mainVM, "mainVM");
        Intrinsics.checkNotNullParameter(radioVM, "radioVM");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(podcastVM, "podcastVM");
        Intrinsics.checkNotNullParameter(castingVM, "castingVM");
        Intrinsics.checkNotNullParameter(dialogHandler, "dialogHandler");
        Intrinsics.checkNotNullParameter(sharedRadioViewModel, "sharedRadioViewModel");
        this.fragment = fragment;
        this.mainViewModel = mainVM;
        this.radioViewModel = radioVM;
        this.screenViewModel = viewModel;
        this.podcastViewModel = podcastVM;
        this.castingViewModel = castingVM;
        this.dialogHandler = dialogHandler;
        this.sharedRadioViewModel = sharedRadioViewModel;
    }

    @Override
    public void onCastStart() {
        // Plays the currently selected show in the listing, using a context read at call time
        // rather than one held by the controller.
        RadioListingViewModel radioListingViewModel = this.screenViewModel;
        Context contextB1 = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(contextB1, "requireContext(...)");
        radioListingViewModel.playSelectedShow(contextB1);
    }

    @Override
    public void showToast(String seriesId) {
        // Navigates to the podcast screen for seriesId through the fragment's NavController.
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");
        PodcastFragment.Companion.open(FragmentKt.findNavController(this.fragment), seriesId);
    }

    @Override
    public void onPlaybackData(ShowDataResponse data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // getValue is null until a station is chosen, and in that case the event is dropped
        // without effect.
        StationModel stationModel = (StationModel) this.radioViewModel.getSelectedStation().getValue();
        if (stationModel != null) {
            ShowViewModel showViewModel = this.sharedRadioViewModel;
            Context contextB1 = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(contextB1, "requireContext(...)");
            showViewModel.openStation(contextB1, stationModel, data);
        }
    }

    @Override
    public void onCastStop() {
        // Passes the fragment context to the listing view model's shareShow for the selected show.
        RadioListingViewModel radioListingViewModel = this.screenViewModel;
        Context contextB1 = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(contextB1, "requireContext(...)");
        radioListingViewModel.shareShow(contextB1);
    }

    @Override
    public void onEvent(SocialMediaData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // One context serves all three branches; requireContext never returns null, so the
        // checkNotNull calls below cannot fail.
        Context contextB1 = this.fragment.requireContext();
        // Matching ignores case, so "facebook" and "Facebook" both take this branch; any other
        // name, Instagram aside, falls through to the generic openUrl.
        if (StringsKt.equals(data.getName(), "FACEBOOK", true)) {
            ExternalIntents externalIntents = ExternalIntents.INSTANCE;
            Intrinsics.checkNotNull(contextB1);
            externalIntents.openFacebook(contextB1, data.getUrl());
            return;
        }
        if (StringsKt.equals(data.getName(), "INSTAGRAM", true)) {
            ExternalIntents externalIntents2 = ExternalIntents.INSTANCE;
            Intrinsics.checkNotNull(contextB1);
            externalIntents2.openInstagram(contextB1, data.getUrl());
            return;
        }
        ExternalIntents externalIntents3 = ExternalIntents.INSTANCE;
        Intrinsics.checkNotNull(contextB1);
        externalIntents3.openUrl(contextB1, data.getUrl());
    }

    @Override
    public void onAdsContainer(ViewGroup adsContainer) {
        // Stops radio playback, handing over whether cast playback is ready.
        RadioViewModel radioViewModel = this.radioViewModel;
        Context contextB1 = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(contextB1, "requireContext(...)");
        radioViewModel.stopPlayback(contextB1, this.castingViewModel.isPlaybackReady());
    }

    @Override
    public void onPlayerContainer(ViewGroup adsContainer) {
        // unit works as a flag: it stays null unless the ad branch below runs, and a null value
        // selects direct playback further down.
        Unit unit = null;
        if (adsContainer != null) {
            StationModel stationModel = (StationModel) this.radioViewModel.getSelectedStation().getValue();
            if (stationModel != null) {
                HomeViewModel homeViewModel = this.mainViewModel;
                Intrinsics.checkNotNull(stationModel);
                Context contextB1 = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextB1, "requireContext(...)");
                RadioViewModel radioViewModel = this.radioViewModel;
                CastPlaybackViewModel castPlaybackViewModel = this.castingViewModel;
                // A new AdPlaybackCallbacks and AdClickHandler are built for each ad shown, both
                // bound to the fragment's current context.
                AdPlaybackCallbacks adPlaybackCallbacks = new AdPlaybackCallbacks(contextB1, radioViewModel, castPlaybackViewModel);
                Context contextB12 = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextB12, "requireContext(...)");
                homeViewModel.showOnDemandAd(stationModel, adsContainer, adPlaybackCallbacks, new AdClickHandler(contextB12));
                unit = Unit.INSTANCE;
            }
        }
        // No container or no selected station: start playback directly.
        if (unit == null) {
            RadioViewModel radioViewModel2 = this.radioViewModel;
            Context contextB13 = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(contextB13, "requireContext(...)");
            radioViewModel2.playCurrentStation(contextB13, this.castingViewModel.isPlaybackReady());
        }
    }

    @Override
    public void refresh() {
        BriroRexFragment.Companion companion = BriroRexFragment.Companion;
        NavController navController = FragmentKt.findNavController(this.fragment);
        // With no selected station or a station whose id is null, "1" is used instead; for
        // example, nothing selected navigates with id "1".
        StationModel stationModel = (StationModel) this.radioViewModel.getSelectedStation().getValue();
        String id2 = stationModel != null ? stationModel.getId() : null;
        if (id2 == null) {
            id2 = "1";
        }
        companion.navigate(navController, id2);
    }

    @Override
    public void onClose() {
        // Moves the listing to its next show.
        this.screenViewModel.selectNextShow();
    }

    @Override
    public void onRefresh() {
        // Moves the listing back to its previous show.
        this.screenViewModel.selectPreviousShow();
    }

    @Override
    public void onPlayerData(ShowDataResponse data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Makes the given show the listing's selection.
        this.screenViewModel.selectShow(data);
    }

    @Override
    public void onPlaybackError(final ShowDataResponse data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Shows a confirm dialog on the fragment; its first action runs onPlaybackError$lambda$6
        // with this data, and its second action does nothing and returns Unit.
        this.dialogHandler.showFragmentError(this.fragment, new DialogAction.ConfirmCloseFifthAction(new Function0() {
            @Override
            public final Object invoke() {
                return MainScreenController.onPlaybackError$lambda$6(MainScreenController.this, data);
            }
        }, () -> Unit.INSTANCE));
    }

    /**
     * Runs only when the dialog's first action fires, so the selected station is read at that
     * moment rather than when the error occurred. If none is selected, nothing loads;
     * loadShowDetails failures go to the error-dialog lambda.
     */
    public static final Unit onPlaybackError$lambda$6(MainScreenController mainScreenController, ShowDataResponse showDataResponse) {
        StationModel stationModel = (StationModel) mainScreenController.radioViewModel.getSelectedStation().getValue();
        if (stationModel != null) {
            mainScreenController.sharedRadioViewModel.loadShowDetails(stationModel, showDataResponse, new MainScreenController$onPlaybackError$1$1$1(mainScreenController));
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onPlaybackInfo(ShowDataResponse data) {
        Intrinsics.checkNotNullParameter(data, "data");
        StationModel stationModel = (StationModel) this.radioViewModel.getSelectedStation().getValue();
        if (stationModel != null) {
            // DialogAction results from fetchShow go to showFragmentError and thrown errors to the
            // error dialog; with no selected station the fetch is skipped.
            this.sharedRadioViewModel.fetchShow(stationModel, data, new MainScreenController$onPlaybackInfo$1(this), new MainScreenController$onPlaybackInfo$2(this));
        }
    }

    @Override
    public void onTrackData(TrackData trackData) {
        // A null station or station id inside trackData would throw before navigation, since the
        // chain below does not guard it.
        Intrinsics.checkNotNullParameter(trackData, "trackData");
        // Navigates using the id of the track's station.
        TrackFragment.Companion.open(FragmentKt.findNavController(this.fragment), trackData.getStation().getStationId());
    }

    @Override
    public void onCastStation(StationModel stationModel) {
        Intrinsics.checkNotNullParameter(stationModel, "stationModel");
        RadioViewModel radioViewModel = this.radioViewModel;
        Context contextB1 = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(contextB1, "requireContext(...)");
        // Two calls in this order: playStation with the given station, then playCurrentStation,
        // each reading the context and isPlaybackReady afresh.
        radioViewModel.playStation(contextB1, stationModel, this.castingViewModel.isPlaybackReady());
        RadioViewModel radioViewModel2 = this.radioViewModel;
        Context contextB12 = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(contextB12, "requireContext(...)");
        radioViewModel2.playCurrentStation(contextB12, this.castingViewModel.isPlaybackReady());
    }

    @Override
    public void showDialog(String categoryId, String categoryTitle) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(categoryTitle, "categoryTitle");
        // The selected station may be null and is passed on unchanged to the category screen.
        SyviTiaFragment.Companion.open(FragmentKt.findNavController(this.fragment), categoryId, categoryTitle, (StationModel) this.radioViewModel.getSelectedStation().getValue());
    }

    /**
     * Static getters that let the separate lambda classes read this controller's private fields.
     */
    public static final RadioViewModel access$getRadioViewModel$p(MainScreenController mainScreenController) {
        return mainScreenController.radioViewModel;
    }

    public static final ShowViewModel access$getSharedRadioViewModel$p(MainScreenController mainScreenController) {
        return mainScreenController.sharedRadioViewModel;
    }

    public static final ErrorDialogDisplay access$getDialogHandler$p(MainScreenController mainScreenController) {
        return mainScreenController.dialogHandler;
    }

    public static final BaseSheetFragment access$getFragment$p(MainScreenController mainScreenController) {
        return mainScreenController.fragment;
    }

    @Override
    public void popBack() {
        // Goes through the activity's OnBackPressedDispatcher, so any registered back callbacks
        // run before the default back handling.
        this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
