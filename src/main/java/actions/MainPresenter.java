/*
 * Turns main-screen callbacks into navigation, playback and dialog calls, using the fragment's nav
 * controller and Context and the view models passed in. Most handlers read the currently selected
 * station from radioVM and skip their work when none is selected. The kind of station decides
 * phone or cast playback, and the ad container callbacks stop radio or resume it around on-demand
 * ads. Show actions go through ShowViewModel, with dialogs and errors sent to the error display.
 * LoadShowAction holds off loading show details until a confirm dialog invokes it.
 */
package actions;

import android.view.ViewGroup;
import android.widget.Toast;

import net.selsadex.fm92.model.StationModel;
import net.selsadex.fm92.view.fragments.campaignListing.CampaignListingFragment;
import net.selsadex.fm92.view.fragments.podcast.PodcastFragment;
import net.selsadex.fm92.view.fragments.syvitia.SyviTiaFragment;
import net.selsadex.fm92.view.fragments.radiodetail.RadioDetailFragment;
import net.selsadex.fm92.view.fragments.briroRex.BriroRexFragment;
import net.selsadex.fm92.view.fragments.starwars.main.TrackFragment;

import app.content.ShowDataResponse;
import app.content.TrackData;
import app.core2.HomeViewModel;
import app.core2.PodcastQueueViewModel;
import app.core2.RadioViewModel;
import app.core2.ScreenNavigator.ScreenActions;
import app.state2.CastPlaybackViewModel;
import app.devices2.DeviceType;
import app.devices2.ListenOnDevice;
import app.dialog2.DialogAction;
import app.settings.BaseSheetFragment;
import app.devices.CastingViewModel;
import app.station.presenter.ShowViewModel;
import app.player3.AdPlaybackCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ui.ads.AdClickHandler;
import ui.dialog.ErrorDialogDisplay;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import navigation.FragmentHelper;

public final class MainPresenter implements MainCallbacks {
	/**
	 * Source of the Context and nav controller that most handlers below use.
	 */
	private final BaseSheetFragment fragment;
	private final ShowViewModel sharedRadioViewModel;
	private final HomeViewModel mainVM;
	private final RadioViewModel radioVM;
	private final PodcastQueueViewModel podcastVM;
	private final CastPlaybackViewModel castingVM;
	private final ErrorDialogDisplay dialogHandler;
	private final CastingViewModel listenOnVM;

