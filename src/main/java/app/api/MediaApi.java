/*
 * Declares the content server's calls as Retrofit methods. Each returns an RxJava Single, so no
 * request goes out until a caller subscribes, and each subscription sends its own request. @Path
 * arguments are URL-encoded into the path and @Query arguments are appended after it; Retrofit
 * leaves a query parameter out when its value is null. Each like and follow pair shares one path
 * and differs only in verb: POST adds and DELETE removes. Every body except the ResponseBody ones
 * is parsed into the named model by the converter the Retrofit instance was built with.
 */
package app.api;

import io.reactivex.rxjava3.core.Single;

import net.selsadex.fm92.network.model.CampaignDetailsApiResponse;
import net.selsadex.fm92.network.model.ListingApiItemsResponse;
import net.selsadex.fm92.network.model.ListingApiResponse;
import net.selsadex.fm92.network.model.ListingAppConfigApiResponse;
import net.selsadex.fm92.network.model.ListingPodcastClipApiResponse;
import net.selsadex.fm92.network.model.ListingRadioStationApiResponse;
import net.selsadex.fm92.network.model.ListingShowApiResponse;
import net.selsadex.fm92.network.model.ListingSyviTiaApiResponse;
import net.selsadex.fm92.network.model.PodcastEpisodeApiResponse;
import net.selsadex.fm92.network.model.PodcastFollowingApiResponse;
import net.selsadex.fm92.network.model.PostApiResponse;
import net.selsadex.fm92.network.model.ShowDetailApiResponse;
import net.selsadex.fm92.network.model.SyviTiaDetailsApiResponse;
import net.selsadex.fm92.network.model.TrackCoverData;
import net.selsadex.fm92.network.model.TrackDetailsApiResponse;
import net.selsadex.fm92.network.model.TracksListApiResponse;

import okhttp3.ResponseBody;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit endpoints of the content API, one per call MediaApiService makes. Paths are relative to
 * the base URL ServiceFactory sets; the table of paths and JSON shapes is kept in
 * .work/content-api-paths.md. Paged calls count pages from 1. The landing screens come back as raw
 * text, because the screen cache stores the body before it is parsed.
 */
public interface MediaApi {
    // --- Config ---
    @GET("config/android")
    Single<ListingAppConfigApiResponse> getAndroidConfig();

    // --- Landing screens (raw ListingApiResponse JSON) ---
    @GET("landing/stations")
    Single<ResponseBody> getStationsLanding();

    /**
     * The station id fills the path segment, so "abc" asks for landing/stations/abc; an id holding
     * a slash is encoded rather than splitting the path.
     */
    @GET("landing/stations/{stationId}")
    Single<ResponseBody> getStationLanding(@Path("stationId") String stationId);

    @GET("landing/podcasts")
    Single<ResponseBody> getPodcastsLanding();

    @GET("landing/videos")
    Single<ResponseBody> getVideosLanding();

    @GET("landing/account")
    Single<ResponseBody> getAccount();

    // --- Stations ---
    @GET("stations")
    Single<ListingRadioStationApiResponse> getStations();

    /**
     * Returns the body unparsed, like the landing calls; key is added as a query parameter, so a
     * null key asks for the bare stations/{stationId}.
     */
    @GET("stations/{stationId}")
    Single<ResponseBody> getStation(@Path("stationId") String stationId, @Query("key") String key);

    @GET("stations/{stationId}/live-show")
    Single<ShowDetailApiResponse> getLiveShow(@Path("stationId") String stationId);

    @GET("stations/{stationId}/songs")
    Single<TracksListApiResponse> getLatestSongs(@Path("stationId") String stationId);

    /**
     * Artist and track travel as query values, so text with spaces or ampersands is
     * percent-encoded instead of breaking the URL.
     */
    @GET("stations/{stationId}/cover")
    Single<TrackCoverData> getTrackCover(@Path("stationId") String stationId, @Query("artist") String artist, @Query("track") String track);

    // --- Songs ---
    @GET("songs/details")
    Single<TrackDetailsApiResponse> getSongDetails(@Query("artist") String artist, @Query("title") String title, @Query("station_id") String stationId);

