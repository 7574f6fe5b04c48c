/*
 * Decides where an incoming link goes. The activity's intent is either handed to onboarding or
 * matched on its first path segment against the DeepLinkType labels. Each match calls a handle
 * helper that checks the remaining segments, navigates to a top-level destination and then opens a
 * detail screen, for shows, episodes and campaigns only after an asynchronous ContentApi request.
 * A helper returns false when the path is too short or invalid, and the caller then uses the
 * browser fallback, for some types after first showing that type's section. Results of network
 * requests are observed on the main thread because the callbacks navigate and start activities.
 */
package app.analytics2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import app.analytics.ContentApi;
import app.analytics.DeepLinkHandler;
import app.content.CampaignData;
import app.core.ExternalIntents;
import app.player3.PlaybackLauncher;
import app.podcast.util2.ViewIds;
import app.settings.BaseActivity;
import app.store2.UserPrefs;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.selsadex.fm92.view.fragments.podcast.PodcastFragment;
import net.selsadex.fm92.view.fragments.socialDetail.SocialDetailFragment;
import net.selsadex.fm92.view.onboarding.OnBoardingActivity;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Single;

import kotlin.Pair;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Routes incoming deep link URIs to the appropriate in-app navigation destination.
 *
 * <p>While [UserPrefs#isSubscribed] is false, [handleDeepLink] hands the link over to
 * [OnBoardingActivity] instead of routing it.
 *
 * <p>Links that match no route open in the browser only when their host is in [ALLOWED_HOSTS].
 */
public final class DeepLinkRouter implements DeepLinkHandler {

        /**
         * Source of the campaign, episode and station requests made by the helpers below.
         */
        private final ContentApi networkUseCase;
        /**
         * Only isSubscribed is read from it, and that result gates all routing in handleDeepLink.
         */
        private final UserPrefs onBoardingRepo;

        /**
         * Hosts are compared as exact strings by List.contains, so an unlisted subdomain does not
         * match and a null host never matches.
         */
        private static final List<String> ALLOWED_HOSTS =
                        Arrays.asList("stg.app.example", "dev.app.example", "www.app.example", "app.example");

        public DeepLinkRouter(ContentApi networkUseCase, UserPrefs onBoardingRepo) {
                this.networkUseCase = networkUseCase;
                this.onBoardingRepo = onBoardingRepo;
        }

        /**
         * Entry point. Forwards the intent's data and action to onboarding and finishes
         * [activity] when onboarding is required; otherwise routes ACTION_VIEW links by
         * their first path segment.
         */
        @Override
        public void handleDeepLink(BaseActivity activity, Intent intent, PlaybackLauncher listener) {
                // Clearing the top of the stack and finishing this activity leave onboarding as
                // the visible screen. Copying the data and the action passes the original link on
                // unchanged, and the return stops any routing here.
                if (!onBoardingRepo.isSubscribed()) {
                        Intent onboardingIntent =
                                        new Intent(activity, OnBoardingActivity.class);
                        onboardingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        onboardingIntent.setData(intent.getData());
                        onboardingIntent.setAction(intent.getAction());
                        activity.startActivity(onboardingIntent);
                        activity.finish();
                        return;
                }

                String action = intent.getAction();
                Uri uri = intent.getData();
                // Looked up before the action check, so the nav host view must exist even for
                // intents that are later ignored; findNavController throws if no NavController is
                // attached to that view.
                NavController navController =
                                Navigation.findNavController(activity, ViewIds.navHostFragment);

                // Any other action, including a null one, is ignored without feedback.
                if (Intrinsics.areEqual(action, Intent.ACTION_VIEW)) {
                        if (uri != null) {
                                String uriStr = uri.toString();
                                List<String> pathSegments = uri.getPathSegments();
                                // The segments come from the decoded path: for example, /x/42
                                // gives the two segments x and 42, and segment 0 alone chooses the
                                // branch.
                                if (pathSegments != null && !pathSegments.isEmpty()) {
                                        String firstSegment = pathSegments.get(0);
                                        // Each label is compared exactly, so the comparison is
                                        // case-sensitive, and the first branch that matches wins.
                                        if (Intrinsics.areEqual(firstSegment, DeepLinkType.SHOW.getLabel())) {
                                                // A show link that fails validation does no in-app
                                                // navigation at all and only tries the browser.
                                                if (!handleRadioShow(navController, pathSegments)) {
                                                        openWebLink(activity, uriStr);
                                                }
                                        } else if (Intrinsics.areEqual(firstSegment, DeepLinkType.PODCAST.getLabel())) {
                                                // On failure the podcast section is shown first, and
                                                // the browser fallback then runs; for an unlisted
                                                // host that fallback does nothing, so the user stays
                                                // on the podcast section.
                                                if (!handlePodcast(navController, pathSegments)) {
                                                        navController.navigate(ViewIds.podcastDestination);
                                                        openWebLink(activity, uriStr);
                                                }
                                        } else if (Intrinsics.areEqual(firstSegment, DeepLinkType.PODCAST_EP.getLabel())) {
                                                // Only the segment count is checked synchronously.
                                                // The episode request runs later, so its failure is
                                                // only logged and never reaches this fallback.
                                                if (!handlePodcastEpisode(activity, navController, pathSegments, listener)) {
                                                        navController.navigate(ViewIds.podcastDestination);
                                                        openWebLink(activity, uriStr);
                                                }
                                        } else if (Intrinsics.areEqual(firstSegment, DeepLinkType.LIVE_VIDEO.getLabel())) {
                                                // A live video link with no id lands on the social
                                                // section before the browser fallback is tried.
                                                if (!handleLiveVideo(navController, pathSegments)) {
                                                        navController.navigate(ViewIds.socialDestination);
                                                        openWebLink(activity, uriStr);
                                                }
                                        } else if (Intrinsics.areEqual(firstSegment, DeepLinkType.CAMPAIGN.getLabel())) {
                                                // True is returned as soon as the request starts, so
                                                // a later network error only reaches
                                                // CampaignErrorLogger and the browser fallback is
                                                // skipped.
                                                if (!handleCampaign(activity, navController, pathSegments)) {
                                                        openWebLink(activity, uriStr);
                                                }
                                        } else if (Intrinsics.areEqual(firstSegment, DeepLinkType.SIGN_IN.getLabel())) {
                                                // Sign-in links ignore any further segments and only
                                                // show the home destination.
                                                navController.navigate(ViewIds.homeDestination);
                                        } else {
                                                // unrecognized path — open in web browser if host allowed
                                                handleWebUri(activity, uri);
                                        }
                                } else {
                                        // root-domain or empty-path URI — open in web browser if host allowed
                                        handleWebUri(activity, uri);
                                }
                        } else {
                                // Reached only for an ACTION_VIEW intent that carries no data.
                                Toast.makeText(activity, "Link cannot be opened.", Toast.LENGTH_SHORT).show();
                        }
                }
        }

        /** Opens the URL in an external browser only when its host is in [ALLOWED_HOSTS]. */
        private void openWebLink(BaseActivity activity, String uri) {
                // The string came from Uri.toString, and parsing it again gives handleWebUri a Uri
                // whose host it can check.
                handleWebUri(activity, Uri.parse(uri));
        }

        /** Opens [uri] in the system browser only when its host is in [ALLOWED_HOSTS]. No-op otherwise. */
        private void handleWebUri(BaseActivity activity, Uri uri) {
                // This is the gate for every browser fallback; the title and share arguments are
                // passed as empty strings.
                if (ALLOWED_HOSTS.contains(uri.getHost())) {
                        ExternalIntents.INSTANCE.openWebBrowser(activity,
                                        uri.toString(), "", "");
                }
        }

        /**
         * Requires at least two segments, and segment 1 is the id. Home is shown immediately,
         * before the request resolves, and true is returned whatever the request's outcome.
         */
        private boolean handleCampaign(BaseActivity activity, NavController navController, List<String> pathSegments) {
                if (pathSegments.size() >= 2) {
                        String id = pathSegments.get(1);
                        navController.navigate(ViewIds.homeDestination);
                        loadCampaign(activity, navController, id);
                        return true;
                }
                return false;
        }

        /**
         * Zips [ContentApi.getPodcastById] with the first page of [ContentApi.getCampaignsPage]
         * on the IO scheduler. Once both have resolved, shows the campaign listing when that
         * page is not empty and opens the campaign's web link.
         */
        private void loadCampaign(BaseActivity activity, NavController navController, String id) {
                // zip waits for both requests and fails as soon as either one fails, so a single
                // error discards the other result and only the error logger runs. subscribeOn
                // moves both subscriptions to the IO pool, and observeOn delivers the pair to the
                // main thread, where the callback navigates and opens the browser.
                Single.zip(
                                networkUseCase.getPodcastById(id),
                                networkUseCase.getCampaignsPage(1, 10),
                                (data, list) -> pairOf((CampaignData) data, (List) list))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CampaignLoadCallback(navController, activity)::invoke,
                                CampaignErrorLogger.INSTANCE::invoke);

        }

        /**
         * Builds the pair with the campaign first and the list second, the order
         * CampaignLoadCallback reads them in.
         */
        private static Pair<CampaignData, List<CampaignData>> pairOf(
                        CampaignData campaignData,
                        List<CampaignData> campaignList) {
                return new Pair<>(campaignData, campaignList);
        }

        private boolean handleRadioShow(NavController navController,
                                        List<String> pathSegments) {
                // Needs at least three segments, with segments 1 and 2 made only of digits. For
                // example, /x/12/3 gives station id 12 and source 3, while /x/12/abc returns false
                // and only the browser fallback runs.
                if (pathSegments.size() >= 3
                                && TextUtils.isDigitsOnly(pathSegments.get(2))
                                && TextUtils.isDigitsOnly(pathSegments.get(1))) {
                        String stationId = pathSegments.get(1);
                        String source = pathSegments.get(2);
                        // Home is shown at once; the station detail opens later, and only if the
                        // fetched list contains this id.
                        navController.navigate(ViewIds.homeDestination);
                        openRadioStation(navController, stationId, source);
                        return true;
                }
                return false;
        }

        private boolean handlePodcast(NavController navController,
                                      List<String> pathSegments) {
                // Segment 1 is used as the podcast id without validation, and any further segments
                // are ignored.
                if (pathSegments.size() >= 2) {
                        String id = pathSegments.get(1);
                        navController.navigate(ViewIds.podcastDestination);
                        // Unlike shows and campaigns, the podcast screen opens synchronously, on
                        // top of the podcast destination just shown.
                        openPodcast(navController, id);
                        return true;
                }
                return false;
        }

        private boolean handleLiveVideo(NavController navController,
                                        List<String> pathSegments) {
                if (pathSegments.size() >= 2) {
                        String videoId = pathSegments.get(1);
                        // The detail screen opens synchronously, on top of the social destination.
                        navController.navigate(ViewIds.socialDestination);
                        openSocialDetail(navController, videoId);
                        return true;
                }
                return false;
        }

        private boolean handlePodcastEpisode(Context context, NavController navController,
                                             List<String> pathSegments, PlaybackLauncher listener) {
                // Segment 1 is passed on as the only element of the postBulkFollows request; the
                // podcast section is shown before any result arrives.
                if (pathSegments.size() >= 2) {
                        String stationId = pathSegments.get(1);
                        navController.navigate(ViewIds.podcastDestination);
                        loadEpisode(context, stationId, listener);
                        return true;
                }
                return false;
        }

        /**
         * Fires [ContentApi.postBulkFollows] on the IO thread; launches playback on the
         * first clip in the response if one is present.
         */
        private void loadEpisode(Context context, String stationId, PlaybackLauncher listener) {
                // The request body is an immutable one-element list. Errors go to
                // EpisodeErrorLogger, and a successful but empty result plays nothing.
                networkUseCase.postBulkFollows(Collections.singletonList(stationId))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new EpisodeLoadCallback(listener, context)::invoke,
                                EpisodeErrorLogger.INSTANCE::invoke);

        }

        private void openSocialDetail(NavController navController, String videoId) {
                SocialDetailFragment.Companion.open(navController, videoId);
        }

        private void openPodcast(NavController navController, String id) {
                PodcastFragment.Companion.open(navController, id);
        }

        /**
         * Fetches the station list (IO) and navigates to [RadioDetailFragment] for the
         * station matching [stationId]. No-op if the station is not found.
         */
        private void openRadioStation(NavController navController, String stationId, String source) {
                // The callback keeps stationId and source, so the matching happens on the main
                // thread once the list arrives; a failed request is only logged and the user stays
                // on home.
                networkUseCase.getFollowList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RadioDetailCallback(stationId, navController, source)::invoke,
                                RadioErrorLogger.INSTANCE::invoke);

        }
}
