/*
 * Implements ContentApi over a MediaApi client built from a base URL and an OkHttpClient. Each
 * ContentApi method makes one MediaApi call, and most map its Single through a singleton Function1
 * from this package, so conversion runs only when a subscriber receives the reply. Six methods
 * keep the raw body as a String and hand it, with a screen deserializer, a Screens key and the
 * screens repository, to ScreenCacheKt, returning an Observable. Podcast clip and episode replies
 * and the station list are also saved, through loaders that reach the private repositories via the
 * static accessors.
 */
package app.media.remote;

import app.analytics.ContentApi;
import app.api.MediaApi;
import app.cache.ScreenCacheRepository;
import app.content.AppConfigResponse;
import app.content.CampaignData;
import app.content.ListingResponse;
import app.content.SyviTiaData;
import app.content.PodcastEpisodeData;
import app.content.PostResponse;
import app.content.ShowDataResponse;
import app.content.TrackData;
import app.network.client.ApiClientFactory;
import app.podcast.repository.PodcastSyncer;
import app.screen.cache.ScreenCacheKt;
import app.store.PlaylistSource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import net.selsadex.fm92.db.entity.cache.Screens;

import okhttp3.OkHttpClient;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import kotlin.collections.CollectionsKt;

public class MediaApiService implements ContentApi {
    /**
     * Set in the constructor from the factory; every ContentApi method sends its request through
     * it.
     */
    private MediaApi apiService;
    /**
     * Written to by RadioStationsLoader, reached through getRadioRepository, after getFollowList
     * maps the station list.
     */
    private final PlaylistSource radioRepository;
    /**
     * Receives raw clip lists and episode data from the podcast loaders through
     * getPodcastRepository.
     */
    private final PodcastSyncer podcastRepository;
    /**
     * Handed to ScreenCacheKt by the six Observable screen methods; this class only passes it on.
     */
    private final ScreenCacheRepository screensRepository;

