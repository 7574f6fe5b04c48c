/*
 * Fetches a remote JSON configuration and publishes it as a Bundle to lifecycle-aware observers.
 * The constructor gives Firebase Remote Config a one-hour minimum fetch interval and XML defaults.
 * fetchConfig fetches and activates the config. On success, onFetchComplete reads one string key,
 * parseConfig and toBundle turn its JSON into a Bundle, and the result is set on the LiveData that
 * observeConfig subscribes to. A failed fetch publishes nothing.
 */
package app.core2;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.R;
import app.settings.BaseViewModel;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfigViewModel extends BaseViewModel {
    private final FirebaseRemoteConfig remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
    private final MutableLiveData<Bundle> configLiveData = new MutableLiveData<>();

    public RemoteConfigViewModel() {
        this.remoteConfig.setConfigSettingsAsync(RemoteConfigKt.remoteConfigSettings(builder -> {
            Intrinsics.checkNotNullParameter(builder, "$this$remoteConfigSettings");
            // Passing false selects the non-debug branch, so TimeUnit yields one hour, 3600
            // seconds, as the minimum interval between fetches.
            builder.setMinimumFetchIntervalInSeconds(fetchIntervalSeconds(false));
            return Unit.INSTANCE;
        }));
        // The XML defaults answer reads until a fetched config has been activated.
        this.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
    }

    private void onFetchComplete(Task<Boolean> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // The listener was added without an executor, so it runs on the main thread, which
        // MutableLiveData.setValue requires.
        if (task.isSuccessful()) {
            String jsonString = RemoteConfigKt.get(this.remoteConfig, "tritonAndroidConfig").asString();
            Intrinsics.checkNotNullExpressionValue(jsonString, "asString(...)");
            this.configLiveData.setValue(parseConfig(jsonString));
            task.getResult();
        }
    }

    private long fetchIntervalSeconds(boolean isDebug) {
        // A debug caller would get 0, which removes the minimum interval.
        return !isDebug ? TimeUnit.HOURS.toSeconds(1L) : 0L;
    }

    private Bundle parseConfig(String jsonString) {
        Bundle bundle = new Bundle();
        // An empty string skips parsing and publishes an empty Bundle. If the JSON is malformed,
        // or if toBundle throws, the exception is sent to Crashlytics and the empty Bundle created
        // above is returned, because the assignment never completes.
        if (jsonString.length() > 0) {
            try {
                bundle = toBundle(new JSONObject(jsonString));
            } catch (Exception e) {
                FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(e);
            }
        }
        return bundle;
    }

    // Only boolean, string, integer, string-array and nested-object values are carried over.
    private Bundle toBundle(JSONObject jsonObject) throws JSONException {
        Bundle bundle = new Bundle();
        // Keys are visited in the JSONObject's iteration order, and each supported value becomes
        // one Bundle entry of matching type. Other values are skipped, such as 1.5, a number too
        // large for int, or JSON null.
        Iterator<String> oKeys = jsonObject.keys();
        Intrinsics.checkNotNullExpressionValue(oKeys, "keys(...)");
        while (oKeys.hasNext()) {
            String key = oKeys.next();
            Object osValue = jsonObject.get(key);
            if (osValue instanceof Boolean) {
                Intrinsics.checkNotNull(osValue);
                bundle.putBoolean(key, (Boolean) osValue);
            } else if (osValue instanceof String) {
                bundle.putString(key, (String) osValue);
            } else if (osValue instanceof Integer) {
                Intrinsics.checkNotNull(osValue);
                bundle.putInt(key, ((Number) osValue).intValue());
            } else if (osValue instanceof JSONArray) {
                // Every element is read with getString. If that throws, the exception leaves
                // toBundle, and parseConfig then discards the whole bundle.
                ArrayList<String> list = new ArrayList<>();
                JSONArray array = (JSONArray) osValue;
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    String item = array.getString(i);
                    Intrinsics.checkNotNullExpressionValue(item, "getString(...)");
                    list.add(item);
                }
                bundle.putStringArray(key, list.toArray(new String[0]));
            } else if (osValue instanceof JSONObject) {
                // The nested object is copied one level deep into a HashMap stored as a
                // Serializable. A failure here is recorded, only this key is dropped, and the
                // outer loop continues.
                try {
                    HashMap<String, Object> map = new HashMap<>();
                    Iterator<String> keys = ((JSONObject) osValue).keys();
                    Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                    while (keys.hasNext()) {
                        String innerKey = keys.next();
                        Intrinsics.checkNotNull(innerKey);
                        Object innerValue = ((JSONObject) osValue).get(innerKey);
                        Intrinsics.checkNotNullExpressionValue(innerValue, "get(...)");
                        map.put(innerKey, innerValue);
                    }
                    bundle.putSerializable(key, map);
                } catch (Exception e) {
                    FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(e);
                }
            }
        }
        return bundle;
    }

    public final void fetchConfig() {
        this.remoteConfig.fetchAndActivate().addOnCompleteListener(this::onFetchComplete);
    }

    public final void observeConfig(LifecycleOwner lifecycleOwner, Observer<Bundle> observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.configLiveData.observe(lifecycleOwner, observer);
    }
}
