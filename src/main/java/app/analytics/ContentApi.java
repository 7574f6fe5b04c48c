package app.analytics;

import java.util.List;

import uj.o_2;
import uj.u_2;

public interface ContentApi {
    // --- Homepage ---
    public o_2 getHomeConfig();
    /**
     * Takes query, type and country as separate strings.
     */
    public o_2 getSearchSuggestions(String query, String type, String country);
    public u_2 getStationDetails(String stationId);
    public u_2 getShowDetails(String showId);
    public u_2 getPodcastDetails(String podcastId);

    /**
     * Argument order here is size then offset, the reverse of the (offset, pageSize) order used by
     * the other paged calls.
     */
    public u_2 getRecentPodcasts(int size, int offset);

    // --- Radio ---
    public u_2 getAllStations();
    public u_2 getStationsPage(String stationType, int offset, int pageSize);
    public u_2 getStationsByGenre(String genre);

    // --- Podcasts ---
    public u_2 getPodcastById(String key);
    public u_2 getPodcastsPage(int offset, int pageSize);

    // --- Podcasts Episodes ---
    public u_2 getPodcastEpisodes(String podcastKey);
    public u_2 getEpisodesPage(String podcastKey, int offset, int pageSize);

    // --- Shows ---
    public u_2 getShowById(String showKey);
    public u_2 getPagedShows(String stationType, int offset, int pageSize);
    public u_2 getShowEpisodes(String showKey, int offset, int pageSize); //Show episodes

    // --- Campaigns ---
    public u_2 getCampaignsPage(int offset, int pageSize);
    public u_2 getCampaignDetails(String campaignKey);

    // --- Social ---
    public u_2 getSocialPostsPage(int offset, int pageSize);
    public u_2 getSocialPostsByTag(String stationId, int offset, int pageSize);
    public u_2 getSocialPost(String socialKey);
    public u_2 getLiveVideo(String stationId);

    // --- User ---
    public o_2 getUserProfile();
    /**
     * Both this and updateSettings take email, phone and a country value. Keep their argument
     * order consistent when calling.
     */
    public u_2 updateUserProfile(String email, String phone, String countryId);
    public o_2 getAccountSettings();
    public u_2 updateSettings(String email, String phone, String country);
    public u_2 createAccount(String name, String email, String password);
    // --- Auth & Sync ---
    public u_2 getInstanceId();
    /**
     * Takes the id returned by getInstanceId.
     */
    public o_2 getSessionToken(String instanceId);
    public o_2 getSignInState();
    public o_2 loginWithCredentials(String email, String password);
    public u_2 getFollowList();
    public u_2 deleteItem(String id);
    /**
     * Sends the whole follow list in one call.
     */
    public u_2 postBulkFollows(List<String> followList);
}