	/**
	 * Each argument is null-checked before any field is set, so a null collaborator fails here
	 * rather than in a later callback.
	 */
	public MainPresenter(BaseSheetFragment fragment, HomeViewModel mainVM, RadioViewModel radioVM, PodcastQueueViewModel podcastVM, CastPlaybackViewModel castingVM, ErrorDialogDisplay dialogHandler, ShowViewModel sharedRadioViewModel, CastingViewModel listenOnVM) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		Intrinsics.checkNotNullParameter(mainVM, "mainVM");
		Intrinsics.checkNotNullParameter(radioVM, "radioVM");
		Intrinsics.checkNotNullParameter(podcastVM, "podcastVM");
		Intrinsics.checkNotNullParameter(castingVM, "castingVM");
		Intrinsics.checkNotNullParameter(dialogHandler, "dialogHandler");
		Intrinsics.checkNotNullParameter(sharedRadioViewModel, "sharedRadioViewModel");
		Intrinsics.checkNotNullParameter(listenOnVM, "listenOnVM");
		this.fragment = fragment;
		this.mainVM = mainVM;
		this.radioVM = radioVM;
		this.podcastVM = podcastVM;
		this.castingVM = castingVM;
		this.dialogHandler = dialogHandler;
		this.sharedRadioViewModel = sharedRadioViewModel;
		this.listenOnVM = listenOnVM;
	}


	// MainCallbacks

	@Override public void onStationDetail(StationModel stationModel) {
		Intrinsics.checkNotNullParameter(stationModel, "stationModel");
		// Kotlin default-argument variant: the third argument keeps its default value
		RadioDetailFragment.Companion.navigate(FragmentHelper.requireNavController(fragment), stationModel, null);
	}
	/**
	 * Despite its name, opens the podcast screen for the given series id and shows no toast.
	 */
	@Override public void showToast(String seriesId) {
		Intrinsics.checkNotNullParameter(seriesId, "seriesId");
		PodcastFragment.Companion.open(FragmentHelper.requireNavController(fragment), seriesId);
	}
	/**
	 * Opens the show through sharedRadioViewModel together with the selected station; with no
	 * selected station the show data is dropped silently.
	 */
	@Override public void onPlaybackData(ShowDataResponse data) {
		Intrinsics.checkNotNullParameter(data, "data");
		final var model = radioVM.getSelectedStation().getValue();
		if (model != null) {
			sharedRadioViewModel.openStation(fragment.requireContext(), model, data);
		}
	}
	@Override public void onStationSelected(StationModel station) {
		Intrinsics.checkNotNullParameter(station, "station");
		// playInCast is true only for a non-Astro station while cast playback is ready. Example:
		// an Astro station with cast ready gives false, switches output to the phone and shows the
		// warning toast; the same station with cast not ready gives false and shows no toast.
		var playInCast = !station.isAstroStation() && castingVM.isPlaybackReady();
		if (station.isAstroStation()) {
			// Resets the listen-on selection to the phone device with an empty device list before
			// playback starts.
			listenOnVM.selectDevice(new ListenOnDevice(DeviceType.Phone.INSTANCE, null, kotlin.collections.CollectionsKt.emptyList()));
			// The warning appears only when cast playback was ready, because only then would the
			// station otherwise have been cast.
			if (castingVM.isPlaybackReady()) {
				final var stationName = station.getRadioStationInfo().getStationName();
				Toast.makeText(fragment.requireContext(), stationName + " does not support Chromecast.", Toast.LENGTH_LONG).show();
			}
		}
		radioVM.playStation(fragment.requireContext(), station, playInCast);
	}
	/**
	 * Ignores the container itself: it stops radio playback, passing in whether cast playback is
	 * ready, and then pauses cast playback.
	 */
	@Override public void onAdsContainer(ViewGroup adsContainer) {
		radioVM.stopPlayback(fragment.requireContext(), castingVM.isPlaybackReady());
		castingVM.pausePlayback();
	}
	/**
	 * With both a container and a selected station, an on-demand ad is shown in the container with
	 * callbacks that get the radio and cast view models; otherwise the current station resumes
	 * directly.
	 */
	@Override public void onPlayerContainer(ViewGroup adsContainer) {
		StationModel model = null;
		// model is assigned only when the container is non-null, so a null container leaves model
		// null and falls through to the resume branch.
		if (adsContainer != null && (model = radioVM.getSelectedStation().getValue()) != null) {
			mainVM.showOnDemandAd(model, adsContainer, new AdPlaybackCallbacks(fragment.requireContext(), radioVM, castingVM), new AdClickHandler(fragment.requireContext()));
		}
		// Reached when no ad was shown, either because the container was null or because no
		// station is selected.
		if (model == null) {
			radioVM.playCurrentStation(fragment.requireContext(), castingVM.isPlaybackReady());
			// The cast side is reloaded with the current station info only when that info exists.
			var info = radioVM.getCurrentStation().getValue();
			if (info != null) {
				// Kotlin default-argument variant: the second argument keeps its default value
				CastPlaybackViewModel.loadStationWithDefaults(castingVM, info, null, 2, null);
			}
		}
	}
	/**
	 * Opens the BriroRex screen for the selected station's id, falling back to the fixed id "1"
	 * when no station is selected or its id is null.
	 */
	@Override public void refresh() {
		var companion = BriroRexFragment.Companion;
		var navController = FragmentHelper.requireNavController(fragment);
		var model = radioVM.getSelectedStation().getValue();
		var id = model != null ? model.getId() : null;
		companion.navigate(navController, id != null ? id : "1");
	}
	/**
	 * Nothing loads here: the dialog action carries a LoadShowAction and a lambda that does
	 * nothing, and show details load only if the dialog invokes the LoadShowAction.
	 */
	@Override public void onPlaybackError(ShowDataResponse data) {
		Intrinsics.checkNotNullParameter(data, "data");
		var action = new LoadShowAction(data);
		var action2 = new DialogAction.ConfirmCloseFifthAction(action, () -> Unit.INSTANCE);
		dialogHandler.showFragmentError(fragment, action2);
	}
	/**
	 * Navigates to the campaign listing first, then asks ScreenActions to show the station menu,
	 * but only if a station is selected.
	 */
	@Override public void onCampaignList() {
		var listing = CampaignListingFragment.Companion;
		var navController = FragmentHelper.requireNavController(fragment);
		listing.open(navController);
		var model = radioVM.getSelectedStation().getValue();
		if (model != null) {
			ScreenActions.INSTANCE.showStationMenu(model);
		}
	}
	/**
	 * Does nothing when no station is selected; otherwise the two local lambdas below are built
	 * anew on each call and handed to fetchShow.
	 */
	@Override public void onPlaybackInfo(ShowDataResponse r) {
		Intrinsics.checkNotNullParameter(r, "data");
		final var model = radioVM.getSelectedStation().getValue();
		if (model != null) {
			// Failures from fetchShow go to the generic error display. Dialog requests go
			// through showFragmentError.
			class ShowErrorAction extends Lambda implements Function1 {
				/**
				 * super(1) gives the Kotlin Lambda an arity of one, matching Function1.
				 */
				public ShowErrorAction() { super(1); }
				public void showError(Throwable ex) {
					Intrinsics.checkNotNullParameter(ex, "ex");
					dialogHandler.showError(fragment.requireContext(), ex);
				}
				/**
				 * Untyped entry point for Kotlin callers: it casts the argument to Throwable, so
				 * an argument of another type throws ClassCastException, and it returns Unit.
				 */
				@Override public Object invoke(Object p1) {
					showError((Throwable) p1);
					return Unit.INSTANCE;
				}
			}
			class ShowDialogAction extends Lambda implements Function1 {
				public ShowDialogAction() { super(1); }
				public void showDialog(DialogAction dialogType) {
					Intrinsics.checkNotNullParameter(dialogType, "dialogType");
					dialogHandler.showFragmentError(fragment, dialogType);
				}
				/**
				 * Casts the argument to DialogAction, so it accepts only dialog requests.
				 */
				@Override public Object invoke(Object p1) {
					showDialog((DialogAction) p1);
					return Unit.INSTANCE;
				}
			}
			sharedRadioViewModel.fetchShow(model, r, new ShowDialogAction(), new ShowErrorAction());
		}
	}

	/**
	 * The track screen is keyed by the station name carried in the track data, not by any field of
	 * the track itself.
	 */
	@Override public void onTrackData(TrackData trackData) {
		Intrinsics.checkNotNullParameter(trackData, "trackData");
		TrackFragment.Companion.open(FragmentHelper.requireNavController(fragment), trackData.getStation().getName());
	}
	/**
	 * Despite its name, navigates to the SyviTia screen with the category id and title plus the
	 * selected station, which may be null.
	 */
	@Override public void showDialog(String catId, String catTit) {
		Intrinsics.checkNotNullParameter(catId, "categoryId");
		Intrinsics.checkNotNullParameter(catTit, "categoryTitle");
		SyviTiaFragment.Companion.open(FragmentHelper.requireNavController(fragment), catId, catTit, radioVM.getSelectedStation().getValue());
	}

	/**
	 * Zero-argument Kotlin lambda that holds the show data. The selected station is read when it
	 * is invoked, not when it is built, so a selection change in between is picked up, and no
	 * selection means nothing loads.
	 */
	final class LoadShowAction extends Lambda implements Function0 {
		private final ShowDataResponse data;
		LoadShowAction(ShowDataResponse data) {
			super(0);
			this.data = data;
		}
		public final void loadShow() {
			final var model = radioVM.getSelectedStation().getValue();
			if (model != null) {
				// Load failures go to the generic error display through ErrorHandler.
				sharedRadioViewModel.loadShowDetails(model, data, new ErrorHandler(MainPresenter.this));
			}
		}
		@Override public Object invoke() {
			loadShow();
			return Unit.INSTANCE;
		}

		final class ErrorHandler extends Lambda implements Function1 {
			final MainPresenter presenter;
			ErrorHandler(MainPresenter presenter) {
				super(1);
				this.presenter = presenter;
			}
			public final void showError(Throwable ex) {
				Intrinsics.checkNotNullParameter(ex, "ex");
				dialogHandler.showError(fragment.requireContext(), ex);
			}
			/**
			 * Casts its argument to Throwable before showing it, and returns Unit for Kotlin
			 * callers.
			 */
			@Override public Object invoke(Object p1) {
				showError((Throwable) p1);
				return Unit.INSTANCE;
			}
		}
	}
}
