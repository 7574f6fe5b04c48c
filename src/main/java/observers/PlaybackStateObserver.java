/*
 * Maps radio playback states to the UI. CONNECTING releases the podcast player, hides the cast
 * media state and shows a radio player fragment. PLAYING replaces the station info shown by
 * ScreenActions and shows the player too. STOPPED shows the station info without showing the
 * player. ERROR opens a message dialog. Show data is passed to ScreenActions only when it differs
 * from an empty ShowDataResponse, and other states are ignored.
 */
package observers;

import android.content.Context;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import net.selsadex.fm92.view.fragments.radioplayer.RadioPlayerFragment;

import sg.com.selsadex.internal.radiomodule.model.PlaybackState;

import app.content.ShowDataResponse;
import app.core2.HomeView;
import app.core2.HomeViewModel;
import app.core2.PodcastQueueViewModel;
import app.core2.RadioViewModel;
import app.dialog2.DialogFactory;
import app.dialog2.DialogAction;
import app.core.LocaleManager;
import app.podcast.util2.AppResourceIds;
import app.state2.CastPlaybackViewModel;
import app.state2.ViewState;
import app.core2.ScreenNavigator.ScreenActions;

public final class PlaybackStateObserver implements Observer {
	private final Context context;
	private final PodcastQueueViewModel podcastVM;
	private final RadioViewModel radioVM;
	private final HomeViewModel mainVM;
	private final CastPlaybackViewModel castingVM;
	private final HomeView rootView;
	public PlaybackStateObserver(Context context, PodcastQueueViewModel podcastVM, RadioViewModel radioVM, HomeViewModel mainVM, CastPlaybackViewModel castingVM, HomeView rootView) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(podcastVM, "podcastVM");
		Intrinsics.checkNotNullParameter(radioVM, "radioVM");
		Intrinsics.checkNotNullParameter(mainVM, "mainVM");
		Intrinsics.checkNotNullParameter(castingVM, "castingVM");
		Intrinsics.checkNotNullParameter(rootView, "rootView");
		this.context = context;
		this.podcastVM = podcastVM;
		this.radioVM = radioVM;
		this.mainVM = mainVM;
		this.castingVM = castingVM;
		this.rootView = rootView;
	}

	@Override public void onChanged(Object state) { handleState((PlaybackState) state); }

	public void handleState(PlaybackState state) {
		Intrinsics.checkNotNullParameter(state, "state");
		if (state instanceof PlaybackState.CONNECTING) {
			podcastVM.releasePlayer(context);
			castingVM.setMediaState(ViewState.Hidden.INSTANCE);
			// A new RadioPlayerFragment is built for each CONNECTING change and for each PLAYING
			// change.
			rootView.showAction(new RadioPlayerFragment());
		} else if (state instanceof PlaybackState.PLAYING) {
			final ShowDataResponse show_ = mainVM.getShowDataResponse();
			// Intrinsics.areEqual uses equals, so the station info is skipped only when the
			// current data equals a default-constructed ShowDataResponse.
			if (!Intrinsics.areEqual(show_, new ShowDataResponse())) {
				ScreenActions.INSTANCE.replaceRadioInfo(((PlaybackState.PLAYING) state).getStationInfo(), show_);
			}
			rootView.showAction(new RadioPlayerFragment());
		} else if (state instanceof PlaybackState.STOPPED) {
			final ShowDataResponse show_ = mainVM.getShowDataResponse();
			if (!Intrinsics.areEqual(show_, new ShowDataResponse())) {
				// Unlike the PLAYING branch, this calls showRadioInfo and shows no player
				// fragment.
				ScreenActions.INSTANCE.showRadioInfo(((PlaybackState.STOPPED) state).getStationInfo(), mainVM.getShowDataResponse());
			}
		} else if (state instanceof PlaybackState.ERROR) {
			// Uses the exception message, falling back to the localized generic error text when
			// the message is null; the dialog header is an empty string.
			final var m = ((PlaybackState.ERROR) state).getEx().getMessage();
			new DialogFactory().createDialog(context, new DialogAction.HeaderMessageAction("", (m != null ? m : LocaleManager.INSTANCE.getString(AppResourceIds.genericErrorMessage)))).show();
		}
	}
}
