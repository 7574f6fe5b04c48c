/*
 * Error callback for the likeTrack request: it passes the throwable to the caller's onError, posts
 * an Error state and then a Failure state carrying the track to the view model's events, and logs
 * the throwable.
 */
package app.mitezo;

import app.content.TrackData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.logging.Logger;
import kotlin.Unit;

final class SaveErrorHandler extends Lambda implements Function1 {
    final TrackData trackData;

    final Function1 onError;

    final MiteZoViewModel viewModel;

    SaveErrorHandler(Function1 onError, MiteZoViewModel viewModel, TrackData trackData) {
        super(1);
        this.onError = onError;
        this.viewModel = viewModel;
        this.trackData = trackData;
    }

    public final void handleError(Throwable throwable) {
        onError.invoke(throwable);
        // Failure follows Error, so the last value left in events is the failed track.
        MiteZoViewModel.access$getEvents$p(viewModel).setValue(new ViewState.Error(throwable));
        MiteZoViewModel.access$getEvents$p(viewModel).setValue(new ViewState.Failure(trackData));
        Logger.forest.error(throwable);
    }

    @Override
    public Object invoke(Object obj) {
        this.handleError((Throwable) obj);
        return Unit.INSTANCE;
    }
}
