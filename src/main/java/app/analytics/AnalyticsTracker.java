/*
 * Declares low-level tracking calls: free-form string events, station and content actions, and
 * app, session and playback lifecycle points. AnalyticsHub extends it, and its renamed default
 * methods forward into many of these. No alias reaches trackStationClose, trackAppClose,
 * trackSessionEnd or trackPlayResume.
 */
package app.analytics;

import net.selsadex.fm92.model.StationModel;

import app.content.PodcastClipsData;
import app.content.RadioStationResponse;
import app.content.ShareTarget;
import app.content.SocialEventVideoData;

public interface AnalyticsTracker {
    void trackPageView(String screenName, String pageTitle);
    void trackStationEvent(String category, String action, StationModel station, String label);
    void trackStationOpen(StationModel station);
    void trackStationClose(StationModel station);
    void trackContentFavorite(PodcastClipsData clip);
    void trackStationFavorite(StationModel station);
    void trackSearchTerm(String query);
    void trackLogout();
    void trackDeepLink(String url);
    void trackAppOpen();
    void trackAppClose();
    /**
     * The step argument is a RadioStationResponse; AnalyticsHub's trackScreenOpen passes its
     * station response here.
     */
    void trackOnboardingStep(RadioStationResponse step);
    void trackOnboardingComplete();
    void trackSessionStart();
    void trackSessionEnd();
    void trackPlayStart();
    void trackPlayPause();
    void trackPlayResume();
    void trackPlayStop();
    void trackReferrer(String source);
    void trackPermission(String type, SocialEventVideoData user);
    void trackStationSource(String category, StationModel station, String source);
    void trackSearchFilter(String category, ShareTarget target);
}
