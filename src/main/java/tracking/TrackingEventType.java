package tracking;

/**
 * The kinds of analytics events AnalyticsTracker logs: a click, or a search made inside the app.
 */
public enum TrackingEventType {
    CLICK_EVENT,
    INTERNAL_SEARCH_EVENT
}
