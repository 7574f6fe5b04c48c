/*
 * Joins AnalyticsTracker and AnalyticsEvents into one contract, adds initTracker and a string-only
 * trackCampaignEvent, and supplies default methods that rename calls. Each default method forwards
 * to exactly one method of the two parent interfaces, passing its arguments in the same order and
 * adding no logic. What a caller records therefore depends only on the target method, not on the
 * alias name. PageName holds fixed page labels for the top screens.
 */
package app.analytics;

import android.content.Context;

import net.selsadex.fm92.model.StationModel;

import sg.com.selsadex.internal.radiomodule.model.RadioStationInfo;

import app.content.CampaignData;
import app.content.PodcastClipsData;
import app.content.PodcastEpisodeData;
import app.content.RadioStationResponse;
import app.content.ShareTarget;
import app.content.ShowDataResponse;
import app.content.SocialEventVideoData;
import app.content.TrackData;

public interface AnalyticsHub extends AnalyticsTracker, AnalyticsEvents {

    /**
     * Takes an Android Context for set-up; an interface holds no instance state, so whatever this
     * prepares lives in the implementing class.
     */
    void initTracker(Context context);
    /**
     * All four parts are plain strings with no ScreenName or ActionType, so callers supply label
     * text themselves, for example through getLabel.
     */
    void trackCampaignEvent(String event, String category, String action, String value);

    // The names ScreenNavigator reports under, each sending the event the hub already implements.
    default void trackSettingsOpen() { trackPlayPause(); }
    default void trackSearchOpen() { trackPlayStart(); }
    default void trackHomeRefresh() { trackLogout(); }
    default void trackPodcastFeedOpen(String site) { trackSearchTerm(site); }
    default void trackPodcastLibraryOpen(String site) { trackReferrer(site); }
    default void trackPodcastDownloadsOpen(String site) { trackDeepLink(site); }
    default void trackOnboardingLogin() { trackSessionStart(); }
    /**
     * This is the only four-argument alias: site and chapter1 become trackStationEvent's category
     * and action, and seriesTitle becomes its label.
     */
    default void trackPodcastSeriesOpen(String site, String chapter1, StationModel station, String seriesTitle) { trackStationEvent(site, chapter1, station, seriesTitle); }
    default void trackPodcastPlayerOpen(PodcastClipsData clip) { trackContentFavorite(clip); }
    default void trackPodcastSearchOpen() { trackAppOpen(); }
    default void trackStationHome(StationModel station) { trackStationOpen(station); }
    default void trackScreen(StationModel station) { trackStationFavorite(station); }
    default void trackScreenOpen(RadioStationResponse station) { trackOnboardingStep(station); }
    default void trackSocialHome() { trackPlayStop(); }
    /**
     * This calls AnalyticsTracker's two-argument trackPageView, while the one-argument
     * trackPageView overload below goes to trackScreenName instead, so the argument count decides
     * the event.
     */
    default void trackSocialSection(String site, String type) { trackPageView(site, type); }
    default void trackSocialLiveVideo(String site, SocialEventVideoData data) { trackPermission(site, data); }
    default void trackPageView(String site) { trackScreenName(site); }
    default void trackAccountView(String site) { trackError(site); }
    default void trackShowStart(ScreenName screen, StationModel station, ShowDataResponse show) { trackStationStart(screen, station, show); }
    /**
     * Forwards to trackStationUnfollow, so a show stop is reported as that event.
     */
    default void trackShowStop(ScreenName screen, StationModel station, ShowDataResponse show) { trackStationUnfollow(screen, station, show); }
    default void trackShowPause(ScreenName screen, StationModel station, ShowDataResponse show) { trackStationPause(screen, station, show); }
    default void trackShowShare(StationModel station, ShowDataResponse show) { trackStationPlay(station, show); }
    default void trackAutoStationSelect(ScreenName screen, StationModel station) { trackScreenView(screen, station); }
    /**
     * The Play alias goes to trackStationEnd, and the Stop alias on the next line goes to
     * trackStationSelect.
     */
    default void trackAutoStationPlay(ScreenName screen, StationModel station, ShowDataResponse show) { trackStationEnd(screen, station, show); }
    default void trackAutoStationStop(ScreenName screen, StationModel station, ShowDataResponse show) { trackStationSelect(screen, station, show); }
    default void trackPlaybackStart(ScreenName screen, RadioStationInfo info, ShowDataResponse show) { trackRadioPlay(screen, info, show); }
    default void trackPlaybackStop(ScreenName screen, RadioStationInfo info, ShowDataResponse show) { trackRadioInfoView(screen, info, show); }
    default void trackSongStart(TrackData track) { trackSearchQuery(track); }
    default void trackSongLike(TrackData track) { trackSearchResult(track); }
    default void trackCampaignImpression(StationModel station, CampaignData campaign) { trackStationDialog(station, campaign); }
    default void trackCampaignClick(CampaignData campaign) { trackDialogShown(campaign); }
    default void trackSocialVideoPlay(SocialEventVideoData data) { trackUserAction(data); }
    default void trackShare(ShareTarget target) { trackEvent(target); }
    default void trackStationFavourite(StationModel station) { trackStationView(station); }
    /**
     * keyword becomes trackLoginStatus's status and hasResults its isLoggedIn flag; e.g.
     * trackSearch("jazz", false) records status "jazz" with isLoggedIn false.
     */
    default void trackSearch(String keyword, boolean hasResults) { trackLoginStatus(keyword, hasResults); }
    default void trackListeningTime(long duration, StationModel station, PodcastClipsData clip) { trackPlaybackProgress(duration, station, clip); }
    default void trackPodcastClipShare(PodcastClipsData clip, StationModel station) { trackFollowChange(clip, station); }
    default void trackPodcastClipDownload(PodcastClipsData clip, StationModel station) { trackContentView(clip, station); }
    default void trackPodcastClipPlay(ScreenName screen, PodcastClipsData clip, StationModel station) { trackContentAction(screen, clip, station); }
    default void trackPodcastClipStop(ScreenName screen, PodcastClipsData clip) { trackNavigation(screen, clip); }
    /**
     * The Pause alias goes to trackContentSelect and the Start alias below goes to
     * trackContentPlay; both pass the EpisodeState through unchanged.
     */
    default void trackPodcastClipPause(ScreenName screen, EpisodeState container, PodcastClipsData clip, StationModel station) { trackContentSelect(screen, container, clip, station); }
    default void trackPodcastClipStart(ScreenName screen, EpisodeState container, PodcastClipsData clip, StationModel station) { trackContentPlay(screen, container, clip, station); }
    default void trackPodcastEpisodePlay(PodcastEpisodeData episode, StationModel station) { trackSubscription(episode, station); }
    default void trackPodcastSeriesFollow(ScreenName screen, String seriesName, StationModel station) { trackElementClick(screen, seriesName, station); }
    default void trackPodcastSeriesUnfollow(ScreenName screen, String seriesName, StationModel station) { trackLinkTap(screen, seriesName, station); }

