/*
 * Declares the app's remote content calls, each returning a raw RxJava Observable or Single, so
 * the element type is unchecked and callers must cast what arrives. A Single delivers one value or
 * an error, while an Observable may emit several. Paged calls take an offset and a page size.
 */
package app.analytics;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

public interface ContentApi {
    // --- Homepage ---
    public Observable getHomeConfig();
    public Observable getSearchSuggestions(String query, String type, String country);
    public Single getStationDetails(String stationId);
    public Single getShowDetails(String showId);
    public Single getPodcastDetails(String podcastId);

    /**
     * Size comes before offset here, the reverse of the other paged calls; getRecentPodcasts(20,
     * 0) asks for twenty items from the start.
     */
    public Single getRecentPodcasts(int size, int offset);

    // --- Radio ---
    public Single getAllStations();
    public Single getStationsPage(String stationType, int offset, int pageSize);
    public Single getStationsByGenre(String genre);

    // --- Podcasts ---
    public Single getPodcastById(String key);
    public Single getPodcastsPage(int offset, int pageSize);

    // --- Podcasts Episodes ---
    public Single getPodcastEpisodes(String podcastKey);
    public Single getEpisodesPage(String podcastKey, int offset, int pageSize);

    // --- Shows ---
    public Single getShowById(String showKey);
    public Single getPagedShows(String stationType, int offset, int pageSize);
    public Single getShowEpisodes(String showKey, int offset, int pageSize); //Show episodes

    // --- Campaigns ---
    public Single getCampaignsPage(int offset, int pageSize);
    public Single getCampaignDetails(String campaignKey);

    // --- Social ---
    public Single getSocialPostsPage(int offset, int pageSize);
    public Single getSocialPostsByTag(String stationId, int offset, int pageSize);
    public Single getSocialPost(String socialKey);
    public Single getLiveVideo(String stationId);

    // --- User ---
    public Observable getUserProfile();
    /**
     * Differs from updateSettings below only in the name of its third argument, countryId rather
     * than country.
     */
    public Single updateUserProfile(String email, String phone, String countryId);
    public Observable getAccountSettings();
    public Single updateSettings(String email, String phone, String country);
    public Single createAccount(String name, String email, String password);
    // --- Auth & Sync ---
    public Single getFeaturedContent();
    /**
     * Takes a station id; its screen is cached under that id.
     */
    public Observable getSessionToken(String instanceId);
    public Observable getSignInState();
    public Observable loginWithCredentials(String email, String password);
    public Single getFollowList();
    public Single deleteItem(String id);
    /**
     * The only method that takes a typed collection, a List of follow id strings.
     */
    public Single postBulkFollows(List<String> followList);
}
