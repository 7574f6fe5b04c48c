package app.podcast.series;

import app.content.state.PodcastViewModel;
import app.core2.PodcastQueueViewModel;
import app.settings.BaseSheetFragment;

import g4.d_2;

import il.o_2;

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
        o_2.f(fragment, "fragment");
        o_2.f(podcastVM, "podcastVM");
        o_2.f(sharedPodcastVM, "sharedPodcastVM");
        o_2.f(dialogHandler, "dialogHandler");
        this.fragment = fragment;
        this.podcastViewModel = podcastVM;
        this.sharedViewModel = sharedPodcastVM;
        this.dialogHandler2 = dialogHandler;
    }

    @Override
    public void onSeriesSelected(String seriesId) {
        o_2.f(seriesId, "seriesId");
        PodcastFragment.Companion.navigate(d_2.a(this.fragment), seriesId);
    }
}
