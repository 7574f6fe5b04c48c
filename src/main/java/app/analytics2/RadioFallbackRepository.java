/*
 * Wraps another ContentApi and forwards every call to it, changing only two behaviors. Calls
 * routed through mapResponseResult have their response checked by ResponseMapper, so a failure
 * code arrives as an error in the Single rather than as a success value. The follow list is
 * replaced by the PlaylistSource state when the remote list is empty. No state is kept beyond the
 * two delegates, and no result is cached.
 */
package app.analytics2;

import app.analytics.ContentApi;
import app.store.PlaylistSource;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * Decorator around a [ContentApi] that passes the responses of selected calls through
 * [ResponseMapper], turning a non-OK response code into an error.
 *
 * <p>Additionally, when the list returned by [getFollowList] is empty, it falls back to
 * [radioRepo.getPlaylistState] instead of the network result.
 */
public final class RadioFallbackRepository implements ContentApi {

    /**
     * Every method delegates here; a result that is not wrapped reaches callers exactly as this
     * delegate produces it.
     */
    private final ContentApi remoteRepo;
    /**
     * Consulted only inside getFollowList, and only after the remote list turns out to be empty.
     */
    private final PlaylistSource radioRepo;

    public RadioFallbackRepository(ContentApi remoteRepo, PlaylistSource radioRepo) {
        this.remoteRepo = remoteRepo;
        this.radioRepo = radioRepo;
    }

    /**
     * flatMap applies ResponseMapper only to a success value, and upstream errors pass through
     * untouched. The emitted item must be a PostResponse, otherwise the cast's ClassCastException
     * becomes the error. For example, a response whose code equals ResponseCode.OK's code is
     * re-emitted as is, and any other code fails with the response's own message.
     */
    private Single mapResponseResult(Single single) {
        return single.flatMap(response -> (SingleSource) ResponseMapper.INSTANCE.invoke(response));
    }

    @Override
    public Observable getSearchSuggestions(String stationId, String artist, String track) {
        return remoteRepo.getSearchSuggestions(stationId, artist, track);
    }

    @Override
    public Single getPagedShows(String query, int page, int limit) {
        return remoteRepo.getPagedShows(query, page, limit);
    }

    @Override
    public Single getShowById(String deviceId) {
        // Eight calls are wrapped this way: getShowById, getStationsByGenre, updateUserProfile,
        // getCampaignDetails, getLiveVideo, getSocialPost, updateSettings and deleteItem. Moving a
        // call into or out of this set changes whether subscribers see a failure code as a success
        // or as an error.
        return mapResponseResult(remoteRepo.getShowById(deviceId));
    }

    @Override
    public Single getAllStations() {
        return remoteRepo.getAllStations();
    }

    @Override
    public Single getStationsByGenre(String playlistId) {
        return mapResponseResult(remoteRepo.getStationsByGenre(playlistId));
    }

    @Override
    public Single getFeaturedContent() {
        return remoteRepo.getFeaturedContent();
    }

    @Override
    public Single getPodcastById(String id) {
        // Not wrapped, so its item reaches callers without the code check.
        return remoteRepo.getPodcastById(id);
    }

    @Override
    public Single postBulkFollows(List omnyClipIds) {
        return remoteRepo.postBulkFollows(omnyClipIds);
    }

    @Override
    public Observable getHomeConfig() {
        return remoteRepo.getHomeConfig();
    }

    @Override
    public Single getPodcastsPage(int page, int limit) {
        return remoteRepo.getPodcastsPage(page, limit);
    }

    @Override
    public Single getPodcastEpisodes(String stationId) {
        return remoteRepo.getPodcastEpisodes(stationId);
    }

    @Override
    public Single getRecentPodcasts(int page, int limit) {
        return remoteRepo.getRecentPodcasts(page, limit);
    }

    @Override
    public Single getEpisodesPage(String schedule, int page, int limit) {
        return remoteRepo.getEpisodesPage(schedule, page, limit);
    }

    @Override
    public Single getShowEpisodes(String categoryId, int page, int limit) {
        return remoteRepo.getShowEpisodes(categoryId, page, limit);
    }

    @Override
    public Observable getUserProfile() {
        return remoteRepo.getUserProfile();
    }

    @Override
    public Single updateUserProfile(String artist, String title, String stationId) {
        return mapResponseResult(remoteRepo.updateUserProfile(artist, title, stationId));
    }

    @Override
    public Observable loginWithCredentials(String stationId, String password) {
        return remoteRepo.loginWithCredentials(stationId, password);
    }

    @Override
    public Single getCampaignsPage(int page, int limit) {
        return remoteRepo.getCampaignsPage(page, limit);
    }

    @Override
    public Single getCampaignDetails(String showId) {
        return mapResponseResult(remoteRepo.getCampaignDetails(showId));
    }

    @Override
    public Single getLiveVideo(String deviceId) {
        return mapResponseResult(remoteRepo.getLiveVideo(deviceId));
    }

    @Override
    public Single getSocialPostsPage(int page, int limit) {
        return remoteRepo.getSocialPostsPage(page, limit);
    }

    @Override
    public Single getSocialPostsByTag(String query, int page, int limit) {
        return remoteRepo.getSocialPostsByTag(query, page, limit);
    }

    @Override
    public Single getSocialPost(String playlistId) {
        return mapResponseResult(remoteRepo.getSocialPost(playlistId));
    }

    @Override
    public Observable getAccountSettings() {
        return remoteRepo.getAccountSettings();
    }

    @Override
    public Single getShowDetails(String id) {
        return remoteRepo.getShowDetails(id);
    }

    @Override
    public Single getStationDetails(String stationId) {
        return remoteRepo.getStationDetails(stationId);
    }

    @Override
    public Single getPodcastDetails(String url) {
        return remoteRepo.getPodcastDetails(url);
    }

    @Override
    public Single updateSettings(String artist, String title, String stationId) {
        return mapResponseResult(remoteRepo.updateSettings(artist, title, stationId));
    }

    @Override
    public Single createAccount(String artist, String title, String stationId) {
        // Unlike updateSettings and updateUserProfile, account creation is not code-checked here.
        return remoteRepo.createAccount(artist, title, stationId);
    }

    @Override
    public Single deleteItem(String showId) {
        return mapResponseResult(remoteRepo.deleteItem(showId));
    }

    @Override
    public Single getStationsPage(String id, int page, int limit) {
        return remoteRepo.getStationsPage(id, page, limit);
    }

    /**
     * Returns the station list from the remote source.
     * When the remote result is empty, falls back to [radioRepo.getPlaylistState].
     */
    @Override
    public Single getFollowList() {
        // flatMap runs only when the remote call succeeds, so a remote error is propagated and
        // does not trigger the fallback. An empty list is swapped for the playlist state: for
        // example, a remote empty list yields whatever getPlaylistState emits, while a remote list
        // of two stations is emitted unchanged.
        return remoteRepo.getFollowList().flatMap(it -> {
            List stations = (List) it;
            Single single;
            if (!stations.isEmpty()) {
                // The received list is wrapped again in a Single so that both branches return the
                // same type. The fallback Single is subscribed to only in the empty case.
                single = Single.just(stations);
            } else {
                single = radioRepo.getPlaylistState();
            }
            return single;
        });
    }

    @Override
    public Observable getSignInState() {
        return remoteRepo.getSignInState();
    }

    @Override
    public Observable getSessionToken(String stationId) {
        return remoteRepo.getSessionToken(stationId);
    }
}
