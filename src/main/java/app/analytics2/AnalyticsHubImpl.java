/*
 * Turns app events into calls on the shared AnalyticsTracker, either screen views (trackScreen,
 * trackScreenDefaults, trackSearch) or clicks (trackClick) carrying a site, three chapters, two
 * labels, a click category and an action label. The hub keeps a current site and three chapters,
 * which only trackCampaignEvent sets. It also keeps a screenName and a searchKeyword, and many
 * screen methods overwrite screenName before they report. Podcast clicks read that state back:
 * buildStationParams fills empty chapters from the series title, and resolveScreenName picks the
 * first label based on the last screen recorded. So the order of screen calls and click calls
 * decides what a later click reports.
 */
package app.analytics2;

import analytics.AnalyticsTracker;

import android.content.Context;
import android.os.BaseBundle;

import app.analytics.AnalyticsEvents.ActionType;
import app.analytics.AnalyticsEvents.EpisodeState;
import app.analytics.AnalyticsEvents.ScreenName;
import app.analytics.AnalyticsHub;
import app.analytics.AnalyticsHub.PageName;

import app.content.CampaignData;
import app.content.PodcastClipsData;
import app.content.PodcastEpisodeData;
import app.content.RadioStationResponse;
import app.content.ShareTarget;
import app.content.ShowDataResponse;
import app.content.SocialEventVideoData;
import app.content.TrackData;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import net.selsadex.fm92.model.StationModel;

import sg.com.selsadex.internal.radiomodule.model.RadioStationInfo;

public final class AnalyticsHubImpl implements AnalyticsHub {
    /**
     * All events go to the tracker's single INSTANCE rather than to a tracker built for each hub.
     */
    private final AnalyticsTracker analytics = AnalyticsTracker.INSTANCE;

    /**
     * The chapters start as the None page label and change only in trackCampaignEvent. Plain click
     * methods copy them as they are, while buildStationParams replaces an empty one.
     */
    private String chapter1;

    private String chapter2;

    private String chapter3;
    /**
     * Holds the last screen label recorded. It starts empty and is overwritten by most screen
     * methods. buildStationParams and resolveScreenName read it to shape later podcast clicks.
     */
    private String screenName;
    /**
     * Set only by trackLoginStatus. resolveScreenName uses it as the first click label while
     * screenName equals the PodcastSearch label.
     */
    private String searchKeyword;
    /**
     * Sent as the first argument of most clicks. It starts as the None label and is replaced only
     * by trackCampaignEvent.
     */
    private String site;

    /**
     * Gives every field a non-null value before any tracking call, so the length and equality
     * checks below never see null.
     */
    public AnalyticsHubImpl() {
        PageName pageName = PageName.None;
        this.site = pageName.getLabel();
        this.chapter1 = pageName.getLabel();
        this.chapter2 = pageName.getLabel();
        this.chapter3 = pageName.getLabel();
        this.screenName = "";
        this.searchKeyword = "";
    }

    /**
     * Reports a Social-category click with the stored context, the share target's title as first
     * label and the caller's click type as second label. trackUserAction passes "View Video".
     */
    private final void trackSocialEvent(ShareTarget data, String clickType) {
        this.analytics.trackClick(this.site, this.chapter1, this.chapter2, this.chapter3, data.getTitle(), clickType, ScreenName.Social.getLabel(), ActionType.Click.getLabel());
    }

    // Empty chapters are filled in order from the series title, which is skipped on the queued and downloaded lists.
    private final String[] buildStationParams(StationModel station, String seriesTitle) {
        // The queue holds at most one entry, so at most one empty chapter can receive the title.
        // Example: with chapter1 "Home", chapter2 "" and chapter3 "", and title "Tech" on another
        // screen, the result is "Home", "Tech", "" because the queue is drained by the time
        // chapter3 is checked.
        LinkedList list = new LinkedList();

        if (!Intrinsics.areEqual(this.screenName, PageName.QueuedEpisodes.getLabel()) && !Intrinsics.areEqual(this.screenName, PageName.DownloadedEpisodes.getLabel())) {
            list.add(seriesTitle);
        }

        String ch1;
        if (this.chapter1.length() == 0) {
            ch1 = (String) list.poll();
            // poll on an empty LinkedList returns null rather than throwing, so the empty string
            // takes its place.
            if (ch1 == null) {
                ch1 = "";
            }
        } else {
            ch1 = this.chapter1;
        }

        String ch2;
        if (this.chapter2.length() == 0) {
            ch2 = (String) list.poll();
            if (ch2 == null) {
                ch2 = "";
            }
        } else {
            ch2 = this.chapter2;
        }

        String ch3;
        if (this.chapter3.length() == 0) {
            String v2 = (String) list.poll();
            if (v2 == null) {
                v2 = "";
            }
            ch3 = v2;
        } else {
            ch3 = this.chapter3;
        }

        // Callers read indexes 0 to 2 as chapters one to three.
        return new String[]{ch1, ch2, ch3};
    }

