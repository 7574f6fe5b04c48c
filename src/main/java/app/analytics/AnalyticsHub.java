package app.analytics;

import android.content.Context;

/**
 * A single implementation must cover both tracker interfaces, plus initialisation and campaign
 * events.
 */
public interface AnalyticsHub extends AnalyticsTracker, AnalyticsEvents {

    void initTracker(Context context);
    void trackCampaignEvent(String event, String category, String action, String value);

    // Top Screen Events List
    public enum PageName {
        /**
         * None has an empty label.
         */
        None(""),
        Onboarding("Onboarding"),
        OnboardingStation("Station Selection"),
        OnboardingPodcast("Preferred Podcast Category"),
        OnboardingLoginSignup("Login/Signup"),
        FullScreenPlayer("FullScreen Player"),
        SleepTimer("Sleep Timer"),
        RadioAuto("Car Play"),
        RadioHome("Radio"),
        RadioDetail("Radio Detail"),
        RadioShows("Radio Shows"),
        RadioPodcasts("Podcast Episodes"),
        RecentPlayedRadio("Recent Play"),
        LikedSongs("Liked Songs"),

        CampaignHome("Happening Now"),
        PodcastHome("Podcasts"),
        /**
         * Several labels repeat: "Internal Search", "Podcasts", "Login/Signup" and "Settings".
         * Mapping a label back to a constant is therefore ambiguous.
         */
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
