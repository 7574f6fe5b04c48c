/*
 * Variant of ClipsPresenter whose queue action starts from a matching position in the current
 * queue instead of handling a single item. It keeps its own references to the same constructor
 * arguments and uses the fragment and the queue view model directly. Every other action comes from
 * the superclass.
 */
package app.clips2;

import android.content.Context;

import app.analytics.AnalyticsEvents;

import app.content.PodcastClipsData;

import app.content.state.PodcastViewModel;

import app.core2.PodcastQueueViewModel;
import app.core2.ScreenNavigator;

import app.podcast.clips2.ClipsFilter;
import app.podcast.clips2.PodcastClipsViewModel2;

import app.settings.BaseSheetFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ui.dialog.ErrorDialogDisplay;

import kotlin.collections.CollectionsKt;

public final class QueueClipsPresenter extends ClipsPresenter {
    private final PodcastClipsViewModel2 clipsVM2;
    private final PodcastQueueViewModel podcastVM2;
    private final PodcastViewModel sharedPodcastVM2;
    private final BaseSheetFragment fragment3;
    private final ErrorDialogDisplay dialogHandler3;

    public QueueClipsPresenter(BaseSheetFragment fragment, PodcastClipsViewModel2 clipsVM, PodcastQueueViewModel podcastVM, PodcastViewModel sharedPodcastVM, ErrorDialogDisplay dialogHandler) {
        // The PodcastClipsViewModel2 becomes the superclass's clips view model, so the inherited
        // pin and unpin act on it.
        super(fragment, clipsVM, podcastVM, sharedPodcastVM, dialogHandler);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(clipsVM, "clipsVM");
        Intrinsics.checkNotNullParameter(podcastVM, "podcastVM");
        Intrinsics.checkNotNullParameter(sharedPodcastVM, "sharedPodcastVM");
        Intrinsics.checkNotNullParameter(dialogHandler, "dialogHandler");
        this.fragment3 = fragment;
        this.clipsVM2 = clipsVM;
        this.podcastVM2 = podcastVM;
        this.sharedPodcastVM2 = sharedPodcastVM;
        this.dialogHandler3 = dialogHandler;
    }

    @Override
    public void queue(PodcastClipsData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The list type is set to QUEUED before the search, even when no queued item matches.
        data.setListType(ClipsFilter.QUEUED);
        List<PodcastClipsData> list = this.podcastVM2.getQueue();
        int index = 0;
        for (Object item : list) {
            int itemIndex = index + 1;
            // index turns negative only after counting past Integer.MAX_VALUE items, and
            // throwIndexOverflow then throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Items are matched by audio URL using null-safe equality, so two null URLs also
            // match. Example: for the queue [A, B, C] with data matching B, subList(1, 3) gives
            // [B, C].
            if (Intrinsics.areEqual(((PodcastClipsData) item).getAudioUrl(), data.getAudioUrl())) {
                List<PodcastClipsData> queue = list.subList(index, list.size());
                PodcastQueueViewModel queueVM = this.podcastVM2;
                Context applicationContext = this.fragment3.requireContext().getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                queueVM.addToQueue(applicationContext, queue);
                // The loop has no break, so each later item with the same URL adds another tail to
                // the queue and navigates again.
                ScreenNavigator.ScreenActions.INSTANCE.replacePodcastContainer(AnalyticsEvents.EpisodeState.None, data);
            }
            index = itemIndex;
        }
    }
}