    /**
     * Order of checks: the queued and downloaded screens report their own page label, podcast
     * search reports the stored keyword, and every other screen reports the series title.
     */
    private final String resolveScreenName(String seriesTitle) {
        String result;

        if (Intrinsics.areEqual(this.screenName, PageName.QueuedEpisodes.getLabel())) {
            result = PageName.QueuedEpisodes.getLabel();
        } else if (Intrinsics.areEqual(this.screenName, PageName.DownloadedEpisodes.getLabel())) {
            result = PageName.DownloadedEpisodes.getLabel();
        } else if (Intrinsics.areEqual(this.screenName, PageName.PodcastSearch.getLabel())) {
            result = this.searchKeyword;
        } else {
            result = seriesTitle;
        }

        return result;
    }

    /**
     * The series title both fills empty chapters and serves as the first label, and the second
     * label is empty. trackLinkTap sends Unfollow and trackElementClick sends Follow.
     */
    private final void trackPodcastFollowEvent(ActionType action, ScreenName screen, String seriesTitle, StationModel station) {
        String[] params = buildStationParams(station, seriesTitle);
        this.analytics.trackClick(this.site, params[0], params[1], params[2], seriesTitle, "", screen.getLabel(), action.getLabel());
    }

    /**
     * The first label is the current screenName and the second joins artist and track with "::",
     * so artist "A" and track "B" give "A::B".
     */
    private final void trackSongEvent(ActionType action, ScreenName screen, TrackData song) {
        song.getStation().getName();
        this.analytics.trackClick(this.site, this.chapter1, this.chapter2, this.chapter3, this.screenName, song.getArtist() + "::" + song.getTrack(), screen.getLabel(), action.getLabel());
    }

    /**
     * Chapters come from buildStationParams, the first label from resolveScreenName and the second
     * from the episode title. trackContentSelect sends Pause and trackContentPlay sends Play.
     */
    private final void trackPodcastClipEvent(ActionType action, ScreenName screen, EpisodeState episodeState, String seriesTitle, String episodeTitle, StationModel station) {
        String[] params = buildStationParams(station, seriesTitle);
        String resolvedSeries = resolveScreenName(seriesTitle);
        this.analytics.trackClick(this.site, params[0], params[1], params[2], resolvedSeries, episodeTitle, screen.getLabel(), action.getLabel());
    }

    private final void trackRadioStationEvent(ActionType action, ScreenName screen, RadioStationInfo info, ShowDataResponse showInfo) {
        // The station name comes only from the extras bundle, so when the extras are null no click
        // is sent at all.
        BaseBundle bundle = info.getExtras();

        if (bundle != null) {
            // If the key is absent, getString gives null, and the concatenations below render it
            // as "null".
            String stationName = bundle.getString("BUNDLE_KEY_STATION_NAME");
            String ch1 = this.site;
            PageName radioHome = PageName.RadioHome;

            // This is a case-sensitive prefix test. With site "R/list" and a RadioHome label of
            // "R", the first argument becomes "R::" plus the station name; any other site is sent
            // unchanged.
            if (StringsKt.startsWith(this.site, radioHome.getLabel(), false)) {
                ch1 = radioHome.getLabel() + "::" + stationName;
            }

            // The show name is replaced by an empty second label when the site exactly equals the
            // FullScreenPlayer label.
            this.analytics.trackClick(ch1, this.chapter1, this.chapter2, this.chapter3, radioHome.getLabel() + "::" + stationName, Intrinsics.areEqual(this.site, PageName.FullScreenPlayer.getLabel()) ? "" : showInfo.getShow(), screen.getLabel(), action.getLabel());
        }
    }

    /**
     * Ignores the stored site and chapters, and sends the RadioAuto label with three empty
     * chapters.
     */
    private final void trackRadioAutoEvent(ActionType action, ScreenName screen, StationModel station, ShowDataResponse showInfo) {
        String show;
        // A null showInfo and a null show both become an empty label, so this helper accepts a
        // null ShowDataResponse.
        if (showInfo == null || (show = showInfo.getShow()) == null) {
            show = "";
        }
        this.analytics.trackClick(PageName.RadioAuto.getLabel(), "", "", "", PageName.RadioHome.getLabel() + "::" + station.getData().getName(), show, screen.getLabel(), action.getLabel());
    }

