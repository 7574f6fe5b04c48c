/*
 * Handles link, video and paging callbacks from a social event detail sheet by opening another
 * detail screen, starting video playback, going back, or asking the events view model for more
 * events.
 */
package app.social.detail;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import actions.LinkCallbacks;

import app.content.SocialEventVideoData;

import app.core.VideoLauncher;

import app.core2.ScreenNavigator;

import app.scroll.LoadMoreListener;

import app.settings.BaseSheetFragment;

import kotlin.jvm.internal.Intrinsics;

import navigation.FragmentHelper;

import net.selsadex.fm92.view.fragments.socialDetail.SocialDetailFragment;

import ui.social.events.SocialEventsViewModel;

public final class SocialDetailActions implements LinkCallbacks, LoadMoreListener {
    private final BaseSheetFragment fragment;
    private final SocialEventsViewModel viewModel;

    public SocialDetailActions(BaseSheetFragment fragment, SocialEventsViewModel viewModel) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public void onLinkOpened(String type, String label) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(label, "label");
    }

    public void navigateBack() {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        this.fragment.requireActivity().onBackPressed();
    }

    @Override
    public void onVideoId(String eventId) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        // Opens a new detail screen for the given event id through the fragment helper built from
        // this fragment.
        SocialDetailFragment.Companion.open(FragmentHelper.from(this.fragment), eventId);
    }

    @Override
    public void onVideoData(SocialEventVideoData videoData) {
        Intrinsics.checkNotNullParameter(videoData, "videoData");
        // The video data is handed to ScreenActions before playback starts, and requireContext
        // throws when the fragment is detached.
        ScreenNavigator.ScreenActions.INSTANCE.showPlaybackData(videoData);
        VideoLauncher videoLauncher = VideoLauncher.INSTANCE;
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        videoLauncher.launchVideo(requireContext, videoData);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // The RecyclerView argument is not used; each callback asks the view model to load events.
        this.viewModel.loadEvents();
    }
}
