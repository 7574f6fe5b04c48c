/*
 * Declares the app's higher-level analytics calls and the label enums they take. ScreenName says
 * where an event came from, ActionType says what the user did, and EpisodeState says which episode
 * list content came from. Station, radio and content methods pair a screen with models such as
 * StationModel, RadioStationInfo or PodcastClipsData. AnalyticsHub extends this interface with
 * default methods whose names forward into these calls. Each enum stores a fixed text label set in
 * its constructor.
 */
package app.analytics;

import net.selsadex.fm92.model.StationModel;

import sg.com.selsadex.internal.radiomodule.model.RadioStationInfo;

import app.content.CampaignData;
import app.content.PodcastClipsData;
import app.content.PodcastEpisodeData;
import app.content.ShareTarget;
import app.content.ShowDataResponse;
import app.content.SocialEventVideoData;
import app.content.TrackData;

public interface AnalyticsEvents {

    // Analytics Screen Names
    public enum ScreenName {
        /**
         * RadioAuto and Radio share the label "Radio", so anything that reads only getLabel sees
         * these two screens as one.
         */
        RadioAuto("Radio"),
        Radio("Radio"),
        RadioDetail("Radio Detail"),
        RadioSong("Song"),
        Campaign("Campaign"),
        Social("Social"),
        Podcasts("Podcasts"),
        Account("Account"),
        Signup("Sign up"),
        LoginSignup("Login/Signup"),
        SleepTimer("Sleep Timer");

        private final String label;

        ScreenName(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }

    // Analytics Action Types
    public enum ActionType {
        Follow("follow"),
        Unfollow("unfollow"),
        /**
         * LikeSong and UnlikeSong reuse the labels of Follow and Unfollow, so by label alone a
         * song like is reported the same as a follow.
         */
        LikeSong("follow"),
        UnlikeSong("unfollow"),
        Share("share"),
        Play("play"),
        Pause("pause"),
        Select("select"),
        Click("click"),
        Add("add"),
        Remove("remove"),
        Download("download");

        private final String label;

        ActionType(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }

    // Episode States
    public enum EpisodeState {
        Queued("Queued Episode"),
        Downloads("Downloaded"),
        None("");

        /**
         * ScreenName and ActionType expose their label through getLabel, but EpisodeState does
         * not, so this label can be read only inside the enum.
         */
        private final String label;

        EpisodeState(String label) {
            this.label = label;
        }
    }

    /**
     * Takes a raw string rather than a ScreenName; AnalyticsHub's one-argument trackPageView
     * forwards its site string here.
     */
    void trackScreenName(String screenName);

    // Campaign events
    void trackDialogShown(CampaignData campaign);

    // Station events
    void trackStationStart(ScreenName screenName, StationModel station, ShowDataResponse show);
    /**
     * AnalyticsHub's trackAutoStationPlay forwards here, so auto-station plays arrive as station
     * end events.
     */
    void trackStationEnd(ScreenName screenName, StationModel station, ShowDataResponse show);
    void trackStationResume(ScreenName screenName, StationModel station, ShowDataResponse show);
    /** The unfollow event under the name the hub implements it by; trackStationResume sends it. */
    void trackStationUnfollow(ScreenName screenName, StationModel station, ShowDataResponse show);
    void trackStationSelect(ScreenName screenName, StationModel station, ShowDataResponse show);
    void trackStationPlay(StationModel station, ShowDataResponse show);
    void trackStationPause(ScreenName screenName, StationModel station, ShowDataResponse show);
    void trackStationView(StationModel station);

    // Radio events
    void trackRadioPlay(ScreenName screenName, RadioStationInfo radio, ShowDataResponse show);
    void trackRadioInfoView(ScreenName screenName, RadioStationInfo radio, ShowDataResponse show);

    // Content events
    void trackContentSelect(ScreenName screenName, EpisodeState episodeState, PodcastClipsData content, StationModel station);
    void trackContentAction(ScreenName screenName, PodcastClipsData content, StationModel station);
    void trackNavigation(ScreenName screenName, PodcastClipsData content);
    void trackFollowChange(PodcastClipsData content, StationModel station);
    void trackStationDialog(StationModel station, CampaignData campaign);
    void trackContentPlay(ScreenName screenName, EpisodeState episodeState, PodcastClipsData content, StationModel station);
    void trackSubscription(PodcastEpisodeData episode, StationModel station);
    void trackPlaybackProgress(long progress, StationModel station, PodcastClipsData content);
    void trackSearchQuery(TrackData search);
    void trackSearchResult(TrackData search);
    /**
     * AnalyticsHub's trackPodcastSeriesUnfollow passes a series name in as link, and
     * trackPodcastSeriesFollow passes one into trackElementClick below as element.
     */
    void trackLinkTap(ScreenName screenName, String link, StationModel station);
    /**
     * AnalyticsHub's trackAccountView forwards its site string here, so account views are recorded
     * through this error call.
     */
    void trackError(String error);
    void trackContentView(PodcastClipsData content, StationModel station);

    // User events
    void trackLoginStatus(String status, boolean isLoggedIn);
    void trackUserAction(SocialEventVideoData user);
    void trackElementClick(ScreenName screenName, String element, StationModel station);
    void trackScreenView(ScreenName screenName, StationModel station);
    void trackEvent(ShareTarget target);
}