    /**
     * Works like trackPodcastClipEvent but always uses the Podcasts category. trackFollowChange
     * sends Add and trackContentView sends Remove.
     */
    private final void trackPodcastEvent(ActionType action, String seriesTitle, String episodeTitle, StationModel station) {
        String[] params = buildStationParams(station, seriesTitle);
        String resolvedSeries = resolveScreenName(seriesTitle);
        this.analytics.trackClick(this.site, params[0], params[1], params[2], resolvedSeries, episodeTitle, ScreenName.Podcasts.getLabel(), action.getLabel());
    }

    /**
     * Sends a Follow action labelled "RadioHome::station name" together with the current show,
     * using the stored site and chapters.
     */
    @Override
    public void trackStationStart(ScreenName clickCategory, StationModel stationModel, ShowDataResponse showDataResponse) {
        Intrinsics.checkNotNullParameter(clickCategory, "clickCategory");
        Intrinsics.checkNotNullParameter(stationModel, "stationModel");
        Intrinsics.checkNotNullParameter(showDataResponse, "showDataResponse");
        this.analytics.trackClick(this.site, this.chapter1, this.chapter2, this.chapter3, PageName.RadioHome.getLabel() + "::" + stationModel.getData().getName(), showDataResponse.getShow(), clickCategory.getLabel(), ActionType.Follow.getLabel());
    }

    @Override
    public void trackAppOpen() {
        // Recording PodcastSearch here makes later podcast clicks take their first label from
        // searchKeyword. The screen view itself is filed under the SearchHome site.
        this.screenName = PageName.PodcastSearch.getLabel();
        AnalyticsTracker.trackScreenDefaults(this.analytics, PageName.SearchHome.getLabel(), null, null, null, this.screenName, 14, null);
    }

    @Override
    public void trackDialogShown(CampaignData campaignData) {
        Intrinsics.checkNotNullParameter(campaignData, "campaignData");
        // Reports a Share action in the Campaign category, with the CampaignHome label and the
        // campaign title.
        this.analytics.trackClick(this.site, this.chapter1, this.chapter2, this.chapter3, PageName.CampaignHome.getLabel(), campaignData.getTitle(), ScreenName.Campaign.getLabel(), ActionType.Share.getLabel());
    }

    @Override
    public void trackSearchQuery(TrackData trackData) {
        Intrinsics.checkNotNullParameter(trackData, "trackData");
        // Reported as an UnlikeSong click in the RadioSong category.
        trackSongEvent(ActionType.UnlikeSong, ScreenName.RadioSong, trackData);
    }

    @Override
    public void trackStationEnd(ScreenName clickCategory, StationModel stationModel, ShowDataResponse showDataResponse) {
        Intrinsics.checkNotNullParameter(clickCategory, "clickCategory");
        Intrinsics.checkNotNullParameter(stationModel, "stationModel");
        // showDataResponse is not null-checked because trackRadioAutoEvent turns a null response
        // into an empty show label.
        trackRadioAutoEvent(ActionType.Play, clickCategory, stationModel, showDataResponse);
    }

    @Override
    public void trackAppClose() {
        // Records AccountHome as both site and screen name.
        this.screenName = PageName.AccountHome.getLabel();
        AnalyticsTracker.trackScreenDefaults(this.analytics, PageName.AccountHome.getLabel(), null, null, null, this.screenName, 14, null);
    }

    @Override
    public void trackRadioInfoView(ScreenName clickCategory, RadioStationInfo stationInfo, ShowDataResponse showDataResponse) {
        Intrinsics.checkNotNullParameter(clickCategory, "clickCategory");
        Intrinsics.checkNotNullParameter(stationInfo, "stationInfo");
        Intrinsics.checkNotNullParameter(showDataResponse, "showDataResponse");
        // Delegates as a Pause action. The station name comes from the info's extras.
        trackRadioStationEvent(ActionType.Pause, clickCategory, stationInfo, showDataResponse);
    }

    @Override
    public void trackContentSelect(ScreenName clickCategory, EpisodeState container, PodcastClipsData podcastClipsData, StationModel stationModel) {
        Intrinsics.checkNotNullParameter(clickCategory, "clickCategory");
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(podcastClipsData, "podcastClipsData");
        // Sends a Pause action with the clip's series name and clip name. stationModel may be null
        // here.
        trackPodcastClipEvent(ActionType.Pause, clickCategory, container, podcastClipsData.getSeriesName(), podcastClipsData.getName(), stationModel);
    }

