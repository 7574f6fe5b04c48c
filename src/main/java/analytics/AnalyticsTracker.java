/*
 * Singleton that sends screen views, clicks and internal searches to Firebase Analytics. init must
 * run first to set the shared static FirebaseAnalytics. Until then each track method only checks
 * its arguments and does nothing else. Each track method fills a fresh GaEventBuilder with the
 * caller's values plus device id, visitor id and login-state code from a lazily resolved
 * VisitorInfo, and lets the builder derive a label or screen name where needed. It then hands the
 * bundle to logEvent, which picks the event name from AnalyticsEvent.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.logging.Logger;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;
import org.koin.mp.KoinPlatformTools;
import tracking.TrackingEventType;

public final class AnalyticsTracker implements KoinComponent {
    public static final int $stable;
    /**
     * Null until init runs. Each track method copies it to a local and skips all work when it is
     * null.
     */
    private static FirebaseAnalytics firebaseAnalytics;
    public static final AnalyticsTracker INSTANCE = new AnalyticsTracker();
    /**
     * INSTANCE is declared just above, so the static initializer passes a non-null component to
     * TrackerLazyInit; swapping the two lines would hand it null. Resolution happens on the first
     * getValue, from a track call after init, so Koin must be started and able to supply
     * VisitorInfo by then.
     */
    private static final Lazy visitorInfoLazy = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new TrackerLazyInit(INSTANCE, null, null));

    /**
     * Event names passed to FirebaseAnalytics.logEvent; getValue returns that event name, which
     * differs from the constant name.
     */
    public enum AnalyticsEvent {
        SCREEN_VIEW("screen_view"),
        CLICK_EVENT("custom_app_event"),
        INTERNAL_SEARCH("app_internal_search");

        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
        private final String value;

        AnalyticsEvent(String str) {
            this.value = str;
        }

        public final String getValue() {
            return this.value;
        }
    }

    static {
        $stable = 8;
    }

    private AnalyticsTracker() {
    }

    private final VisitorInfo getVisitorInfo() {
        return (VisitorInfo) visitorInfoLazy.getValue();
    }

    /**
     * Chooses the event name by type. CLICK_EVENT and INTERNAL_SEARCH_EVENT get their own names,
     * and any other type, including the null that trackScreen passes, falls through to the
     * screen-view event.
     */
    private final void logEvent(FirebaseAnalytics analytics, TrackingEventType trackingEventType, Bundle bundle) {
        if (trackingEventType == TrackingEventType.CLICK_EVENT) {
            analytics.logEvent(AnalyticsEvent.CLICK_EVENT.getValue(), bundle);
        } else if (trackingEventType == TrackingEventType.INTERNAL_SEARCH_EVENT) {
            analytics.logEvent(AnalyticsEvent.INTERNAL_SEARCH.getValue(), bundle);
        } else {
            analytics.logEvent(AnalyticsEvent.SCREEN_VIEW.getValue(), bundle);
        }
    }

    /**
     * Each set bit in i replaces one argument with an empty string: 1 is str, 2 is str2, 4 is
     * str3, 8 is str4, 16 is str5. For example i = 6 blanks str2 and str3 and keeps the rest; obj
     * is never read.
     */
    public static void trackScreen$default(AnalyticsTracker analyticsTracker, String str, String str2, String str3, String str4, String str5, int i, Object obj) {
        if ((i & 1) != 0) {
            str = "";
        }
        if ((i & 2) != 0) {
            str2 = "";
        }
        if ((i & 4) != 0) {
            str3 = "";
        }
        if ((i & 8) != 0) {
            str4 = "";
        }
        if ((i & 16) != 0) {
            str5 = "";
        }
        analyticsTracker.trackScreen(str, str2, str3, str4, str5);
    }

    /** The name the analytics hub calls trackScreen$default by. */
    public static void trackScreenDefaults(AnalyticsTracker analyticsTracker, String str, String str2, String str3, String str4, String str5, int i, Object obj) {
        trackScreen$default(analyticsTracker, str, str2, str3, str4, str5, i, obj);
    }

    /**
     * Can be called again; each call replaces the stored instance with the one
     * FirebaseAnalytics.getInstance gives for this context.
     */
    public final void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * All eight arguments must be non-null, but empty strings are accepted and are skipped when
     * the click label is derived.
     */
    public final void trackClick(String siteName, String chapter1, String chapter2, String chapter3, String pageName, String clickTitle, String clickCategory, String clickAction) {
        Intrinsics.checkNotNullParameter(siteName, "siteName");
        Intrinsics.checkNotNullParameter(chapter1, "chapter1");
        Intrinsics.checkNotNullParameter(chapter2, "chapter2");
        Intrinsics.checkNotNullParameter(chapter3, "chapter3");
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        Intrinsics.checkNotNullParameter(clickTitle, "clickTitle");
        Intrinsics.checkNotNullParameter(clickCategory, "clickCategory");
        Intrinsics.checkNotNullParameter(clickAction, "clickAction");
        FirebaseAnalytics analytics = firebaseAnalytics;
        if (analytics != null) {
            GaEventBuilder bundle = new GaEventBuilder();
            bundle.setSiteName(siteName);
            bundle.setChapter1(chapter1);
            bundle.setChapter2(chapter2);
            bundle.setChapter3(chapter3);
            bundle.setClickTitle(clickTitle);
            bundle.setPageName(pageName);
            bundle.setClickCategory(clickCategory);
            bundle.setClickAction(clickAction);
            // Every getVisitorInfo call returns the same lazy instance, but each getter reads the
            // login session again.
            bundle.setDeviceId(INSTANCE.getVisitorInfo().getDeviceId());
            bundle.setVisitorId(INSTANCE.getVisitorInfo().getVisitorId());
            // The visitor category is sent as the integer code of the current login state.
            bundle.setVisitorCategory(INSTANCE.getVisitorInfo().getLoginState().getCode());
            // Must come after every setter above, because the label is built from the stored site
            // name, chapters, page name and click title; called earlier it would miss them. No
            // explicit label is set here, so the label is always derived.
            bundle.fillClickLabel();
            logEvent(analytics, TrackingEventType.CLICK_EVENT, bundle.getBundle());
        }
    }

    public final void trackSearch(String siteName, String keyword, boolean hasResult) {
        Intrinsics.checkNotNullParameter(siteName, "siteName");
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        FirebaseAnalytics analytics = firebaseAnalytics;
        if (analytics != null) {
            GaEventBuilder bundle = new GaEventBuilder();
            bundle.setSiteName(siteName);
            bundle.setInternalSearchKeyword(keyword);
            // The result flag is sent as one of two fixed strings rather than as a boolean.
            bundle.setHasSearchResult(hasResult ? "found result" : "no result");
            bundle.setDeviceId(INSTANCE.getVisitorInfo().getDeviceId());
            bundle.setVisitorId(INSTANCE.getVisitorInfo().getVisitorId());
            bundle.setVisitorCategory(INSTANCE.getVisitorInfo().getLoginState().getCode());
            Logger.INSTANCE.log("*** GA Search: " + siteName + " :: " + keyword + " :: " + hasResult);
            logEvent(analytics, TrackingEventType.INTERNAL_SEARCH_EVENT, bundle.getBundle());
        }
    }

    @Override
    public Koin getKoin() {
        // Uses the default global Koin instance, which is where TrackerLazyInit resolves
        // VisitorInfo from.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final void trackScreen(String siteName, String chapter1, String chapter2, String chapter3, String pageName) {
        Intrinsics.checkNotNullParameter(siteName, "siteName");
        Intrinsics.checkNotNullParameter(chapter1, "chapter1");
        Intrinsics.checkNotNullParameter(chapter2, "chapter2");
        Intrinsics.checkNotNullParameter(chapter3, "chapter3");
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        FirebaseAnalytics analytics = firebaseAnalytics;
        if (analytics != null) {
            GaEventBuilder bundle = new GaEventBuilder();
            bundle.setSiteName(siteName);
            bundle.setChapter1(chapter1);
            bundle.setChapter2(chapter2);
            bundle.setChapter3(chapter3);
            bundle.setPageName(pageName);
            bundle.setDeviceId(INSTANCE.getVisitorInfo().getDeviceId());
            bundle.setVisitorId(INSTANCE.getVisitorInfo().getVisitorId());
            bundle.setVisitorCategory(INSTANCE.getVisitorInfo().getLoginState().getCode());
            // Same ordering rule as fillClickLabel: no explicit screen name is passed, so it is
            // derived only after all parts are set.
            bundle.fillScreenName();
            logEvent(analytics, null, bundle.getBundle());
        }
    }

    // Resolves VisitorInfo from Koin on first access.
    public static final class TrackerLazyInit extends Lambda implements Function0 {
        final KoinComponent $this_inject;
        final Qualifier $qualifier;
        final Function0 $parameters;

        public TrackerLazyInit(KoinComponent koinComponent, Qualifier qualifier, Function0 function0) {
            super(0);
            this.$this_inject = koinComponent;
            this.$qualifier = qualifier;
            this.$parameters = function0;
        }

        @Override
        public final Object invoke() {
            KoinComponent koinComponent = this.$this_inject;
            // Looks up VisitorInfo in the root scope with the captured qualifier and parameters.
            // Both are null as built here, so the unqualified definition is used.
            return koinComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(VisitorInfo.class), this.$qualifier, this.$parameters);
        }
    }
}
