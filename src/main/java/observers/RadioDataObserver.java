/*
 * Handles cue points from the radio stream. A cue may carry a track, an ad, both or neither, and
 * each part is handled on its own. A track resets mainVM's cue point state and updates the track
 * details of the selected station. An ad asks the home view for an ad container and, once it is
 * given one, shows the cue point ad for the station selected at that moment.
 */
package observers;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import net.selsadex.fm92.model.StationModel;

import app.core2.HomeView;
import app.core2.HomeViewModel;
import app.core2.RadioViewModel;
import app.state2.CastPlaybackViewModel;
import rz.Cue;
import ui.ads.AdClickHandler;

public final class RadioDataObserver implements Observer {
	private final Context context;
	private final HomeView rootView;
	private final HomeViewModel mainVM;
	private final RadioViewModel radioVM;
	private final CastPlaybackViewModel castingVM;
	public RadioDataObserver(Context context, HomeView rootView, HomeViewModel mainVM, RadioViewModel radioVM, CastPlaybackViewModel castingVM) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(rootView, "rootView");
		Intrinsics.checkNotNullParameter(mainVM, "mainVM");
		Intrinsics.checkNotNullParameter(radioVM, "radioVM");
		Intrinsics.checkNotNullParameter(castingVM, "castingVM");
		this.context = context;
		this.rootView = rootView;
		this.mainVM = mainVM;
		this.radioVM = radioVM;
		this.castingVM = castingVM;
	}

	@Override public void onChanged(Object value) { handleData((Cue) value); }

	public void handleData(Cue data) {
		Intrinsics.checkNotNullParameter(data, "data");
		final var track = data.getTrack();
		if (track != null) {
			// The cue point reset runs even with no selected station; only the track update needs
			// a selection.
			mainVM.onCuepointReset();
			StationModel model = radioVM.getSelectedStation().getValue();
			if (model != null) {
				radioVM.updateTrackDetails(model, track);
			}
		}
		final var ad = data.getAd();
		if (ad != null) {
			class AdListener implements ui.ads.AdLifecycleListener {
				/**
				 * release does nothing, and save only rejects a null bundle.
				 */
				@Override public void release() { }
				/**
				 * The result is whether cast playback is ready, read at the time restore is
				 * called.
				 */
				@Override public boolean restore(Bundle bundle) {
					Intrinsics.checkNotNullParameter(bundle, "ad");
					radioVM.getCurrentStation().getValue();
					return castingVM.isPlaybackReady();
				}
				@Override public void save(Bundle bundle) { Intrinsics.checkNotNullParameter(bundle, "ad"); }
			}
			// The container arrives later through attachToGroup, so the selected station is read
			// then, not when the cue arrived; with no selection the ad is not shown.
			class AdContainerCallback implements HomeView.AdContainerCallback {
				public AdContainerCallback() { }
				@Override public void attachToGroup(ViewGroup adsContainer) {
					Intrinsics.checkNotNullParameter(adsContainer, "adsContainer");
					var model = radioVM.getSelectedStation().getValue();
					if (model != null) {
						// ad is effectively final, which lets this local class capture it.
						var data = ad;
						mainVM.showCuepointAd(data.getBundle(), model, adsContainer, new AdListener(), new AdClickHandler(context));
					}
				}
			}
			rootView.attachToGroup(new AdContainerCallback());
		}
	}
}
