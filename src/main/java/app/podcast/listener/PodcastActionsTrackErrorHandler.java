/*
 * Error callback used by the track-saving action. It reads the fragment's context when an error
 * arrives and passes it, together with the Throwable, to the presenter's showError. requireContext
 * throws if the fragment is detached by then.
 */
package app.podcast.listener;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class PodcastActionsTrackErrorHandler extends Lambda implements Function1 {
    final PodcastActions actions;

    PodcastActionsTrackErrorHandler(PodcastActions actions) {
        super(1);
        this.actions = actions;
    }

    public final void handle(Throwable ex) {
        Intrinsics.checkNotNullParameter(ex, "ex");

        PodcastActions presenter = actions;
        Context context = PodcastActions.getFragment(presenter).requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

        presenter.showError(context, ex);
    }

    @Override
    public Object invoke(Object obj) {
        handle((Throwable) obj);
        return Unit.INSTANCE;
    }
}