    @Override
    public void trackSearchResult(TrackData trackData) {
        Intrinsics.checkNotNullParameter(trackData, "trackData");
        // Reported as a LikeSong click in the RadioSong category.
        trackSongEvent(ActionType.LikeSong, ScreenName.RadioSong, trackData);
    }

    @Override
    public void trackSessionStart() {
        // Records OnboardingPodcast as the screen under the Onboarding site.
        this.screenName = PageName.OnboardingPodcast.getLabel();
        AnalyticsTracker.trackScreenDefaults(this.analytics, PageName.Onboarding.getLabel(), null, null, null, this.screenName, 14, null);
    }

    @Override
    public void trackFollowChange(PodcastClipsData podcastClipsData, StationModel stationModel) {
        Intrinsics.checkNotNullParameter(podcastClipsData, "podcastClipsData");
        // Sends an Add action through the Podcasts-category helper.
        trackPodcastEvent(ActionType.Add, podcastClipsData.getSeriesName(), podcastClipsData.getName(), stationModel);
    }

    @Override
    public void trackContentFavorite(PodcastClipsData podcastClipsData) {
        Intrinsics.checkNotNullParameter(podcastClipsData, "podcastClipsData");
        // A blank series name (empty or whitespace only) becomes the SearchResults label for the
        // first chapter, so "  " yields SearchResults while "Tech" stays "Tech". screenName is
        // left unchanged.
        String rootNode = StringsKt.isBlank(podcastClipsData.getSeriesName()) ? PageName.SearchResults.getLabel() : podcastClipsData.getSeriesName();
        AnalyticsTracker.trackScreenDefaults(this.analytics, PageName.FullScreenPlayer.getLabel(), rootNode, null, null, podcastClipsData.getName(), 12, null);
    }

    @Override
    public void trackStationFavorite(StationModel station) {
        Intrinsics.checkNotNullParameter(station, "station");
        String name = station.getData().getName();
        // Because screenName becomes "RadioHome::name", later podcast clicks fall back to the
        // series title as their first label.
        this.screenName = PageName.RadioHome.getLabel() + "::" + name;
        AnalyticsTracker.trackScreenDefaults(this.analytics, PageName.FullScreenPlayer.getLabel(), null, null, null, this.screenName, 14, null);
    }

    @Override
    public void trackSessionEnd() {
        // Records OnboardingLoginSignup under the Onboarding site.
        this.screenName = PageName.OnboardingLoginSignup.getLabel();
        AnalyticsTracker.trackScreenDefaults(this.analytics, PageName.Onboarding.getLabel(), null, null, null, this.screenName, 14, null);
    }

    @Override
    public void trackStationDialog(StationModel stationModel, CampaignData campaignData) {
        Intrinsics.checkNotNullParameter(stationModel, "stationModel");
        Intrinsics.checkNotNullParameter(campaignData, "campaignData");
        // The second label joins the vote button text and the title, so "Vote" and "Poll" give
        // "Vote::Poll".
        this.analytics.trackClick(this.site, this.chapter1, this.chapter2, this.chapter3, PageName.CampaignHome.getLabel(), campaignData.getVoteButtonText() + "::" + campaignData.getTitle(), ScreenName.Campaign.getLabel(), ActionType.Click.getLabel());
    }

    @Override
    public void trackSearchTerm(String site) {
        Intrinsics.checkNotNullParameter(site, "site");
        // Setting DownloadedEpisodes makes later podcast clicks keep empty chapters empty and use
        // the DownloadedEpisodes label as their first label.
        this.screenName = PageName.DownloadedEpisodes.getLabel();
        AnalyticsTracker.trackScreenDefaults(this.analytics, site, null, null, null, this.screenName, 14, null);
    }

    @Override
    public void trackContentPlay(ScreenName clickCategory, EpisodeState container, PodcastClipsData podcastClipsData, StationModel stationModel) {
        Intrinsics.checkNotNullParameter(clickCategory, "clickCategory");
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(podcastClipsData, "podcastClipsData");
        // Same as trackContentSelect but sends Play.
        trackPodcastClipEvent(ActionType.Play, clickCategory, container, podcastClipsData.getSeriesName(), podcastClipsData.getName(), stationModel);
    }

    @Override
    public void trackStationUnfollow(ScreenName clickCategory, StationModel stationModel, ShowDataResponse showDataResponse) {
        Intrinsics.checkNotNullParameter(clickCategory, "clickCategory");
        Intrinsics.checkNotNullParameter(stationModel, "stationModel");
        Intrinsics.checkNotNullParameter(showDataResponse, "showDataResponse");
        // Sends an Unfollow action labelled "RadioHome::station name" with the current show.
        this.analytics.trackClick(this.site, this.chapter1, this.chapter2, this.chapter3, PageName.RadioHome.getLabel() + "::" + stationModel.getData().getName(), showDataResponse.getShow(), clickCategory.getLabel(), ActionType.Unfollow.getLabel());
    }

