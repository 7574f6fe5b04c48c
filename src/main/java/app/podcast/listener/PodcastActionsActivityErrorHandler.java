/*
 * Error callback for actions that report through the activity. Given a Throwable, it shows it
 * through the presenter's showError, using the fragment's hosting activity as context.
 * requireActivity throws if the fragment is detached when the error arrives.
 */
package app.podcast.listener;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class PodcastActionsActivityErrorHandler extends Lambda implements Function1 {
    final PodcastActions actions;

    PodcastActionsActivityErrorHandler(PodcastActions actions) {
        super(1);
        this.actions = actions;
    }

    public final void handle(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");

        PodcastActions presenter = actions;
        FragmentActivity activity = PodcastActions.getFragment(presenter).requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        presenter.showError(activity, it);
    }

    @Override
    public Object invoke(Object obj) {
        handle((Throwable) obj);
        return Unit.INSTANCE;
    }
}
