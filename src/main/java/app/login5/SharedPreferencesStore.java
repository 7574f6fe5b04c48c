/*
 * Concrete preference store backed by one SharedPreferences instance given at construction. Every
 * inherited read and write goes through that same object.
 */
package app.login5;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesStore extends AbstractPreferenceStore {
    private SharedPreferences sharedPreferences;

    @Override
    public SharedPreferences getPreferences() {
        return this.sharedPreferences;
    }
    public SharedPreferencesStore(SharedPreferences sharedPreferences) {
        super();
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }
}
