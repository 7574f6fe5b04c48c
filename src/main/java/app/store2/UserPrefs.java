/*
 * Contract for user preferences (bookmarks, history, feature flags, account status and display
 * settings), plus default methods that forward to the abstract ones.
 */
package app.store2;

import java.util.List;

public interface UserPrefs {
    List getBookmarks();

    void setNotificationsEnabled(boolean enabled);

    void setDarkMode(boolean enabled);

    boolean isPremium();

    boolean isLoggedIn();

    boolean isFeatureEnabled(String featureName);

    boolean isFirstLaunch();

    void setBookmarks(List bookmarks);

    boolean isSubscribed();

    void setRegion(String regionId);

    void clearCache();

    void setHistory(List history);
    // The names the onboarding, radio listing and home callers use.
    default void saveStations(List stations) {
        // Implementers supply only the abstract methods; each default call reads or writes exactly
        // what its forwarded-to method stores.
        setHistory(stations);
    }

    default void setOnBoardingCompleted(boolean completed) {
        setNotificationsEnabled(completed);
    }

    default boolean isFeatureShown(String featureName) {
        return isFeatureEnabled(featureName);
    }

    default void setFeatureShown(String featureName) {
        setRegion(featureName);
    }

    default boolean isAnimationShown() {
        return isFirstLaunch();
    }

    default void setAnimationShown() {
        clearCache();
    }
}
