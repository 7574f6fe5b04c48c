/*
 * Implements the PreferenceStore contract on top of Android SharedPreferences, and leaves only the
 * choice of preferences object to subclasses through getPreferences. Every read and write looks
 * that object up again, and every key must be non-null.
 */
package app.login5;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import login.data.PreferenceStore;

public abstract class AbstractPreferenceStore implements PreferenceStore {

    /**
     * Called on every get and set, so a subclass must return a usable instance from construction
     * onward. The returned value is not cached here.
     */
    public abstract SharedPreferences getPreferences();

    public AbstractPreferenceStore() {
    }

    @Override
    public String getString(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A missing key falls back to the empty string, so callers get a non-null value rather
        // than null.
        String string = getPreferences().getString(key, "");
        Intrinsics.checkNotNull(string);
        return string;
    }

    @Override
    public void setBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // apply() updates the in-memory values at once and writes to disk in the background. A
        // read that follows sees the new value, but a failed disk write is not reported. setInt
        // and setString below work the same way.
        getPreferences().edit()
                .putBoolean(key, value)
                .apply();
    }

    @Override
    public void setInt(String key, int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        getPreferences().edit()
                .putInt(key, value)
                .apply();
    }

    @Override
    public void setString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        getPreferences().edit()
                .putString(key, value)
                .apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getPreferences().getBoolean(key, defaultValue);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getPreferences().getInt(key, defaultValue);
    }

}