    @Override
    public void trackSearchFilter(String site, ShareTarget data) {
        Intrinsics.checkNotNullParameter(site, "site");
        Intrinsics.checkNotNullParameter(data, "data");
        // The share target's title becomes the screen name, reported under SocialHome with the
        // stored first two chapters.
        this.screenName = data.getTitle();
        AnalyticsTracker.trackScreenDefaults(this.analytics, PageName.SocialHome.getLabel(), this.chapter1, this.chapter2, null, this.screenName, 8, null);
    }

    @Override
    public void trackOnboardingStep(RadioStationResponse station) {
        Intrinsics.checkNotNullParameter(station, "station");
        // Reports RecentPlayedRadio under the stored site and first two chapters, without changing
        // screenName.
        AnalyticsTracker.trackScreenDefaults(this.analytics, this.site, this.chapter1, this.chapter2, null, PageName.RecentPlayedRadio.getLabel(), 8, null);
    }

    @Override
    public void trackSubscription(PodcastEpisodeData podcastEpisodeData, StationModel stationModel) {
        Intrinsics.checkNotNullParameter(podcastEpisodeData, "podcastEpisodeData");
        // The episode name both fills empty chapters and is the first label; unlike the podcast
        // helpers, it is not passed through resolveScreenName.
        String[] params = buildStationParams(stationModel, podcastEpisodeData.getName());
        this.analytics.trackClick(this.site, params[0], params[1], params[2], podcastEpisodeData.getName(), "", ScreenName.Podcasts.getLabel(), ActionType.Share.getLabel());
    }

    @Override
    public void trackOnboardingComplete() {
        // Records OnboardingStation under the Onboarding site.
        this.screenName = PageName.OnboardingStation.getLabel();
        AnalyticsTracker.trackScreenDefaults(this.analytics, PageName.Onboarding.getLabel(), null, null, null, this.screenName, 14, null);
    }

    @Override
    public void trackCampaignEvent(String siteName, String chapter1, String chapter2, String chapter3) {
        Intrinsics.checkNotNullParameter(siteName, "siteName");
        Intrinsics.checkNotNullParameter(chapter1, "chapter1");
        Intrinsics.checkNotNullParameter(chapter2, "chapter2");
        Intrinsics.checkNotNullParameter(chapter3, "chapter3");
        // The only setter for the site and chapters, and it replaces all four together. Passing ""
        // for a chapter lets buildStationParams fill that chapter later.
        this.site = siteName;
        this.chapter1 = chapter1;
        this.chapter2 = chapter2;
        this.chapter3 = chapter3;
    }

    @Override
    public void trackLogout() {
        // Records AccountSettings under the AccountHome site.
        this.screenName = PageName.AccountSettings.getLabel();
        AnalyticsTracker.trackScreenDefaults(this.analytics, PageName.AccountHome.getLabel(), null, null, null, this.screenName, 14, null);
    }

    @Override
    public void trackLinkTap(ScreenName clickCategory, String podcastSeriesName, StationModel stationModel) {
        Intrinsics.checkNotNullParameter(clickCategory, "clickCategory");
        Intrinsics.checkNotNullParameter(podcastSeriesName, "podcastSeriesName");
        // Sends an Unfollow action with the given series name as title and chapter filler.
        trackPodcastFollowEvent(ActionType.Unfollow, clickCategory, podcastSeriesName, stationModel);
    }

    @Override
    public void trackPlaybackProgress(long timeInMillis, StationModel stationModel, PodcastClipsData podcastClipsData) {
        // toMinutes truncates, so 150000 ms becomes "2 min" and anything under 60000 ms gives "0
        // min".
        String durationLabel = TimeUnit.MILLISECONDS.toMinutes(timeInMillis) + " min";

        // A station takes priority when both arguments are given, and nothing is sent when both
        // are null.
        if (stationModel != null) {
            this.analytics.trackClick(PageName.FullScreenPlayer.getLabel(), "", "", "", PageName.RadioHome.getLabel() + "::" + stationModel.getData().getName(), durationLabel, ScreenName.SleepTimer.getLabel(), ActionType.Click.getLabel());
        } else if (podcastClipsData != null) {
            // For a clip, the series name goes in the first chapter and the clip name is the first
            // label.
            this.analytics.trackClick(PageName.FullScreenPlayer.getLabel(), podcastClipsData.getSeriesName(), "", "", podcastClipsData.getName(), durationLabel, ScreenName.SleepTimer.getLabel(), ActionType.Click.getLabel());
        }
    }

