/*
 * Maps each analytics parameter to the key string used in the event Bundle. GaEventBuilder calls
 * getValue for the key, so changing a string here changes the key sent for that parameter.
 */
package analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GaParameter {
    LEVEL2SITENAME("level2SiteName"),
    CHAPTER_1("chapter1"),
    CHAPTER_2("chapter2"),
    CHAPTER_3("chapter3"),
    /**
     * This key and SCREEN_NAME_GA4 below are always written together with the same value by
     * GaEventBuilder.setScreenName.
     */
    SCREEN_NAME_GA3("screenName"),
    SCREEN_NAME_GA4("screen_name"),
    PAGE_NAME("pageName"),
    CONTENT_TYPE("contentType"),
    CONTENT_CATEGORY("contentCategory"),
    URL("url"),
    ARTICLE_AUTHOR_NAME("articleAuthorName"),
    ARTICLE_ID("articleId"),
    DEVICE_ID("deviceId"),
    LOTAME_ID("lotameId"),
    VISITOR_ID("visitorId"),
    VISITOR_CATEGORY("visitorCategory"),
    CLICK_TITLE("clickTitle"),
    CLICK_LABEL("clickLabel"),
    CLICK_CATEGORY("clickCategory"),
    CLICK_ACTION("clickAction"),
    PUBLICATION_DATE("publicationDate"),
    SERVICE_FLAG("svc"),
    INTERNAL_SEARCH_KEYWORD("internalSearchKeyword"),
    HAS_SEARCH_RESULT("hasSearchResults"),
    SOURCE("source"),
    MEDIUM("medium"),
    CAMPAIGN("campaign"),
    TERM("term"),
    CONTENT("content"),
    PAGINATION("pagination"),
    FROM("from");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    GaParameter(String str) {
        this.value = str;
    }

    /**
     * Returns the Bundle key, which differs from the constant name.
     */
    public final String getValue() {
        return this.value;
    }
}
