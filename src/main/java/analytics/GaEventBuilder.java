/*
 * Builds one Bundle of analytics parameters for a single event. Each setter writes its value
 * straight into the bundle under a GaParameter key and returns this for chaining. The setters for
 * site name, chapters, page name, click title, click label and screen name also keep the value in
 * a field. fillClickLabel and fillScreenName read those fields to derive a combined name and write
 * it back through the matching setter, so they must run after the parts are set. getBundle returns
 * the live bundle, not a snapshot.
 */
package analytics;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import app.logging.Logger;
import text.StringUtils;

public final class GaEventBuilder {
    /**
     * Shared by every setter; putting the same key twice keeps only the last value.
     */
    private final Bundle bundle = new Bundle();
    /**
     * Name parts start as empty strings, so the blank checks in the build methods never see null.
     */
    private String siteName = "";
    private String chapter1 = "";
    private String chapter2 = "";
    private String chapter3 = "";
    private String pageName = "";
    private String screenName = "";
    private String clickTitle = "";
    private String clickLabel = "";

    /**
     * Avoids a leading separator when nothing has been collected yet. For example, appendPart("",
     * "sport") gives "sport", while appendPart("news", "sport") gives "news::sport".
     */
    private static String appendPart(String combined, String part) {
        return StringUtils.isBlank(combined) ? part : combined + "::" + part;
    }

    // Uses the explicit click label if set, otherwise joins the non-blank parts with "::".
    private final String buildClickLabel() {
        String combined = this.clickLabel;
        if (StringUtils.isBlank(combined)) {
            if (!StringUtils.isBlank(this.siteName)) {
                combined = "" + this.siteName;
            }
            if (!StringUtils.isBlank(this.chapter1)) {
                combined = appendPart(combined, this.chapter1);
            }
            if (!StringUtils.isBlank(this.chapter2)) {
                combined = appendPart(combined, this.chapter2);
            }
            if (!StringUtils.isBlank(this.chapter3)) {
                combined = appendPart(combined, this.chapter3);
            }
            // The page name is added only when it differs from every earlier part, so a page named
            // like a chapter is not repeated. Example: site "news", chapter1 "sport", chapter2 and
            // chapter3 empty, page "sport", click title "share" gives "news" then "news::sport",
            // skips the page, and ends with "news::sport::share".
            if (!StringUtils.isBlank(this.pageName) && !Intrinsics.areEqual(this.pageName, this.siteName) && !Intrinsics.areEqual(this.pageName, this.chapter1) && !Intrinsics.areEqual(this.pageName, this.chapter2) && !Intrinsics.areEqual(this.pageName, this.chapter3)) {
                combined = appendPart(combined, this.pageName);
            }
            if (!StringUtils.isBlank(this.clickTitle)) {
                combined = appendPart(combined, this.clickTitle);
            }
        }
        // If the stored label and every part are blank, the stored blank label comes back
        // unchanged.
        return combined;
    }

    // Uses the explicit screen name if set, otherwise joins the non-blank parts with "::".
    private final String buildScreenName() {
        // Same joining as buildClickLabel but without the click title. For example, site "news",
        // chapter1 "sport", page "scores" gives "news::sport::scores".
        String combined = this.screenName;
        if (StringUtils.isBlank(combined)) {
            if (!StringUtils.isBlank(this.siteName)) {
                combined = "" + this.siteName;
            }
            if (!StringUtils.isBlank(this.chapter1)) {
                combined = appendPart(combined, this.chapter1);
            }
            if (!StringUtils.isBlank(this.chapter2)) {
                combined = appendPart(combined, this.chapter2);
            }
            if (!StringUtils.isBlank(this.chapter3)) {
                combined = appendPart(combined, this.chapter3);
            }
            if (!StringUtils.isBlank(this.pageName) && !Intrinsics.areEqual(this.pageName, this.siteName) && !Intrinsics.areEqual(this.pageName, this.chapter1) && !Intrinsics.areEqual(this.pageName, this.chapter2) && !Intrinsics.areEqual(this.pageName, this.chapter3)) {
                combined = appendPart(combined, this.pageName);
            }
        }
        return combined;
    }