    public MediaApiService(String baseUrl,
                           OkHttpClient okHttpClient,
                           PlaylistSource radioRepo,
                           PodcastSyncer podcastRepo,
                           ScreenCacheRepository screensRepo) {
        // All five arguments are checked before any field is assigned, so a null fails the
        // constructor with the parameter's name.
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(radioRepo, "radioRepo");
        Intrinsics.checkNotNullParameter(podcastRepo, "podcastRepo");
        Intrinsics.checkNotNullParameter(screensRepo, "screensRepo");

        this.radioRepository = radioRepo;
        this.podcastRepository = podcastRepo;
        this.screensRepository = screensRepo;

        // The factory builds a client from baseUrl and okHttpClient; create(MediaApi.class) yields
        // the MediaApi implementation, and the following null check fails construction rather than
        // leaving apiService null.
        Object service = ApiClientFactory.INSTANCE.createRetrofit(baseUrl, okHttpClient).create(MediaApi.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        this.apiService = (MediaApi) service;
    }

    /**
     * Public static accessor letting the loader classes, which hold only the service, reach the
     * private podcast repository.
     */
    public static final PodcastSyncer getPodcastRepository(MediaApiService service) {
        return service.podcastRepository;
    }

    /**
     * Same role for the radio repository, used by RadioStationsLoader.
     */
    public static final PlaylistSource getRadioRepository(MediaApiService service) {
        return service.radioRepository;
    }

    @Override
    public Observable getSearchSuggestions(
            String stationId, String artist, String track) {
        Intrinsics.checkNotNullParameter(stationId, "stationId");
        Intrinsics.checkNotNullParameter(artist, "artist");
        Intrinsics.checkNotNullParameter(track, "track");

        // Calls getTrackCover with the three strings and only converts the result to an
        // Observable; no mapping, caching or error handling is added.
        Observable observable = apiService.getTrackCover(
                stationId, artist, track).toObservable();
        Intrinsics.checkNotNullExpressionValue(observable, "toObservable(...)");
        return observable;
    }

    @Override
    public Single getPagedShows(String query, int page, int limit) {
        Intrinsics.checkNotNullParameter(query, "query");
        // searchVideos with query, page and limit; SearchItemsMapper turns the item listing into a
        // List.
        Single result = apiService.searchVideos(
                query, page, limit);

        Function1 mapper = SearchItemsMapper.INSTANCE;
        // The lambda adapts the Kotlin Function1 to RxJava's map; the cast only fixes the static
        // type, since invoke returns Object. No error handler is attached, so request failures
        // reach the subscriber unchanged.
        Single mapped = result.map(item -> (List) mapper.invoke(item));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single getShowById(String deviceId) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        // Sends deviceId to registerPushNotification and maps the reply through
        // DeviceStatePostMapper to a PostResponse.
        Single result = apiService.registerPushNotification(
                deviceId);

        Function1 mapper = DeviceStatePostMapper.INSTANCE;
        Single mapped = result.map(item -> (PostResponse) mapper.invoke(item));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single getAllStations() {
        // Takes no arguments; fetches getAndroidConfig and maps it to an AppConfigResponse through
        // AppConfigMapper.
        Single result = apiService.getAndroidConfig();

        Function1 mapper = AppConfigMapper.INSTANCE;
        Single mapped = result.map(item -> (AppConfigResponse) mapper.invoke(item));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single getStationsByGenre(String playlistId) {
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        // playlistId goes to unfollowPodcast, and PlaylistCreatePostMapper yields a PostResponse.
        Single result = apiService.unfollowPodcast(
                playlistId);

        Function1 mapper = PlaylistCreatePostMapper.INSTANCE;
        Single mapped = result.map(item -> (PostResponse) mapper.invoke(item));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single getFeaturedContent() {
        // getOnboarding's reply is mapped by SyviTiaListMapper into a List.
        Single result = apiService.getOnboarding();

        Function1 mapper = SyviTiaListMapper.INSTANCE;
        Single mapped = result.map(item -> (List) mapper.invoke(item));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single getPodcastById(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // id goes to getCampaignDetails; CampaignDetailsMapper substitutes a default when the
        // reply lacks data, so such a reply still emits a CampaignData.
        Single result = apiService.getCampaignDetails(
                id);

        Function1 mapper = CampaignDetailsMapper.INSTANCE;
        Single mapped = result.map(item -> (CampaignData) mapper.invoke(item));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single postBulkFollows(List omnyClipIds) {
        Intrinsics.checkNotNullParameter(omnyClipIds, "omnyClipIds");
        // 62 leaves prefix, postfix, limit, truncated and transform at their defaults
        String idsParam = CollectionsKt.joinToString((Iterable) omnyClipIds, ",", "", "", -1, "...", null);

        // A new loader per call binds this service so the loader can reach its podcast repository.
        Function1 loader = new MediaApiService$PodcastClipsLoader(this);

        // The ids travel as one comma-joined string with no limit and no brackets: ["a","b","c"]
        // becomes "a,b,c", and an empty list becomes "".
        Single result = apiService.getPodcastClips(idsParam);
        // The save happens inside map, so it runs once per successful reply to a subscription,
        // before the List is emitted.
        Single mapped = result.map(item -> (List) loader.invoke(item));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Observable getHomeConfig() {
        // getVideosLanding's body is read as text by FeedBodyReader, then cached as Screens.SOCIAL
        // with SocialScreenDeserializer turning strings into ListingResponse.
        Single result = apiService.getVideosLanding();

        Function1 mapper = FeedBodyReader.INSTANCE;
        Single mapped = result.map(item -> (String) mapper.invoke(item));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        // mask 8 leaves the cache key at its default
        return ScreenCacheKt.observeCachedScreen$default(
                mapped,
                SocialScreenDeserializer.INSTANCE,
                Screens.SOCIAL,
                screensRepository,
                null,
                8,
                null);
    }

    @Override
    public Single getPodcastsPage(int page, int limit) {
        // getFollowedShows with page and limit, mapped to a List by ShowListMapper.
        Single result = apiService.getFollowedShows(
                page, limit);

        Function1 mapper = ShowListMapper.INSTANCE;
        Single mapped = result.map(item -> (List) mapper.invoke(item));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single getPodcastEpisodes(String stationId) {
        Intrinsics.checkNotNullParameter(stationId, "stationId");
        // stationId goes to getLiveShow; ShowDetailsMapper falls back to a default object when the
        // reply lacks data.
        Single result = apiService.getLiveShow(stationId);

        Function1 mapper = ShowDetailsMapper.INSTANCE;
        Single mapped = result.map(item -> (ShowDataResponse) mapper.invoke(item));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single getRecentPodcasts(int page, int limit) {
        // getFollowedPodcasts with page and limit; FollowingListMapper maps the reply to a List
        // without saving anything.
        Single result = apiService.getFollowedPodcasts(
                page, limit);

        Function1 mapper = FollowingListMapper.INSTANCE;
        Single mapped = result.map(item -> (List) mapper.invoke(item));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single getEpisodesPage(String schedule, int page, int limit) {
        Intrinsics.checkNotNullParameter(schedule, "schedule");
        // getVideosBySchedule with schedule, page and limit; ScheduleItemsMapper yields a List.
        Single result = apiService.getVideosBySchedule(
                schedule, page, limit);

        Function1 mapper = ScheduleItemsMapper.INSTANCE;
        Single mapped = result.map(item -> (List) mapper.invoke(item));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single getShowEpisodes(String categoryId, int page, int limit) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        // getSyviTia with categoryId, page and limit; SyviTiaDetailsMapper maps it to SyviTiaData,
        // with a default object when data is absent.
        Single result = apiService.getSyviTia(
                categoryId, page, limit);

        Function1 mapper = SyviTiaDetailsMapper.INSTANCE;
        Single mapped = result.map(item -> (SyviTiaData) mapper.invoke(item));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Observable getUserProfile() {
        // getStationsLanding's body becomes text via RadioFeedBodyReader and is cached as
        // Screens.RADIO under the default key.
        Single result = apiService.getStationsLanding();

        Function1 mapper = RadioFeedBodyReader.INSTANCE;
        Single mapped = result.map(item -> (String) mapper.invoke(item));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return ScreenCacheKt.observeCachedScreen$default(
                mapped,
                RadioFeedScreenDeserializer.INSTANCE,
                Screens.RADIO,
                screensRepository,
                null,
                8,
                null);
    }

    @Override
    public Single updateUserProfile(String artist, String title, String stationId) {
        Intrinsics.checkNotNullParameter(artist, "artist");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(stationId, "stationId");
        // likeSong with artist, title and stationId; StationPostMapper gives a PostResponse.
        Single result = apiService.likeSong(
                artist, title, stationId);

        Function1 mapper = StationPostMapper.INSTANCE;
        Single mapped = result.map(item -> (PostResponse) mapper.invoke(item));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Observable loginWithCredentials(String stationId, String cacheKey) {
        // Only stationId is checked; cacheKey goes to getStation as given, while the screen cache
        // entry under Screens.RADIO_DETAIL is keyed by stationId.
        Intrinsics.checkNotNullParameter(stationId, "stationId");
        Single result = apiService.getStation(
                stationId, cacheKey);

        Function1 mapper = RadioDetailBodyReader.INSTANCE;
        Single mapped = result.map(item -> (String) mapper.invoke(item));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        // Calls the non-default observeCachedScreen, supplying stationId explicitly as the final
        // argument.
        return ScreenCacheKt.observeCachedScreen(
                mapped,
                RadioDetailScreenDeserializer.INSTANCE,
                Screens.RADIO_DETAIL,
                screensRepository,
                stationId);
    }

    @Override
    public Single getCampaignsPage(int page, int limit) {
        // getCampaignLayout with page and limit; LandingItemsMapper maps the reply to a List.
        Single result = apiService.getCampaignLayout(
                page, limit);

        Function1 mapper = LandingItemsMapper.INSTANCE;
        Single mapped = result.map(item -> (List) mapper.invoke(item));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single getCampaignDetails(String showId) {
        Intrinsics.checkNotNullParameter(showId, "showId");
        // showId goes to followShow and ShowPostMapper returns a PostResponse.
        Single result = apiService.followShow(
                showId);

        Function1 mapper = ShowPostMapper.INSTANCE;
        Single mapped = result.map(item -> (PostResponse) mapper.invoke(item));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single getLiveVideo(String deviceId) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        // deviceId goes to sendPushNotification and DevicePostMapper returns a PostResponse.
        Single result = apiService.sendPushNotification(
                deviceId);

        Function1 mapper = DevicePostMapper.INSTANCE;
        Single mapped = result.map(item -> (PostResponse) mapper.invoke(item));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single getSocialPostsPage(int page, int limit) {
        // getLikedSongs with page and limit; TracksListMapper maps the reply to a List.
        Single result = apiService.getLikedSongs(
                page, limit);

        Function1 mapper = TracksListMapper.INSTANCE;
        Single mapped = result.map(item -> (List) mapper.invoke(item));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single getSocialPostsByTag(String query, int page, int limit) {
        Intrinsics.checkNotNullParameter(query, "query");
        // searchPodcastClips with query, page and limit; unlike getRecentPodcasts, the reply is
        // saved to the podcast repository before mapping.
        Single result = apiService.searchPodcastClips(
                query, page, limit);

        Function1 loader = new MediaApiService$SearchPodcastClipsLoader(this);

        Single mapped = result.map(item -> (List) loader.invoke(item));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single getSocialPost(String playlistId) {
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        // playlistId goes to followPodcast and PlaylistPostMapper returns a PostResponse.
        Single result = apiService.followPodcast(
                playlistId);

        Function1 mapper = PlaylistPostMapper.INSTANCE;
        Single mapped = result.map(item -> (PostResponse) mapper.invoke(item));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Observable getAccountSettings() {
        // getPodcastsLanding's body becomes text via PodcastsBodyReader and is cached as
        // Screens.PODCASTS under the default key.
        Single result = apiService.getPodcastsLanding();

        Function1 mapper = PodcastsBodyReader.INSTANCE;
        Single mapped = result.map(item -> (String) mapper.invoke(item));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return ScreenCacheKt.observeCachedScreen$default(
                mapped,
                PodcastsScreenDeserializer.INSTANCE,
                Screens.PODCASTS,
                screensRepository,
                null,
                8,
                null);
    }

    @Override
    public Single getShowDetails(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // id goes to getVideo; LandingDetailMapper maps the reply to a ListingResponse.
        Single result = apiService.getVideo(id);

        Function1 mapper = LandingDetailMapper.INSTANCE;
        Single mapped = result.map(item -> (ListingResponse) mapper.invoke(item));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single getStationDetails(String stationId) {
        Intrinsics.checkNotNullParameter(stationId, "stationId");
        // stationId goes to getLatestSongs; TracksResponseMapper maps the reply to a List.
        Single result = apiService.getLatestSongs(stationId);

        Function1 mapper = TracksResponseMapper.INSTANCE;
        Single mapped = result.map(item -> (List) mapper.invoke(item));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single getPodcastDetails(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // url is passed to fetchUrl as given; LandingListingMapper maps the reply to a
        // ListingResponse.
        Single result = apiService.fetchUrl(url);

        Function1 mapper = LandingListingMapper.INSTANCE;
        Single mapped = result.map(item -> (ListingResponse) mapper.invoke(item));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single updateSettings(String artist, String title, String stationId) {
        Intrinsics.checkNotNullParameter(artist, "artist");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(stationId, "stationId");
        // unlikeSong with artist, title and stationId; StationPostUpdateMapper returns a
        // PostResponse.
        Single result = apiService.unlikeSong(
                artist, title, stationId);

        Function1 mapper = StationPostUpdateMapper.INSTANCE;
        Single mapped = result.map(item -> (PostResponse) mapper.invoke(item));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single createAccount(String artist, String title, String stationId) {
        Intrinsics.checkNotNullParameter(artist, "artist");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(stationId, "stationId");
        // getSongDetails with artist, title and stationId; TrackDetailsMapper returns null when
        // the reply carries no data.
        Single result = apiService.getSongDetails(
                artist, title, stationId);

        Function1 mapper = TrackDetailsMapper.INSTANCE;
        Single mapped = result.map(item -> (TrackData) mapper.invoke(item));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single deleteItem(String showId) {
        Intrinsics.checkNotNullParameter(showId, "showId");
        // showId goes to unfollowShow and ShowPostUpdateMapper returns a PostResponse.
        Single result = apiService.unfollowShow(
                showId);

        Function1 mapper = ShowPostUpdateMapper.INSTANCE;
        Single mapped = result.map(item -> (PostResponse) mapper.invoke(item));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single getStationsPage(String id, int page, int limit) {
        Intrinsics.checkNotNullParameter(id, "id");

        // The loader is bound to this service so it can save episode data to the podcast
        // repository.
        Function1 loader = new MediaApiService$PodcastEpisodeLoader(this);

        // id, page and limit go to getPodcastEpisode; the save and the mapping both happen inside
        // map, once per reply.
        Single result = apiService.getPodcastEpisode(
                id, page, limit);
        Single mapped = result.map(item -> (PodcastEpisodeData) loader.invoke(item));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single getFollowList() {

        // Bound to this service so it can store the mapped stations in the radio repository.
        Function1 loader = new MediaApiService$RadioStationsLoader(this);

        Single result = apiService.getStations();
        // flatMap rather than map, since the loader returns a SingleSource that emits the list
        // only after the save finishes.
        Single flatMapped = result.flatMap(item -> (SingleSource) loader.invoke(item));

        Function1 errorMapper = ErrorFallbackMapper.INSTANCE;
        // Any error upstream, from the request, the mapping or the save, resumes with an empty
        // list, so subscribers cannot tell a failure from no stations.
        Single mapped = flatMapped.onErrorResumeNext(item -> (SingleSource) errorMapper.invoke(item));
        Intrinsics.checkNotNullExpressionValue(mapped, "onErrorResumeNext(...)");
        return mapped;
    }


    @Override
    public Observable getSignInState() {
        // getAccount's body becomes text via AccountBodyReader and is cached as Screens.ACCOUNT
        // under the default key.
        Single result = apiService.getAccount();

        Function1 mapper = AccountBodyReader.INSTANCE;
        Single mapped = result.map(item -> (String) mapper.invoke(item));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return ScreenCacheKt.observeCachedScreen$default(
                mapped,
                AccountScreenDeserializer.INSTANCE,
                Screens.ACCOUNT,
                screensRepository,
                null,
                8,
                null);
    }

    @Override
    public Observable getSessionToken(String stationId) {
        Intrinsics.checkNotNullParameter(stationId, "stationId");
        // stationId goes to getStationLanding; the body is read as text by RadioStationBodyReader.
        Single result = apiService.getStationLanding(
                stationId);

        Function1 mapper = RadioStationBodyReader.INSTANCE;
        Single mapped = result.map(item -> (String) mapper.invoke(item));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        // Same Screens.RADIO key as getUserProfile, but with stationId passed explicitly instead
        // of the default.
        return ScreenCacheKt.observeCachedScreen(
                mapped,
                RadioStationScreenDeserializer.INSTANCE,
                Screens.RADIO,
                screensRepository,
                stationId);
    }

}
