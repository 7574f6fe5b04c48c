/*
 * Podcast item presenter that also handles series selection. All four dependencies are passed to
 * the superclass and also kept here. Selecting a series asks the fragment's navigation controller
 * to open PodcastFragment for that series id.
 */
package app.podcast.series;

import app.content.state.PodcastViewModel;
import app.core2.PodcastQueueViewModel;
import app.settings.BaseSheetFragment;

import androidx.navigation.fragment.FragmentKt;

import kotlin.jvm.internal.Intrinsics;

import net.selsadex.fm92.view.fragments.podcast.PodcastFragment;

import podcast.download.ui.PodcastItemPresenter;

import ui.dialog.ErrorDialogDisplay;

public final class SeriesNavigator extends PodcastItemPresenter implements SeriesSelectListener {

    private final BaseSheetFragment fragment;
    private final PodcastViewModel sharedViewModel;
    private final ErrorDialogDisplay dialogHandler2;
    private final PodcastQueueViewModel podcastViewModel;

    public SeriesNavigator(BaseSheetFragment fragment, PodcastQueueViewModel podcastVM, PodcastViewModel sharedPodcastVM, ErrorDialogDisplay dialogHandler) {
        super(fragment, podcastVM, sharedPodcastVM, dialogHandler);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(podcastVM, "podcastVM");
        Intrinsics.checkNotNullParameter(sharedPodcastVM, "sharedPodcastVM");
        Intrinsics.checkNotNullParameter(dialogHandler, "dialogHandler");
        this.fragment = fragment;
        this.podcastViewModel = podcastVM;
        this.sharedViewModel = sharedPodcastVM;
        this.dialogHandler2 = dialogHandler;
    }

    @Override
    public void onSeriesSelected(String seriesId) {
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");
        // findNavController needs the fragment to be hosted in a navigation graph and throws
        // IllegalStateException otherwise; the id is passed on unchanged.
        PodcastFragment.Companion.navigate(FragmentKt.findNavController(this.fragment), seriesId);
    }
}