    public final Bundle getBundle() {
        return bundle;
    }

    /**
     * The result is stored through setClickLabel, so the field is no longer blank. A later call
     * returns that stored label instead of rebuilding from parts that changed since.
     */
    public final GaEventBuilder fillClickLabel() {
        String str = buildClickLabel();
        if (str != null) {
            Logger.INSTANCE.log("*** GA clickLabel: " + str);
            setClickLabel(str);
        }
        return this;
    }

    /**
     * Stores the result through setScreenName, so, as with fillClickLabel, a second call reuses
     * the first derived name.
     */
    public final GaEventBuilder fillScreenName() {
        String str = buildScreenName();
        if (str != null) {
            Logger.INSTANCE.log("*** GA screenName: " + str);
            setScreenName(str);
        }
        return this;
    }

    public final GaEventBuilder setChapter1(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.chapter1 = value;
        bundle.putString(GaParameter.CHAPTER_1.getValue(), value);
        return this;
    }

    public final GaEventBuilder setChapter2(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.chapter2 = value;
        bundle.putString(GaParameter.CHAPTER_2.getValue(), value);
        return this;
    }

    public final GaEventBuilder setChapter3(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.chapter3 = value;
        bundle.putString(GaParameter.CHAPTER_3.getValue(), value);
        return this;
    }

    /**
     * Click action, click category, device id, search values and visitor fields go only into the
     * bundle, because no derived name reads them.
     */
    public final GaEventBuilder setClickAction(String action) {
        Intrinsics.checkNotNullParameter(action, "action");
        bundle.putString(GaParameter.CLICK_ACTION.getValue(), action);
        return this;
    }

    public final GaEventBuilder setClickCategory(String category) {
        Intrinsics.checkNotNullParameter(category, "category");
        bundle.putString(GaParameter.CLICK_CATEGORY.getValue(), category);
        return this;
    }

    public final GaEventBuilder setClickLabel(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.clickLabel = value;
        bundle.putString(GaParameter.CLICK_LABEL.getValue(), value);
        return this;
    }

    public final GaEventBuilder setClickTitle(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.clickTitle = value;
        bundle.putString(GaParameter.CLICK_TITLE.getValue(), value);
        return this;
    }

    public final GaEventBuilder setDeviceId(String deviceId) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        bundle.putString(GaParameter.DEVICE_ID.getValue(), deviceId);
        return this;
    }

    public final GaEventBuilder setHasSearchResult(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        bundle.putString(GaParameter.HAS_SEARCH_RESULT.getValue(), value);
        return this;
    }

    public final GaEventBuilder setInternalSearchKeyword(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        bundle.putString(GaParameter.INTERNAL_SEARCH_KEYWORD.getValue(), value);
        return this;
    }

    public final GaEventBuilder setSiteName(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.siteName = value;
        bundle.putString(GaParameter.LEVEL2SITENAME.getValue(), value);
        return this;
    }

    public final GaEventBuilder setPageName(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.pageName = value;
        bundle.putString(GaParameter.PAGE_NAME.getValue(), value);
        return this;
    }

    /**
     * Writes the same value under both screen-name keys, so both are always sent together.
     */
    public final GaEventBuilder setScreenName(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.screenName = value;
        bundle.putString(GaParameter.SCREEN_NAME_GA3.getValue(), value);
        bundle.putString(GaParameter.SCREEN_NAME_GA4.getValue(), value);
        return this;
    }

    /**
     * Stored as an int, while every other parameter this builder writes is a string.
     */
    public final GaEventBuilder setVisitorCategory(int visitorCategory) {
        bundle.putInt(GaParameter.VISITOR_CATEGORY.getValue(), visitorCategory);
        return this;
    }

    public final GaEventBuilder setVisitorId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        bundle.putString(GaParameter.VISITOR_ID.getValue(), userId);
        return this;
    }
}
