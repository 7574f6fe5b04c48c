/*
 * Switches the UI to podcast playback when the podcast queue reports Ready or Stopped. Both states
 * run the same three steps in the same order: stop radio playback, set the cast media state to
 * Empty, and show a new podcast player fragment built with podcastVM.isEnabled(). Other queue
 * states are ignored.
 */
package observers;

import android.content.Context;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import net.selsadex.fm92.view.fragments.podcastplayer.PodcastPlayerFragment;

import app.core2.HomeView;
import app.core2.PodcastQueueViewModel;
import app.core2.PodcastQueueViewModel.QueueState;
import app.core2.RadioViewModel;
import app.state2.CastPlaybackViewModel;
import app.state2.ViewState;

public final class PodcastStateObserver implements Observer {
	private final Context context;
	private final HomeView rootView;
	private final PodcastQueueViewModel podcastVM;
	private final RadioViewModel radioVM;
	private final CastPlaybackViewModel castingVM;
	public PodcastStateObserver(Context context, HomeView rootView, PodcastQueueViewModel podcastVM, RadioViewModel radioVM, CastPlaybackViewModel castingVM) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(rootView, "rootView");
		Intrinsics.checkNotNullParameter(podcastVM, "podcastVM");
		Intrinsics.checkNotNullParameter(radioVM, "radioVM");
		Intrinsics.checkNotNullParameter(castingVM, "castingVM");
		this.context = context;
		this.rootView = rootView;
		this.podcastVM = podcastVM;
		this.radioVM = radioVM;
		this.castingVM = castingVM;
	}
	@Override public void onChanged(Object value) { handleState((QueueState) value); }
	public void handleState(QueueState state) {
		Intrinsics.checkNotNullParameter(state, "state");
		if (state instanceof QueueState.Ready) {
			// Radio stops before the podcast player is shown, and the stop call is passed whether
			// cast playback is ready at that moment.
			radioVM.stopPlayback(context, castingVM.isPlaybackReady());
			castingVM.setMediaState(ViewState.Empty.INSTANCE);
			// The enabled flag is read when the state arrives, so the fragment gets the value from
			// that moment.
			rootView.showAction(PodcastPlayerFragment.Companion.newInstance(podcastVM.isEnabled()));
		} else if (state instanceof QueueState.Stopped) {
			radioVM.stopPlayback(context, castingVM.isPlaybackReady());
			castingVM.setMediaState(ViewState.Empty.INSTANCE);
			rootView.showAction(PodcastPlayerFragment.Companion.newInstance(podcastVM.isEnabled()));
		}
	}
}