    @Override
    public void trackStationOpen(StationModel station) {
        Intrinsics.checkNotNullParameter(station, "station");
        String name = station.getData().getName();
        String label = PageName.RadioHome.getLabel();
        // Stores "RadioHome::name" as screenName before reporting under the stored site, so later
        // podcast clicks use the series title as their first label.
        this.screenName = label + "::" + name;
        AnalyticsTracker.trackScreenDefaults(this.analytics, this.site, null, null, null, this.screenName, 14, null);
    }

    @Override
    public void trackStationEvent(String site, String chapter1, StationModel station, String seriesTitle) {
        Intrinsics.checkNotNullParameter(site, "site");
        Intrinsics.checkNotNullParameter(chapter1, "chapter1");
        Intrinsics.checkNotNullParameter(seriesTitle, "seriesTitle");
        // Builds chapters like buildStationParams but ignores the stored ones: the title is always
        // queued and chapters two and three always come from the queue. Chapter1 "" with title "X"
        // gives "X", "", "", while chapter1 "Home" gives "Home", "X", "".
        LinkedList list = new LinkedList();
        list.add(seriesTitle);

        String ch1;
        if (chapter1.length() == 0) {
            String v = (String) list.poll();
            ch1 = v != null ? v : "";
        } else {
            ch1 = chapter1;
        }

        String ch2;
        String v2 = (String) list.poll();
        if (v2 == null) {
            v2 = "";
        }
        ch2 = v2;

        String ch3;
        String v3 = (String) list.poll();
        if (v3 == null) {
            v3 = "";
        }
        ch3 = v3;

        // Uses the series title as the screen name, and the screenName field is not updated.
        this.analytics.trackScreen(site, ch1, ch2, ch3, seriesTitle);
    }

    @Override
    public void trackContentView(PodcastClipsData podcastClipsData, StationModel stationModel) {
        Intrinsics.checkNotNullParameter(podcastClipsData, "podcastClipsData");
        // Sends a Remove action through the Podcasts-category helper.
        trackPodcastEvent(ActionType.Remove, podcastClipsData.getSeriesName(), podcastClipsData.getName(), stationModel);
    }

    @Override
    public void trackElementClick(ScreenName clickCategory, String podcastSeriesName, StationModel stationModel) {
        Intrinsics.checkNotNullParameter(clickCategory, "clickCategory");
        Intrinsics.checkNotNullParameter(podcastSeriesName, "podcastSeriesName");
        // Sends a Follow action with the given series name as title and chapter filler.
        trackPodcastFollowEvent(ActionType.Follow, clickCategory, podcastSeriesName, stationModel);
    }

    @Override
    public void trackPageView(String site, String type) {
        Intrinsics.checkNotNullParameter(site, "site");
        Intrinsics.checkNotNullParameter(type, "type");
        // The type becomes the screen name, reported under SocialHome with only the stored first
        // chapter.
        this.screenName = type;
        AnalyticsTracker.trackScreenDefaults(this.analytics, PageName.SocialHome.getLabel(), this.chapter1, null, null, this.screenName, 12, null);
    }

    @Override
    public void trackStationClose(StationModel station) {
        Intrinsics.checkNotNullParameter(station, "station");
        // Records RadioDetail under the stored site and first chapter.
        this.screenName = PageName.RadioDetail.getLabel();
        AnalyticsTracker.trackScreenDefaults(this.analytics, this.site, this.chapter1, null, null, this.screenName, 12, null);
    }

    @Override
    public void trackStationPlay(StationModel stationModel, ShowDataResponse showDataResponse) {
        Intrinsics.checkNotNullParameter(stationModel, "stationModel");
        Intrinsics.checkNotNullParameter(showDataResponse, "showDataResponse");
        // Sends a Click in the Radio category, labelled with the station and the current show.
        this.analytics.trackClick(this.site, this.chapter1, this.chapter2, this.chapter3, PageName.RadioHome.getLabel() + "::" + stationModel.getData().getName(), showDataResponse.getShow(), ScreenName.Radio.getLabel(), ActionType.Click.getLabel());
    }

    @Override
    public void trackEvent(ShareTarget data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Reports a Share action in the Social category with the share target's title.
        this.analytics.trackClick(this.site, this.chapter1, this.chapter2, this.chapter3, data.getTitle(), "", ScreenName.Social.getLabel(), ActionType.Share.getLabel());
    }

