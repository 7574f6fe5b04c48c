/*
 * Implements PodcastActions by sending refresh and load-more requests to a PlaylistViewModel, and
 * back navigation, sharing and downloads through the host BaseSheetFragment's activity and
 * context.
 */
package app.syvitia.fragment;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.BaseSheetFragment;
import app.content.CampaignData;
import app.core.ExternalIntents;
import app.core2.ScreenNavigator;
import app.playlist.PlaylistViewModel;

public final class PodcastActionsImpl implements PodcastActions {
    private final BaseSheetFragment fragment;
    private final PlaylistViewModel viewModel;

    public PodcastActionsImpl(
            BaseSheetFragment fragment,
            PlaylistViewModel viewModel
    ) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public void onRefresh() {
        viewModel.refresh();
    }

    @Override
    public void navigateBack() {
        // requireActivity throws if the fragment is not attached, so this works only while the
        // sheet is shown.
        fragment.requireActivity().onBackPressed();
    }

    @Override
    public void sharePodcast(CampaignData data) {
        // Shares the campaign's share URL as text, then reports the campaign through
        // showCampaignNow.
        ExternalIntents.INSTANCE.shareText(fragment.requireContext(), data.getShareUrl());
        ScreenNavigator.ScreenActions.INSTANCE.showCampaignNow(data);
    }

    @Override
    public void downloadPodcast(CampaignData data) {
        // Opens the web URL in a browser with the title and share URL, then reports the campaign
        // through showCampaign.
        ExternalIntents.INSTANCE.openWebBrowser(
                fragment.requireContext(),
                data.getWebUrl(),
                data.getTitle(),
                data.getShareUrl()
        );
        ScreenNavigator.ScreenActions.INSTANCE.showCampaign(data);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // The recyclerView argument is not used; when to load more is left entirely to the view
        // model.
        viewModel.loadItems();
    }

}
