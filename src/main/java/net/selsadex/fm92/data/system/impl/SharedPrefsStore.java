/*
 * Wraps one SharedPreferences instance behind typed read and write helpers for boolean, long and
 * String values, each addressed by a string key. Subclasses share the store only through these
 * final methods. Each write opens its own editor and finishes with apply, so the new value is
 * visible to reads at once and is saved to disk in the background.
 */
package net.selsadex.fm92.data.system.impl;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public abstract class SharedPrefsStore {

    private final SharedPreferences prefs;

    public SharedPrefsStore(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.prefs = prefs;
    }

    public final boolean readBoolean(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.prefs.getBoolean(key, defaultValue);
    }

    public final long readLong(String key, long defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.prefs.getLong(key, defaultValue);
    }

    /**
     * Both key and default must be non-null. Because writeString also rejects null values, a
     * string stored through this class is never null.
     */
    public final String readString(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        return this.prefs.getString(key, defaultValue);
    }

    /**
     * Each write builds a separate editor, so several writes in a row are applied one by one
     * rather than as a single batch.
     */
    public final void writeBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.prefs.edit().putBoolean(key, value).apply();
    }

    public final void writeLong(String key, long value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.prefs.edit().putLong(key, value).apply();
    }

    public final void writeString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.prefs.edit().putString(key, value).apply();
    }
}
