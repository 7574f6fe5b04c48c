/*
 * Contract storing the last sync time and setting a user ID.
 */
package app.store2;

public interface SyncPrefs {
    void setLastSyncTime(long time);

    long getLastSyncTime();

    void setUserId(String userId);
}
