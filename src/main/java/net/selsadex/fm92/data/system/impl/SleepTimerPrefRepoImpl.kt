/*
 * Keeps sleep-timer settings in SharedPreferences and turns the toggle key into an Rx stream. Each
 * subscription to sleepToggleObservable runs subscribeSleepToggle. That emits the current toggle
 * value, registers a change listener that forwards later changes of that key, and unregisters the
 * listener when the subscription is disposed. Durations and the target time are plain long reads
 * and writes.
 */
package net.selsadex.fm92.data.system.impl

import android.content.SharedPreferences
import app.color.TimerData
import app.podcast.util2.AppResourceIds
import app.store2.SessionPrefs
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import java.util.concurrent.TimeUnit

/**
 * [SleepTimerPrefRepoImpl] read/write user shared preferences
 * [prefs] - PreferenceStorage
 */
class SleepTimerPrefRepoImpl(private val prefs: SharedPreferences) : SharedPrefsStore(prefs),
    SessionPrefs {

    /**
     * The first onNext gives a new subscriber the current value before any change arrives, and
     * setCancellable ties the listener's removal to disposal.
     */
    private fun subscribeSleepToggle(
        repo: SleepTimerPrefRepoImpl,
        emitter: ObservableEmitter<Boolean>
    ) {
        // save handler
        val prefChangedListener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
            onSleepToggleChanged(emitter, preferences, key)
        }

        // enable auto unsubscribe
        emitter.setCancellable {
            unsubscribeSleepToggle(repo, prefChangedListener)
        }

        // add current event, notifications are callback based
        emitter.onNext(repo.readBoolean("net.selsadex.fm92.PREF_SLEEP_TOGGLE", false))

        // wrap callback to subscribe pattern
        repo.prefs.registerOnSharedPreferenceChangeListener(prefChangedListener)
    }

    private fun onSleepToggleChanged(
        emitter: ObservableEmitter<Boolean>,
        repo: SharedPreferences,
        key: String?
    ) {
        // Only the toggle key emits; other keys, and a null key such as Android passes when
        // preferences are cleared, are ignored.
        when (key)
        {
            "net.selsadex.fm92.PREF_SLEEP_TOGGLE" -> {
                emitter.onNext(repo.getBoolean(key, false))
            }
            else -> {

            }
        }
    }

    private fun unsubscribeSleepToggle(
        repo: SleepTimerPrefRepoImpl,
        prefChangedListener: SharedPreferences.OnSharedPreferenceChangeListener
    ) {
        repo.prefs.unregisterOnSharedPreferenceChangeListener(
            prefChangedListener
        )
    }

    /**
     * constant values
     */
    companion object {
        /**
         * 30 minutes = 1,800,000 ms, returned by expiry while "PREF_SLEEP_TIME" is unset; nothing
         * but setDuration writes that key.
         */
        val DEFAULT_SLEEP_TIME = TimeUnit.MINUTES.toMillis(30) // ms
        /**
         * 0 ms, which is what getUserId returns while the target is unset.
         */
        val DEFAULT_SLEEP_TARGET = TimeUnit.MINUTES.toMillis(0)
    }


    override fun getDevices(): List<TimerData> {
        // Values are in ms; for example, 15 minutes is 900,000, and 0 is the off option.
        return listOf(
            TimerData(0, AppResourceIds.sleepTimerOff),
            TimerData(TimeUnit.MINUTES.toMillis(5), AppResourceIds.sleepTimer5Min),
            TimerData(TimeUnit.MINUTES.toMillis(10), AppResourceIds.sleepTimer10Min),
            TimerData(TimeUnit.MINUTES.toMillis(15), AppResourceIds.sleepTimer15Min),
            TimerData(TimeUnit.MINUTES.toMillis(30), AppResourceIds.sleepTimer30Min),
            TimerData(TimeUnit.MINUTES.toMillis(45), AppResourceIds.sleepTimer45Min),
            TimerData(TimeUnit.MINUTES.toMillis(60), AppResourceIds.sleepTimer60Min)
        )
    }

    override fun setExpiry(sleepEnd: Long) {
        // Negative times are stored as 0.
        writeLong("net.selsadex.fm92.PREF_SLEEP_TARGET", sleepEnd.coerceAtLeast(0))
    }

    override fun setDuration(durationMillis: Long) {
        writeLong("net.selsadex.fm92.PREF_SLEEP_TIME", durationMillis)
    }

    /**
     * Observable.create runs the lambda once per subscriber, so each subscriber gets its own
     * listener.
     */
    private val sleepToggleObservable: Observable<Boolean> =
        Observable.create { emitter: ObservableEmitter<Boolean> ->
            subscribeSleepToggle(this, emitter)
        }


    override fun setNewsletterOptIn(optIn: Boolean) {
        // A changed value is forwarded to every live subscription of getAccount.
        writeBoolean("net.selsadex.fm92.PREF_SLEEP_TOGGLE", optIn)
    }


    override fun getAccount(): Observable<Boolean>
        = sleepToggleObservable

    /**
     * Reads the key that setExpiry writes.
     */
    override fun getUserId(): Long
        = readLong("net.selsadex.fm92.PREF_SLEEP_TARGET", DEFAULT_SLEEP_TARGET)

    /**
     * Reads the key that setDuration writes, defaulting to DEFAULT_SLEEP_TIME.
     */
    override fun getExpiry(): Long
        = readLong(
            "net.selsadex.fm92.PREF_SLEEP_TIME", DEFAULT_SLEEP_TIME)
}