    // Top Screen Events List
    public enum PageName {
        /**
         * Several labels repeat: PodcastHome and Podcasts give "Podcasts", PodcastSearch and
         * SearchHome give "Internal Search", OnboardingLoginSignup and RedirectToAccount give
         * "Login/Signup", and AccountSettings and Settings give "Settings". A label alone does not
         * identify the constant.
         */
        None(""),
        Onboarding("Onboarding"),
        OnboardingStation("Station Selection"),
        OnboardingPodcast("Preferred Podcast Category"),
        OnboardingLoginSignup("Login/Signup"),
        FullScreenPlayer("FullScreen Player"),
        SleepTimer("Sleep Timer"),
        /**
         * Here RadioAuto's label differs from ScreenName.RadioAuto's "Radio", so the two enums are
         * not interchangeable by label.
         */
        RadioAuto("Car Play"),
        RadioHome("Radio"),
        RadioDetail("Radio Detail"),
        RadioShows("Radio Shows"),
        RadioPodcasts("Podcast Episodes"),
        RecentPlayedRadio("Recent Play"),
        LikedSongs("Liked Songs"),

        CampaignHome("Happening Now"),
        PodcastHome("Podcasts"),
        PodcastSearch("Internal Search"),
        Podcasts("Podcasts"),
        RecentPlayedPodcasts("Recent Played"),
        QueuedEpisodes("Queued Episodes"),
        DownloadedEpisodes("Downloaded Episodes"),
        SearchHome("Internal Search"),
        SocialHome("Social"),
        SocialLiveVideo("Live Video"),
        AccountHome("Account"),
        RedirectToAccount("Login/Signup"),
        AccountLogin("Login"),
        AccountSettings("Settings"),
        SearchResults("Search Result"),
        Settings("Settings");

        private final String label; // Holds the page name string

        // Constructor for enum
        PageName(String label) {
            this.label = label;
        }

        // Getter method to retrieve the text
        public String getLabel() {
            return label;
        }
    }
}
