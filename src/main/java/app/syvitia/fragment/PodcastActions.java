/*
 * Declares the user actions of a podcast sheet (refresh, back navigation, sharing and downloading
 * a campaign) on top of the load-more callback.
 */
package app.syvitia.fragment;

import app.content.CampaignData;
import app.scroll.LoadMoreListener;

public interface PodcastActions extends LoadMoreListener {
    void onRefresh();

    void navigateBack();

    void sharePodcast(CampaignData data);

    void downloadPodcast(CampaignData data);
}
