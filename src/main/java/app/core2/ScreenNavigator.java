/*
 * Keeps static navigation state for analytics and forwards screen and playback events to an
 * AnalyticsHub resolved lazily through Koin. HomeNavigation and its wrappers reset an ordered back
 * stack, push onto it, or replace its top. updateGaSites then turns the stack's first four
 * entries, or the full-screen player while content plays, into four site labels and reports them.
 * ScreenActions forwards playback, sharing and campaign events, adding the tab, station, clips and
 * sites recorded by earlier navigation calls. All state is static, so every caller reads and
 * changes the same values.
 */
package app.core2;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.LinkedList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import net.selsadex.fm92.model.StationModel;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;

import sg.com.selsadex.internal.radiomodule.model.RadioStationInfo;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsHub;
import app.content.CampaignData;
import app.content.PodcastClipsData;
import app.content.PodcastEpisodeData;
import app.content.RadioStationResponse;
import app.content.ShareTarget;
import app.content.ShowDataResponse;
import app.content.SocialEventVideoData;
import app.content.TrackData;
import app.logging.Logger;

public final class ScreenNavigator implements KoinComponent {
    /**
     * Holds the last station passed to openStation or openStationHome. It stays null until then
     * and is attached to clip, series and campaign events.
     */
    private static StationModel station;
    /**
     * Holds the clips from the last openPodcastPlayer or onPodcastClipStarted call;
     * onListeningTime reports them while contentType is Podcast.
     */
    private static PodcastClipsData podcastClips;
    /**
     * This field must be declared before navigator. That initializer passes INSTANCE to
     * NavigatorLazy, and static fields initialize in source order, so moving this field below it
     * would give Koin a null component.
     */
    public static final ScreenNavigator INSTANCE = new ScreenNavigator();
    /**
     * The hub is looked up in Koin on the first getNavigator call and cached afterwards; Koin's
     * default lazy mode governs concurrent first reads.
     */
    private static final Lazy navigator = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new NavigatorLazy(ScreenNavigator.INSTANCE, null, null));
    /**
     * The four site labels last computed by updateGaSites. Methods that pass gaSite1 to the hub
     * report whatever the latest recomputation produced.
     */
    private static String gaSite1;
    private static String gaSite2;
    private static String gaSite3;
    private static String gaSite4;
    /**
     * The screen tab attached to show, clip and series events. It starts as Radio and is switched
     * by the open methods.
     */
    private static AnalyticsEvents.ScreenName tab;
    /**
     * The top entry pushed by addToBackStack. While it is the None label, the next push appends
     * instead of replacing.
     */
    private static String lastScreen;
    /**
     * Records whether radio, podcast or nothing is playing. Any value except None makes the sites
     * report the full-screen player.
     */
    private static ContentType contentType;
    /**
     * An insertion-ordered set of screen labels, oldest first. Re-adding a label that is already
     * present leaves it in its earlier place and changes nothing.
     */
    private static LinkedHashSet<String> backStack;

    static {
        AnalyticsHub.PageName none = AnalyticsHub.PageName.None;
        gaSite1 = none.getLabel();
        gaSite2 = none.getLabel();
        gaSite3 = none.getLabel();
        gaSite4 = none.getLabel();
        tab = AnalyticsEvents.ScreenName.Radio;
        lastScreen = none.getLabel();
        contentType = ContentType.None;
        backStack = new LinkedHashSet<>();
    }

    /**
     * Set by openStation, openPodcastPlayer and the resets; read by updateGaSites and
     * onListeningTime.
     */
    public enum ContentType {
        None,
        Radio,
        Podcast
    }

    /**
     * Navigation entry points for screens. Most of them adjust the back stack, content type or tab
     * for their page and then report an event to the hub.
     */
    public static final class HomeNavigation {
        public static final HomeNavigation INSTANCE = new HomeNavigation();

        private HomeNavigation() {
        }

        /**
         * Restarts the stack at AccountHome, which reports the sites, then reports the app-close
         * event and sets the tab to Podcasts.
         */
        public final void openAccountHome() {
            ScreenNavigator.INSTANCE.resetAtPage(AnalyticsHub.PageName.AccountHome);
            ScreenNavigator.INSTANCE.getNavigator().trackAppClose();
            ScreenNavigator.tab = AnalyticsEvents.ScreenName.Podcasts;
        }

        public final void openSettings() {
            ScreenNavigator.INSTANCE.getNavigator().trackSettingsOpen();
        }

        public final void openSearch() {
            ScreenNavigator.INSTANCE.getNavigator().trackSearchOpen();
        }

        public static void refreshHome() {
            ScreenNavigator.INSTANCE.getNavigator().trackHomeRefresh();
        }

        public static void openPodcastFeed() {
            // gaSite1 is the oldest stack entry from the last recomputation, or the full-screen
            // player while content is active. This method leaves the stack unchanged.
            ScreenNavigator.INSTANCE.getNavigator().trackPodcastFeedOpen(ScreenNavigator.gaSite1);
            ScreenNavigator.tab = AnalyticsEvents.ScreenName.Podcasts;
        }

        /**
         * The back stack is kept and only the sites are recomputed from it, so they switch from
         * the full-screen player back to the first four stack entries.
         */
        public final void resetContentToNone() {
            ScreenNavigator.contentType = ContentType.None;
            ScreenNavigator.INSTANCE.updateGaSites();
        }

        public final void openPodcastHome() {
            // Shares its reset and event with openPodcastTab; only openPodcastTab also sets the
            // tab to Podcasts.
            ScreenNavigator.INSTANCE.resetAtPage(AnalyticsHub.PageName.PodcastHome);
            ScreenNavigator.INSTANCE.getNavigator().trackPlayResume();
        }

        public static void openPodcastLibrary() {
            // Like openPodcastFeed, this reports with the current gaSite1 and sets the tab without
            // touching the stack.
            ScreenNavigator.INSTANCE.getNavigator().trackPodcastLibraryOpen(ScreenNavigator.gaSite1);
            ScreenNavigator.tab = AnalyticsEvents.ScreenName.Podcasts;
        }

        public static void openOnboarding() {
            // Both onboarding entries restart the stack at the Onboarding page; they differ only
            // in the event they report.
            ScreenNavigator.INSTANCE.resetAtPage(AnalyticsHub.PageName.Onboarding);
            ScreenNavigator.INSTANCE.getNavigator().trackSessionEnd();
        }

        public static void openOnboardingPrompt() {
            ScreenNavigator.INSTANCE.resetAtPage(AnalyticsHub.PageName.Onboarding);
            ScreenNavigator.INSTANCE.getNavigator().trackOnboardingComplete();
        }

        public final void openOnboardingLogin() {
            ScreenNavigator.INSTANCE.resetAtPage(AnalyticsHub.PageName.Onboarding);
            ScreenNavigator.INSTANCE.getNavigator().trackOnboardingLogin();
        }

        /**
         * Only reports an event; the stack, tab and stored station are left unchanged.
         */
        public final void openPodcastSeries(StationModel station, String category) {
            Intrinsics.checkNotNullParameter(station, "station");
            Intrinsics.checkNotNullParameter(category, "category");
            ScreenNavigator.INSTANCE.getNavigator().trackStationSource(ScreenNavigator.gaSite1, station, category);
        }

        public final void openPodcastSeriesDetail(String seriesTitle) {
            Intrinsics.checkNotNullParameter(seriesTitle, "seriesTitle");
            // Uses the last stored station, which is null if no station has been opened yet.
            ScreenNavigator.INSTANCE.getNavigator().trackPodcastSeriesOpen(ScreenNavigator.gaSite1, ScreenNavigator.gaSite2, ScreenNavigator.station, seriesTitle);
            ScreenNavigator.tab = AnalyticsEvents.ScreenName.Podcasts;
        }

        public final void openPodcastTab() {
            ScreenNavigator.INSTANCE.resetAtPage(AnalyticsHub.PageName.PodcastHome);
            ScreenNavigator.INSTANCE.getNavigator().trackPlayResume();
            ScreenNavigator.tab = AnalyticsEvents.ScreenName.Podcasts;
        }

        public final void openPodcastPlayer(PodcastClipsData podcastClipsData) {
            Intrinsics.checkNotNullParameter(podcastClipsData, "podcastClipsData");
            // contentType is set before updateGaSites so that the sites already show the
            // full-screen player. The clips are kept for onListeningTime.
            ScreenNavigator.contentType = ContentType.Podcast;
            ScreenNavigator.INSTANCE.updateGaSites();
            ScreenNavigator.podcastClips = podcastClipsData;
            ScreenNavigator.INSTANCE.getNavigator().trackPodcastPlayerOpen(podcastClipsData);
            ScreenNavigator.tab = AnalyticsEvents.ScreenName.Podcasts;
        }

        public final void openPodcastSearchHome() {
            // resetAtPage reports the sites once for PodcastHome alone. After SearchHome is added,
            // they are recomputed and reported again as PodcastHome then SearchHome.
            ScreenNavigator.INSTANCE.resetAtPage(AnalyticsHub.PageName.PodcastHome);
            ScreenNavigator.backStack.add(AnalyticsHub.PageName.SearchHome.getLabel());
            ScreenNavigator.INSTANCE.updateGaSites();
            ScreenNavigator.INSTANCE.getNavigator().trackPodcastSearchOpen();
        }

        public final void openPodcastDownloads() {
            ScreenNavigator.INSTANCE.getNavigator().trackPodcastDownloadsOpen(ScreenNavigator.gaSite1);
            ScreenNavigator.tab = AnalyticsEvents.ScreenName.Podcasts;
        }

        public static void openRadioDetail(StationModel station) {
            Intrinsics.checkNotNullParameter(station, "station");
            // Appended without a reset, so the detail page sits above the current stack. If its
            // label is already present, the set keeps the earlier position.
            ScreenNavigator.backStack.add(AnalyticsHub.PageName.RadioDetail.getLabel());
            ScreenNavigator.INSTANCE.updateGaSites();
            ScreenNavigator.INSTANCE.getNavigator().trackStationClose(station);
            ScreenNavigator.tab = AnalyticsEvents.ScreenName.Radio;
        }

        public final void openStationHome(StationModel station) {
            Intrinsics.checkNotNullParameter(station, "station");
            // The stack restarts at one entry made from the RadioHome label and the station name;
            // for a station named X, the entry is that label followed by ::X.
            String screen = AnalyticsHub.PageName.RadioHome.getLabel() + "::" + station.getData().getName();
            ScreenNavigator.INSTANCE.resetAtScreen(screen);
            // Stored after the reset, so campaign impressions and clip events from now on carry
            // this station.
            ScreenNavigator.station = station;
            ScreenNavigator.INSTANCE.getNavigator().trackStationHome(station);
            ScreenNavigator.tab = AnalyticsEvents.ScreenName.Radio;
        }

        public final void openStation(StationModel station) {
            Intrinsics.checkNotNullParameter(station, "station");
            // Radio is set before recomputing so the sites switch to the full-screen player. The
            // station is stored for later events and for onListeningTime.
            ScreenNavigator.contentType = ContentType.Radio;
            ScreenNavigator.INSTANCE.updateGaSites();
            ScreenNavigator.station = station;
            ScreenNavigator.INSTANCE.getNavigator().trackScreen(station);
            ScreenNavigator.tab = AnalyticsEvents.ScreenName.Radio;
        }

        public final void pushScreen(RadioStationResponse screenData) {
            String screen;
            // A null response or a null name pushes the None label. Because addToBackStack then
            // sets lastScreen to None, the following push appends instead of replacing this entry.
            // The event is reported only for a non-null response.
            if (screenData == null || (screen = screenData.getName()) == null) {
                screen = AnalyticsHub.PageName.None.getLabel();
            }
            ScreenNavigator.INSTANCE.addToBackStack(screen);
            if (screenData != null) {
                ScreenNavigator.INSTANCE.getNavigator().trackScreenOpen(screenData);
            }
        }

        public final void openEpisodes(ShareTarget data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // Recomputes and reports the sites from the unchanged stack, then passes the resulting
            // gaSite1 along with the share target.
            ScreenNavigator.INSTANCE.updateGaSites();
            ScreenNavigator.INSTANCE.getNavigator().trackSearchFilter(ScreenNavigator.gaSite1, data);
        }

        public final void openSocialHome() {
            ScreenNavigator.INSTANCE.resetAtPage(AnalyticsHub.PageName.SocialHome);
            ScreenNavigator.INSTANCE.getNavigator().trackSocialHome();
        }

        public final void openSocialSection(String type) {
            Intrinsics.checkNotNullParameter(type, "type");
            // addScreen appends without replacing. When nothing is playing, the gaSite1 passed
            // next is still the oldest stack entry, such as SocialHome after openSocialHome, not
            // the new type.
            ScreenNavigator.INSTANCE.addScreen(type);
            ScreenNavigator.INSTANCE.getNavigator().trackSocialSection(ScreenNavigator.gaSite1, type);
        }

        public final void openSocialLiveVideo(SocialEventVideoData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            ScreenNavigator.INSTANCE.addScreen(AnalyticsHub.PageName.SocialLiveVideo.getLabel());
            ScreenNavigator.INSTANCE.getNavigator().trackSocialLiveVideo(ScreenNavigator.gaSite1, data);
        }

        // The names the screens call these by; Kotlin callers reach the static ones through the
        // class name.
        public final void navigate() {
            openAccountHome();
        }

        /**
         * resetToNone and onPlayerCollapsed both clear the content type without touching the
         * stack.
         */
        public final void resetToNone() {
            resetContentToNone();
        }

        public final void onPlayerCollapsed() {
            resetContentToNone();
        }

        public final void openEpisode(ShareTarget data) {
            openEpisodes(data);
        }

        public final void openRadioStation(StationModel station) {
            openStationHome(station);
        }

        public final void openSocialItem(RadioStationResponse screenData) {
            pushScreen(screenData);
        }

        public final void openPodcastClips(PodcastClipsData podcastClipsData) {
            openPodcastPlayer(podcastClipsData);
        }

        public static void openStationCategory(StationModel station, String category) {
            INSTANCE.openPodcastSeries(station, category);
        }

        public static void openSocialType(String type) {
            INSTANCE.openSocialSection(type);
        }

        public static void openPodcastHomeTab() {
            INSTANCE.openPodcastTab();
        }

        public static void openOnboardingFlow() {
            INSTANCE.openOnboardingLogin();
        }

        /**
         * This parameterless overload reports the downloads page, unlike the instance
         * openPodcastSeries, which takes a station and a category.
         */
        public static void openPodcastSeries() {
            INSTANCE.openPodcastDownloads();
        }
    }

    /**
     * A static shortcut that only reports a home refresh; it holds no state.
     */
    public static final class Home {
        private Home() {
        }

        public static void refresh() {
            HomeNavigation.refreshHome();
        }
    }

    /** The search screen's names: back to the podcast home, or into its search. */
    public static final class Search {
        public static final Search INSTANCE = new Search();

        private Search() {
        }

        public final void navigateToPodcastScreen() {
            // Returns to PodcastHome by restarting the stack there, which discards any search
            // entry.
            HomeNavigation.INSTANCE.openPodcastHome();
        }

        public final void navigateToSearchScreen() {
            // Leaves the stack as PodcastHome then SearchHome.
            HomeNavigation.INSTANCE.openPodcastSearchHome();
        }
    }

    public static final class Navigation {
        public static final Navigation INSTANCE = new Navigation();

        private Navigation() {
        }

        public final void openPodcastSeriesTitle(String seriesTitle) {
            HomeNavigation.INSTANCE.openPodcastSeriesDetail(seriesTitle);
        }
    }

    /**
     * Private, so INSTANCE is the only instance; Koin resolution uses it as the component.
     */
    private ScreenNavigator() {
    }

    private AnalyticsHub getNavigator() {
        // Reading the Lazy triggers the Koin lookup on first use, so Koin must be started before
        // any navigation or event method runs.
        return (AnalyticsHub) navigator.getValue();
    }

    // Replaces the top of the back stack once a screen has been pushed this way.
    private void addToBackStack(String screen) {
        // While lastScreen is the None label, as after a reset, the screen is appended. Example:
        // with stack [A] and lastScreen None, pushing B gives [A, B]; pushing C then removes B and
        // adds C, giving [A, C].
        if (Intrinsics.areEqual(lastScreen, AnalyticsHub.PageName.None.getLabel())) {
            backStack.add(screen);
        } else {
            LinkedHashSet<String> linkedHashSet = backStack;
            // last() throws on an empty set, but the stack cannot be empty here. lastScreen is
            // non-None only after a push, only the resets clear the stack and they also reset
            // lastScreen, and popBackStack always keeps one entry.
            linkedHashSet.remove(CollectionsKt.last(linkedHashSet));
            backStack.add(screen);
        }
        lastScreen = screen;
        updateGaSites();
    }

    private void addScreen(String screen) {
        // A plain append: unlike addToBackStack, it never replaces the top and leaves lastScreen
        // alone.
        backStack.add(screen);
        updateGaSites();
    }

    // While a player is open, the sites report the full-screen player instead of the back stack.
    private void updateGaSites() {
        // Works on a copy, so polling does not drain the real stack.
        LinkedList<String> screens = new LinkedList<>(backStack);
        if (contentType != ContentType.None) {
            gaSite1 = AnalyticsHub.PageName.FullScreenPlayer.getLabel();
            gaSite2 = AnalyticsHub.PageName.None.getLabel();
            gaSite3 = AnalyticsHub.PageName.None.getLabel();
            gaSite4 = AnalyticsHub.PageName.None.getLabel();
        } else {
            // Missing entries fall back to the None label, and entries past the fourth are
            // ignored. Example: the stack [PodcastHome, SearchHome] gives the sites PodcastHome,
            // SearchHome, None, None.
            String str = screens.poll();
            gaSite1 = str == null ? AnalyticsHub.PageName.None.getLabel() : str;
            String str2 = screens.poll();
            gaSite2 = str2 == null ? AnalyticsHub.PageName.None.getLabel() : str2;
            String str3 = screens.poll();
            gaSite3 = str3 == null ? AnalyticsHub.PageName.None.getLabel() : str3;
            String str4 = screens.poll();
            gaSite4 = str4 == null ? AnalyticsHub.PageName.None.getLabel() : str4;
        }
        // Every recomputation is reported to the hub as a campaign event and logged.
        getNavigator().trackCampaignEvent(gaSite1, gaSite2, gaSite3, gaSite4);
        Logger.INSTANCE.log(" GA Sites: " + gaSite1 + "  " + gaSite2 + "  " + gaSite3 + "  " + gaSite4);
    }

    /**
     * Clears the content type, lastScreen and the stack, so the next pushScreen appends rather
     * than replaces, and restarts the stack at a free-form screen key.
     */
    private void resetAtScreen(String screen) {
        contentType = ContentType.None;
        lastScreen = AnalyticsHub.PageName.None.getLabel();
        backStack.clear();
        backStack.add(screen);
        updateGaSites();
    }

    /**
     * The same reset as resetAtScreen, started from a page's label.
     */
    private void resetAtPage(AnalyticsHub.PageName pageName) {
        contentType = ContentType.None;
        lastScreen = AnalyticsHub.PageName.None.getLabel();
        backStack.clear();
        backStack.add(pageName.getLabel());
        updateGaSites();
    }

    @Override
    public Koin getKoin() {
        // Delegates to Koin's default implementation, which returns the global Koin context.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final void popBackStack() {
        // Never removes the root entry; a one-entry stack is left as it is. lastScreen and the
        // sites are not updated here, so the sites keep their old values until the next
        // recomputation.
        if (backStack.size() > 1) {
            LinkedHashSet<String> linkedHashSet = backStack;
            linkedHashSet.remove(CollectionsKt.last(linkedHashSet));
        }
    }

    public final void attachContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // This is also the first hub lookup if no navigation call has run yet.
        getNavigator().initTracker(context);
    }

    /**
     * Event forwarders. Each checks its arguments and passes them to the hub, adding the shared
     * tab, station, clips or gaSite1 where the hub call takes them.
     */
    public static final class ScreenActions {
        public static final ScreenActions INSTANCE = new ScreenActions();

        private ScreenActions() {
        }

        public final void onShowStarted(StationModel stationModel, ShowDataResponse showDataResponse) {
            Intrinsics.checkNotNullParameter(stationModel, "stationModel");
            Intrinsics.checkNotNullParameter(showDataResponse, "showDataResponse");
            // tab is the value set by the last navigation call, or Radio if none has run.
            ScreenNavigator.INSTANCE.getNavigator().trackShowStart(ScreenNavigator.tab, stationModel, showDataResponse);
        }

        public final void onTrackStarted(TrackData trackData) {
            Intrinsics.checkNotNullParameter(trackData, "trackData");
            ScreenNavigator.INSTANCE.getNavigator().trackSongStart(trackData);
        }

        public final void onCampaignShown(CampaignData campaignData) {
            Intrinsics.checkNotNullParameter(campaignData, "campaignData");
            // Nothing is reported until a station has been opened, because the impression needs
            // one.
            StationModel model = ScreenNavigator.station;
            if (model != null) {
                ScreenNavigator.INSTANCE.getNavigator().trackCampaignImpression(model, campaignData);
            }
        }

        public final void onShowShared(StationModel stationModel, ShowDataResponse showDataResponse) {
            Intrinsics.checkNotNullParameter(stationModel, "stationModel");
            Intrinsics.checkNotNullParameter(showDataResponse, "showDataResponse");
            ScreenNavigator.INSTANCE.getNavigator().trackShowShare(stationModel, showDataResponse);
        }

        public final void onSocialVideoPlayed(SocialEventVideoData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            ScreenNavigator.INSTANCE.getNavigator().trackSocialVideoPlay(data);
        }

        public final void onAutoStationSelected(StationModel stationModel) {
            Intrinsics.checkNotNullParameter(stationModel, "stationModel");
            // Auto-radio events report the RadioAuto screen instead of the current tab.
            ScreenNavigator.INSTANCE.getNavigator().trackAutoStationSelect(AnalyticsEvents.ScreenName.RadioAuto, stationModel);
        }

        public final void onPodcastClipShared(PodcastClipsData podcastClipsData) {
            Intrinsics.checkNotNullParameter(podcastClipsData, "podcastClipsData");
            // station may be null here; it is passed on as it is.
            ScreenNavigator.INSTANCE.getNavigator().trackPodcastClipShare(podcastClipsData, ScreenNavigator.station);
        }

        public final void onPodcastClipPlayed(PodcastClipsData podcastClipsData) {
            Intrinsics.checkNotNullParameter(podcastClipsData, "podcastClipsData");
            ScreenNavigator.INSTANCE.getNavigator().trackPodcastClipPlay(ScreenNavigator.tab, podcastClipsData, ScreenNavigator.station);
        }

        public final void onPodcastClipDownloaded(PodcastClipsData podcastClipsData) {
            Intrinsics.checkNotNullParameter(podcastClipsData, "podcastClipsData");
            ScreenNavigator.INSTANCE.getNavigator().trackPodcastClipDownload(podcastClipsData, ScreenNavigator.station);
        }

        public final void onPodcastSeriesFollowed(String podcastSeriesName) {
            Intrinsics.checkNotNullParameter(podcastSeriesName, "podcastSeriesName");
            ScreenNavigator.INSTANCE.getNavigator().trackPodcastSeriesFollow(ScreenNavigator.tab, podcastSeriesName, ScreenNavigator.station);
        }

        public final void onShowPaused(StationModel stationModel, ShowDataResponse showDataResponse) {
            Intrinsics.checkNotNullParameter(stationModel, "stationModel");
            Intrinsics.checkNotNullParameter(showDataResponse, "showDataResponse");
            ScreenNavigator.INSTANCE.getNavigator().trackShowPause(ScreenNavigator.tab, stationModel, showDataResponse);
        }

        public final void onTrackLiked(TrackData trackData) {
            Intrinsics.checkNotNullParameter(trackData, "trackData");
            ScreenNavigator.INSTANCE.getNavigator().trackSongLike(trackData);
        }

        public final void onAutoStationPlayed(StationModel stationModel, ShowDataResponse showDataResponse) {
            Intrinsics.checkNotNullParameter(stationModel, "stationModel");
            // showDataResponse is not null-checked here, so the $default callers below can pass
            // null.
            ScreenNavigator.INSTANCE.getNavigator().trackAutoStationPlay(AnalyticsEvents.ScreenName.RadioAuto, stationModel, showDataResponse);
        }

        public final void onPodcastClipPaused(AnalyticsEvents.EpisodeState container, PodcastClipsData podcastClipsData) {
            Intrinsics.checkNotNullParameter(container, "container");
            Intrinsics.checkNotNullParameter(podcastClipsData, "podcastClipsData");
            ScreenNavigator.INSTANCE.getNavigator().trackPodcastClipPause(ScreenNavigator.tab, container, podcastClipsData, ScreenNavigator.station);
        }

        public final void onPlaybackStarted(RadioStationInfo playbackInfo, ShowDataResponse showDataResponse) {
            Intrinsics.checkNotNullParameter(playbackInfo, "playbackInfo");
            Intrinsics.checkNotNullParameter(showDataResponse, "showDataResponse");
            ScreenNavigator.INSTANCE.getNavigator().trackPlaybackStart(ScreenNavigator.tab, playbackInfo, showDataResponse);
        }

        public final void onAutoStationStopped(StationModel stationModel, ShowDataResponse showDataResponse) {
            Intrinsics.checkNotNullParameter(stationModel, "stationModel");
            ScreenNavigator.INSTANCE.getNavigator().trackAutoStationStop(AnalyticsEvents.ScreenName.RadioAuto, stationModel, showDataResponse);
        }

        public final void onPodcastClipStarted(AnalyticsEvents.EpisodeState container, PodcastClipsData podcastClipsData) {
            Intrinsics.checkNotNullParameter(container, "container");
            Intrinsics.checkNotNullParameter(podcastClipsData, "podcastClipsData");
            // Stored so that onListeningTime reports these clips while contentType is Podcast.
            ScreenNavigator.podcastClips = podcastClipsData;
            ScreenNavigator.INSTANCE.getNavigator().trackPodcastClipStart(ScreenNavigator.tab, container, podcastClipsData, ScreenNavigator.station);
        }

        public final void onPlaybackStopped(RadioStationInfo playbackInfo, ShowDataResponse showDataResponse) {
            Intrinsics.checkNotNullParameter(playbackInfo, "playbackInfo");
            Intrinsics.checkNotNullParameter(showDataResponse, "showDataResponse");
            ScreenNavigator.INSTANCE.getNavigator().trackPlaybackStop(ScreenNavigator.tab, playbackInfo, showDataResponse);
        }

        public final void onPageViewed() {
            // Reports gaSite1 as last computed; the stack is not recomputed first.
            ScreenNavigator.INSTANCE.getNavigator().trackPageView(ScreenNavigator.gaSite1);
        }

        public final void onStationFavourited(StationModel stationModel) {
            Intrinsics.checkNotNullParameter(stationModel, "stationModel");
            ScreenNavigator.INSTANCE.getNavigator().trackStationFavourite(stationModel);
        }

        public final void onSearch(String keyword, boolean hasResults) {
            Intrinsics.checkNotNullParameter(keyword, "keyword");
            ScreenNavigator.INSTANCE.getNavigator().trackSearch(keyword, hasResults);
        }

        public final void onListeningTime(long duration) {
            // Radio reports the stored station with null clips, Podcast reports the stored clips
            // with a null station, and None reports nothing. Example: after openStation(s),
            // onListeningTime(30) tracks a duration of 30 with s.
            ContentType type = ScreenNavigator.contentType;
            switch (type) {
                case Radio:
                    ScreenNavigator.INSTANCE.getNavigator().trackListeningTime(duration, ScreenNavigator.station, null);
                    break;
                case Podcast:
                    ScreenNavigator.INSTANCE.getNavigator().trackListeningTime(duration, null, ScreenNavigator.podcastClips);
                    break;
                default:
                    break;
            }
        }

        public final void onCampaignClicked(CampaignData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            ScreenNavigator.INSTANCE.getNavigator().trackCampaignClick(data);
        }

        public final void onPodcastClipStopped(PodcastClipsData podcastClipsData) {
            Intrinsics.checkNotNullParameter(podcastClipsData, "podcastClipsData");
            // Unlike the start and pause events, the stop event carries no station.
            ScreenNavigator.INSTANCE.getNavigator().trackPodcastClipStop(ScreenNavigator.tab, podcastClipsData);
        }

        public final void onPodcastEpisodePlayed(PodcastEpisodeData podcastEpisodeData) {
            Intrinsics.checkNotNullParameter(podcastEpisodeData, "podcastEpisodeData");
            ScreenNavigator.INSTANCE.getNavigator().trackPodcastEpisodePlay(podcastEpisodeData, ScreenNavigator.station);
        }

        public final void onShowStopped(StationModel stationModel, ShowDataResponse showDataResponse) {
            Intrinsics.checkNotNullParameter(stationModel, "stationModel");
            Intrinsics.checkNotNullParameter(showDataResponse, "showDataResponse");
            ScreenNavigator.INSTANCE.getNavigator().trackShowStop(ScreenNavigator.tab, stationModel, showDataResponse);
        }

        public final void onShared(ShareTarget data) {
            Intrinsics.checkNotNullParameter(data, "data");
            ScreenNavigator.INSTANCE.getNavigator().trackShare(data);
        }

        public final void onAccountViewed() {
            // Always reports the AccountHome label, whatever the stack holds.
            ScreenNavigator.INSTANCE.getNavigator().trackAccountView(AnalyticsHub.PageName.AccountHome.getLabel());
        }

        public final void onPodcastSeriesUnfollowed(String podcastSeriesName) {
            Intrinsics.checkNotNullParameter(podcastSeriesName, "podcastSeriesName");
            ScreenNavigator.INSTANCE.getNavigator().trackPodcastSeriesUnfollow(ScreenNavigator.tab, podcastSeriesName, ScreenNavigator.station);
        }
        // The names the callers use for the events above.
        public final void showStationMenu(StationModel stationModel) {
            onStationFavourited(stationModel);
        }

        public final void showCampaignNow(CampaignData data) {
            onCampaignClicked(data);
        }

        public final void showCampaign(CampaignData data) {
            onCampaignShown(data);
        }

        public final void showPlaybackData(SocialEventVideoData data) {
            onSocialVideoPlayed(data);
        }

        public final void showPodcastClipsNow(PodcastClipsData podcastClipsData) {
            onPodcastClipShared(podcastClipsData);
        }

        public final void showPodcastClips(PodcastClipsData podcastClipsData) {
            onPodcastClipDownloaded(podcastClipsData);
        }

        public final void showPodcastClipsForTab(PodcastClipsData podcastClipsData) {
            onPodcastClipPlayed(podcastClipsData);
        }

        public final void showPodcastClipsList(PodcastClipsData podcastClipsData) {
            onPodcastClipStopped(podcastClipsData);
        }

        public final void showPodcastSeries(String podcastSeriesName) {
            onPodcastSeriesFollowed(podcastSeriesName);
        }

        public final void showPodcastSeriesNow(String podcastSeriesName) {
            onPodcastSeriesUnfollowed(podcastSeriesName);
        }

        public final void showStationWithFull(StationModel stationModel, ShowDataResponse showDataResponse) {
            onShowPaused(stationModel, showDataResponse);
        }

        public final void showStationWithTab(StationModel stationModel, ShowDataResponse showDataResponse) {
            onShowStarted(stationModel, showDataResponse);
        }

        public final void showStationData(StationModel stationModel, ShowDataResponse showDataResponse) {
            onShowStopped(stationModel, showDataResponse);
        }

        public static void showStationInfo(StationModel stationModel, ShowDataResponse showDataResponse) {
            INSTANCE.onShowShared(stationModel, showDataResponse);
        }

        public final void showTrack(TrackData trackData) {
            onTrackStarted(trackData);
        }

        public final void showTrackDetail(TrackData trackData) {
            onTrackLiked(trackData);
        }

        public final void startAutoRadio(StationModel stationModel) {
            onAutoStationSelected(stationModel);
        }

        public final void showRadioAutoStation(StationModel stationModel, ShowDataResponse showDataResponse) {
            onAutoStationPlayed(stationModel, showDataResponse);
        }

        public final void startRadioAuto(StationModel stationModel, ShowDataResponse showDataResponse) {
            onAutoStationStopped(stationModel, showDataResponse);
        }

        // Bit 2 of mask leaves the show at its default, null.
        public static void showStationDetailsError$default(ScreenActions actions, StationModel stationModel, ShowDataResponse showDataResponse, int mask, Object marker) {
            // Example: mask 2 or 3 has the value 2 set and passes null; mask 0 or 1 passes the
            // given show.
            actions.onAutoStationPlayed(stationModel, (mask & 2) != 0 ? null : showDataResponse);
        }

        /**
         * Applies the same mask rule, forwarding to the stop event.
         */
        public static void showStationError$default(ScreenActions actions, StationModel stationModel, ShowDataResponse showDataResponse, int mask, Object marker) {
            actions.onAutoStationStopped(stationModel, (mask & 2) != 0 ? null : showDataResponse);
        }

        public final void refreshCurrent() {
            onPageViewed();
        }

        public final void showPodcastContainer(AnalyticsEvents.EpisodeState container, PodcastClipsData podcastClipsData) {
            onPodcastClipPaused(container, podcastClipsData);
        }

        public final void replacePodcastContainer(AnalyticsEvents.EpisodeState container, PodcastClipsData podcastClipsData) {
            onPodcastClipStarted(container, podcastClipsData);
        }

        public final void replaceRadioInfo(RadioStationInfo playbackInfo, ShowDataResponse showDataResponse) {
            onPlaybackStarted(playbackInfo, showDataResponse);
        }

        public final void showRadioInfo(RadioStationInfo playbackInfo, ShowDataResponse showDataResponse) {
            onPlaybackStopped(playbackInfo, showDataResponse);
        }

        public static void search(String keyword, boolean hasResults) {
            INSTANCE.onSearch(keyword, hasResults);
        }

        /**
         * Nested aliases for callers; each forwards to the ScreenActions singleton.
         */
        public static final class Tracker {
            public static final Tracker INSTANCE = new Tracker();

            private Tracker() {
            }

            public final void trackLogin() {
                // A login is reported as an account view of the AccountHome page.
                ScreenActions.INSTANCE.onAccountViewed();
            }

            public final void showPodcastContainer(AnalyticsEvents.EpisodeState container, PodcastClipsData podcastClipsData) {
                ScreenActions.INSTANCE.showPodcastContainer(container, podcastClipsData);
            }

            public final void replacePodcastContainer(AnalyticsEvents.EpisodeState container, PodcastClipsData podcastClipsData) {
                ScreenActions.INSTANCE.replacePodcastContainer(container, podcastClipsData);
            }
        }
    }
}
