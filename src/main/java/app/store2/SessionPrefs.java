package app.store2;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public interface SessionPrefs {
    void setNewsletterOptIn(boolean optedIn);

    Observable getAccount();

    /**
     * The user id is a long here, unlike the String taken by SyncPrefs.
     */
    long getUserId();

    long getExpiry();

    List getDevices();

    void setExpiry(long expiryTime);

    /** Stores the sleep timer's picked duration, which getExpiry reads. */
    void setDuration(long durationMillis);
}