    @Override
    public void trackScreenName(String siteName) {
        Intrinsics.checkNotNullParameter(siteName, "siteName");
        // Ignores the stored context and sends the given site with empty chapters, the
        // RedirectToAccount label and the LoginSignup category.
        this.analytics.trackClick(siteName, "", "", "", PageName.RedirectToAccount.getLabel(), "", ScreenName.LoginSignup.getLabel(), ActionType.Click.getLabel());
    }

    @Override
    public void trackContentAction(ScreenName clickCategory, PodcastClipsData podcastClipsData, StationModel stationModel) {
        Intrinsics.checkNotNullParameter(clickCategory, "clickCategory");
        Intrinsics.checkNotNullParameter(podcastClipsData, "podcastClipsData");
        // Resolves chapters and the first label like the podcast helpers, but sends Download in
        // the Podcasts category.
        String[] params = buildStationParams(stationModel, podcastClipsData.getSeriesName());
        String resolvedSeries = resolveScreenName(podcastClipsData.getSeriesName());
        this.analytics.trackClick(this.site, params[0], params[1], params[2], resolvedSeries, podcastClipsData.getName(), ScreenName.Podcasts.getLabel(), ActionType.Download.getLabel());
    }

    @Override
    public void trackStationPause(ScreenName clickCategory, StationModel stationModel, ShowDataResponse showDataResponse) {
        Intrinsics.checkNotNullParameter(clickCategory, "clickCategory");
        Intrinsics.checkNotNullParameter(stationModel, "stationModel");
        Intrinsics.checkNotNullParameter(showDataResponse, "showDataResponse");
        // Sends a Share action with the caller's category, labelled with the station and the
        // current show.
        this.analytics.trackClick(this.site, this.chapter1, this.chapter2, this.chapter3, PageName.RadioHome.getLabel() + "::" + stationModel.getData().getName(), showDataResponse.getShow(), clickCategory.getLabel(), ActionType.Share.getLabel());
    }

    @Override
    public void trackPlayStart() {
        // Records LikedSongs under the AccountHome site.
        this.screenName = PageName.LikedSongs.getLabel();
        AnalyticsTracker.trackScreenDefaults(this.analytics, PageName.AccountHome.getLabel(), null, null, null, this.screenName, 14, null);
    }

    @Override
    public void trackLoginStatus(String searchKeyword, boolean isLoggedIn) {
        Intrinsics.checkNotNullParameter(searchKeyword, "searchKeyword");
        // Stores the keyword before reporting, so podcast clicks made while screenName is
        // PodcastSearch use it as their first label. The login flag goes to trackSearch as given.
        this.searchKeyword = searchKeyword;
        this.analytics.trackSearch(PageName.SearchHome.getLabel(), searchKeyword, isLoggedIn);
    }

    @Override
    public void trackPlayPause() {
        // Records CampaignHome under the stored site.
        this.screenName = PageName.CampaignHome.getLabel();
        AnalyticsTracker.trackScreenDefaults(this.analytics, this.site, null, null, null, this.screenName, 14, null);
    }