    /**
     * The song is named by artist, title and station in the query, not in a body; the DELETE below
     * takes the same three values to undo it.
     */
    @POST("songs/likes")
    Single<PostApiResponse> likeSong(@Query("artist") String artist, @Query("title") String title, @Query("station_id") String stationId);

    @DELETE("songs/likes")
    Single<PostApiResponse> unlikeSong(@Query("artist") String artist, @Query("title") String title, @Query("station_id") String stationId);

    /**
     * Page and limit are primitives, so both always appear; page 2 with limit 20 sends
     * songs/likes?page=2&limit=20.
     */
    @GET("songs/likes")
    Single<TracksListApiResponse> getLikedSongs(@Query("page") int page, @Query("limit") int limit);

    // --- Shows ---
    @POST("shows/{showId}/follow")
    Single<PostApiResponse> followShow(@Path("showId") String showId);

    @DELETE("shows/{showId}/follow")
    Single<PostApiResponse> unfollowShow(@Path("showId") String showId);

    @GET("shows/followed")
    Single<ListingShowApiResponse> getFollowedShows(@Query("page") int page, @Query("limit") int limit);

    // --- Podcasts ---
    @POST("podcasts/{id}/follow")
    Single<PostApiResponse> followPodcast(@Path("id") String id);

    @DELETE("podcasts/{id}/follow")
    Single<PostApiResponse> unfollowPodcast(@Path("id") String id);

    @GET("podcasts/followed")
    Single<PodcastFollowingApiResponse> getFollowedPodcasts(@Query("page") int page, @Query("limit") int limit);

    /**
     * The category id goes in the path and the paging in the query, as with the episode list
     * below.
     */
    @GET("podcasts/categories/{categoryId}")
    Single<SyviTiaDetailsApiResponse> getSyviTia(@Path("categoryId") String categoryId, @Query("page") int page, @Query("limit") int limit);

    @GET("podcasts/{id}/episodes")
    Single<PodcastEpisodeApiResponse> getPodcastEpisode(@Path("id") String id, @Query("page") int page, @Query("limit") int limit);

    /** ids is a comma-separated list of clip ids. */
    @GET("podcasts/clips")
    Single<ListingPodcastClipApiResponse> getPodcastClips(@Query("ids") String ids);

    /**
     * q carries the raw search text, which Retrofit percent-encodes, along with the same page and
     * limit paging as the other lists.
     */
    @GET("podcasts/clips/search")
    Single<ListingPodcastClipApiResponse> searchPodcastClips(@Query("q") String query, @Query("page") int page, @Query("limit") int limit);

    @GET("onboarding/topics")
    Single<ListingSyviTiaApiResponse> getOnboarding();

    // --- Videos ---
    @GET("videos/search")
    Single<ListingApiItemsResponse> searchVideos(@Query("q") String query, @Query("page") int page, @Query("limit") int limit);

    /**
     * The tag selects the schedule's videos; a null tag drops the parameter and asks for videos
     * with paging only.
     */
    @GET("videos")
    Single<ListingApiItemsResponse> getVideosBySchedule(@Query("tag") String tag, @Query("page") int page, @Query("limit") int limit);

    /**
     * Unlike the search and schedule calls, a single video comes back as a full listing response
     * rather than an items response.
     */
    @GET("videos/{id}")
    Single<ListingApiResponse> getVideo(@Path("id") String id);

    // --- Campaigns ---
    @GET("campaigns")
    Single<ListingApiItemsResponse> getCampaignLayout(@Query("page") int page, @Query("limit") int limit);

    @GET("campaigns/{id}")
    Single<CampaignDetailsApiResponse> getCampaignDetails(@Path("id") String id);

    /** A full or base-relative URL taken from a section's see_all_url. */
    @GET
    Single<ListingApiResponse> fetchUrl(@Url String url);

    // --- Push devices ---
    @POST("devices/{deviceId}")
    Single<PostApiResponse> registerPushNotification(@Path("deviceId") String deviceId);

    /**
     * Both device calls put the device id in the path and send no body; the /push suffix is the
     * only difference.
     */
    @POST("devices/{deviceId}/push")
    Single<PostApiResponse> sendPushNotification(@Path("deviceId") String deviceId);
}
