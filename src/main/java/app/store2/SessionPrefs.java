package app.store2;

import java.util.List;

import uj.o_2;

public interface SessionPrefs {
    void setNewsletterOptIn(boolean optedIn);

    o_2 getAccount();

    /**
     * The user id is a long here, unlike the String taken by SyncPrefs.
     */
    long getUserId();

    long getExpiry();

    List getDevices();

    void setExpiry(long expiryTime);
}