    @Override
    public void initTracker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Nothing in this class checks that init ran before the tracking calls.
        this.analytics.init(context);
    }

    @Override
    public void trackNavigation(ScreenName clickCategory, PodcastClipsData podcastClipsData) {
        Intrinsics.checkNotNullParameter(clickCategory, "clickCategory");
        Intrinsics.checkNotNullParameter(podcastClipsData, "podcastClipsData");
        // The series name overrides only the first chapter, and the stored chapter2 and chapter3
        // are sent unchanged.
        this.analytics.trackClick(this.site, podcastClipsData.getSeriesName(), this.chapter2, this.chapter3, podcastClipsData.getName(), "", clickCategory.getLabel(), ActionType.Share.getLabel());
    }

    @Override
    public void trackPlayStop() {
        // Records SocialHome as both site and screen name.
        this.screenName = PageName.SocialHome.getLabel();
        AnalyticsTracker.trackScreenDefaults(this.analytics, PageName.SocialHome.getLabel(), null, null, null, this.screenName, 14, null);
    }

    @Override
    public void trackPlayResume() {
        // Records Podcasts under the PodcastHome site.
        this.screenName = PageName.Podcasts.getLabel();
        AnalyticsTracker.trackScreenDefaults(this.analytics, PageName.PodcastHome.getLabel(), null, null, null, this.screenName, 14, null);
    }

    @Override
    public void trackRadioPlay(ScreenName clickCategory, RadioStationInfo stationInfo, ShowDataResponse showDataResponse) {
        Intrinsics.checkNotNullParameter(clickCategory, "clickCategory");
        Intrinsics.checkNotNullParameter(stationInfo, "stationInfo");
        Intrinsics.checkNotNullParameter(showDataResponse, "showDataResponse");
        // Sends a Play action. The station name comes from the info's extras, and no click is sent
        // if those are null.
        trackRadioStationEvent(ActionType.Play, clickCategory, stationInfo, showDataResponse);
    }

    @Override
    public void trackPermission(String site, SocialEventVideoData data) {
        Intrinsics.checkNotNullParameter(site, "site");
        Intrinsics.checkNotNullParameter(data, "data");
        // The video title becomes the screen name, sent through trackScreen under SocialHome with
        // all three stored chapters.
        this.screenName = data.getTitle();
        this.analytics.trackScreen(PageName.SocialHome.getLabel(), this.chapter1, this.chapter2, this.chapter3, this.screenName);
    }

    @Override
    public void trackError(String siteName) {
        Intrinsics.checkNotNullParameter(siteName, "siteName");
        // Ignores the stored context and sends the given site with empty chapters, the AccountHome
        // label and the Signup category.
        this.analytics.trackClick(siteName, "", "", "", PageName.AccountHome.getLabel(), "", ScreenName.Signup.getLabel(), ActionType.Click.getLabel());
    }

    @Override
    public void trackDeepLink(String site) {
        Intrinsics.checkNotNullParameter(site, "site");
        // Records RecentPlayedPodcasts as the screen under the caller's site.
        this.screenName = PageName.RecentPlayedPodcasts.getLabel();
        AnalyticsTracker.trackScreenDefaults(this.analytics, site, null, null, null, this.screenName, 14, null);
    }

    @Override
    public void trackStationView(StationModel stationModel) {
        Intrinsics.checkNotNullParameter(stationModel, "stationModel");
        // The Campaign label is sent as both the second label and the category.
        this.analytics.trackClick(this.site, this.chapter1, this.chapter2, this.chapter3, PageName.RadioHome.getLabel() + "::" + stationModel.getData().getName(), ScreenName.Campaign.getLabel(), ScreenName.Campaign.getLabel(), ActionType.Click.getLabel());
    }

    @Override
    public void trackStationSource(String site, StationModel station, String category) {
        Intrinsics.checkNotNullParameter(site, "site");
        Intrinsics.checkNotNullParameter(station, "station");
        Intrinsics.checkNotNullParameter(category, "category");
        // The category is reported as the screen name, but the screenName field is left as it was.
        AnalyticsTracker.trackScreenDefaults(this.analytics, site, null, null, null, category, 14, null);
    }

    @Override
    public void trackReferrer(String site) {
        Intrinsics.checkNotNullParameter(site, "site");
        // Setting QueuedEpisodes makes later podcast clicks keep empty chapters empty and use the
        // QueuedEpisodes label as their first label.
        this.screenName = PageName.QueuedEpisodes.getLabel();
        AnalyticsTracker.trackScreenDefaults(this.analytics, site, null, null, null, this.screenName, 14, null);
    }

    @Override
    public void trackScreenView(ScreenName clickCategory, StationModel stationModel) {
        Intrinsics.checkNotNullParameter(clickCategory, "clickCategory");
        Intrinsics.checkNotNullParameter(stationModel, "stationModel");
        // Ignores the stored context and sends RadioAuto with empty chapters and an empty second
        // label.
        this.analytics.trackClick(PageName.RadioAuto.getLabel(), "", "", "", PageName.RadioHome.getLabel() + "::" + stationModel.getData().getName(), "", clickCategory.getLabel(), ActionType.Click.getLabel());
    }

    @Override
    public void trackUserAction(SocialEventVideoData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Sends a click with the fixed click type "View Video".
        trackSocialEvent(data, "View Video");
    }

    @Override
    public void trackStationSelect(ScreenName clickCategory, StationModel stationModel, ShowDataResponse showDataResponse) {
        Intrinsics.checkNotNullParameter(clickCategory, "clickCategory");
        Intrinsics.checkNotNullParameter(stationModel, "stationModel");
        // Sends a Pause action through the RadioAuto helper, which accepts a null show response.
        trackRadioAutoEvent(ActionType.Pause, clickCategory, stationModel, showDataResponse);
    }

    @Override
    public void trackStationResume(ScreenName clickCategory, StationModel stationModel, ShowDataResponse showDataResponse) {
        // Passes the same arguments to trackStationUnfollow, so it sends an Unfollow action and
        // applies that method's null checks.
        trackStationUnfollow(clickCategory, stationModel, showDataResponse);
    }
}
