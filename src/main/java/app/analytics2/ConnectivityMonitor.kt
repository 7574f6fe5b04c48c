/*
 * Tracks whether battery saver and Data Saver are on, and publishes each state as LiveData for
 * lifecycle-bound observers. register seeds both values and then subscribes two broadcast
 * receivers, each of which recomputes its state and pushes it. unregister detaches both receivers,
 * so it has to follow a register on the same context. refresh recomputes battery saver and
 * re-emits the current values. All writes go through setValue, so these calls have to run on the
 * main thread, where receivers registered without a handler also run.
 */
package app.analytics2

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.PowerManager
import android.provider.Settings

import androidx.core.content.ContextCompat
import androidx.core.net.ConnectivityManagerCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData

import app.analytics.ConnectivityObserver

import timber.log.Timber

internal class ConnectivityMonitor : ConnectivityObserver {

    /**
     * Holds the latest battery saver result. It is empty until register or refresh first sets it,
     * and observers receive nothing before then.
     */
    private val powerSaveState = MutableLiveData<ConnectivityObserver.PowerSaveState>()
    /**
     * Holds the latest Data Saver result. Only register and networkReceiver compute it; refresh
     * only re-emits it.
     */
    private val networkState = MutableLiveData<ConnectivityObserver.DataSaverState>()

    @SuppressLint("NewApi")
    override fun refresh(context: Context) {
        powerSaveState.o(if (isBatterySaverOn(context)) ConnectivityObserver.PowerSaveState.Enabled else ConnectivityObserver.PowerSaveState.Disabled)
        // Setting a value again, even an equal one, dispatches it anew to active observers, and
        // this is how refresh pushes the current states out.
        powerSaveState.o(powerSaveState.e())
        networkState.o(networkState.e())
    }

    @SuppressLint("InlinedApi")
    override fun register(context: Context) {
        // Both values are seeded before listening starts, so observers that are already attached
        // get a state without waiting for a broadcast.
        powerSaveState.o(if (isBatterySaverOn(context)) ConnectivityObserver.PowerSaveState.Enabled else ConnectivityObserver.PowerSaveState.Disabled)
        networkState.o(getNetworkType(context))

        val filter = IntentFilter().apply {
            addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)
            // The vendor actions are added next to the platform action. The receiver ignores which
            // action fired and re-reads the state every time.
            addAction("huawei.intent.action.POWER_MODE_CHANGED_ACTION")
            addAction("miui.intent.action.POWER_SAVE_MODE_CHANGED")
        }
        ContextCompat.registerReceiver(context, powerSaveReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)

        val backgroundFilter = IntentFilter().apply {
            addAction(ConnectivityManager.ACTION_RESTRICT_BACKGROUND_CHANGED)
        }
        @Suppress("UnspecifiedRegisterReceiverFlag")
        context.registerReceiver(networkReceiver, backgroundFilter)
    }

    override fun observePowerSaveState(lifecycleOwner: LifecycleOwner, observer: Observer<ConnectivityObserver.PowerSaveState>) {
        powerSaveState.i(lifecycleOwner, observer)
    }

    override fun unregister(context: Context) {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so a matching register call must come first.
        context.unregisterReceiver(powerSaveReceiver)
        context.unregisterReceiver(networkReceiver)
    }

    override fun observeDataSaverState(lifecycleOwner: LifecycleOwner, observer: Observer<ConnectivityObserver.DataSaverState>) {
        networkState.i(lifecycleOwner, observer)
    }

    private val powerSaveReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            powerSaveState.o(if (isBatterySaverOn(context)) ConnectivityObserver.PowerSaveState.Enabled else ConnectivityObserver.PowerSaveState.Disabled)
        }
    }

    private val networkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            networkState.o(getNetworkType(context))
        }
    }

    // Maps the background data restriction (Data Saver) status.
    private fun getNetworkType(context: Context): ConnectivityObserver.DataSaverState {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Any status outside the three known constants falls back to Disabled. Whitelisted means
        // Data Saver is on but this app is exempt from it.
        return when (ConnectivityManagerCompat.getRestrictBackgroundStatus(connectivityManager)) {
            ConnectivityManagerCompat.RESTRICT_BACKGROUND_STATUS_DISABLED -> ConnectivityObserver.DataSaverState.Disabled
            ConnectivityManagerCompat.RESTRICT_BACKGROUND_STATUS_WHITELISTED -> ConnectivityObserver.DataSaverState.Whitelisted
            ConnectivityManagerCompat.RESTRICT_BACKGROUND_STATUS_ENABLED -> ConnectivityObserver.DataSaverState.Enabled
            else -> ConnectivityObserver.DataSaverState.Disabled
        }
    }

    @SuppressLint("NewApi")
    private fun isBatterySaverOn(context: Context): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager

            // This check comes first, so an app exempt from battery optimizations reports false
            // even while system power saving is on.
            if (powerManager.isIgnoringBatteryOptimizations(context.packageName)) {
                return false
            }

        if (powerManager.isPowerSaveMode) {
            return true
        }

// Huawei battery-saver mode
        if (Build.MANUFACTURER.equals("HUAWEI", true)) {
            // Reached only when the platform flag is off. On Huawei devices a SmartModeStatus
            // value of 4 counts as on, and an absent setting gives the default of -1, which yields
            // false.
            return try {
                val smartModeStatus = Settings.System.getInt(context.contentResolver, "SmartModeStatus", -1)
                smartModeStatus == 4
            } catch (e: Settings.SettingNotFoundException) {
                Timber.e(e)
                false
            }
        }

// Xiaomi battery-saver mode
        if (Build.MANUFACTURER.equals("XIAOMI", true)) {
            // On Xiaomi devices a POWER_SAVE_MODE_OPEN value of 1 counts as on, and the -1 default
            // covers an absent setting.
            return try {
                val miuiPowerSaveMode = Settings.System.getInt(context.contentResolver, "POWER_SAVE_MODE_OPEN", -1)
                miuiPowerSaveMode == 1
            } catch (e: Settings.SettingNotFoundException) {
                Timber.e(e)
                false
            }
        }
        // Other manufacturers rely only on the exemption and platform flag checked above.
        return false
    }
}

/**
 * MutableLiveData's setValue, getValue and observe under the short names the calls above use.
 */
private fun <T> MutableLiveData<T>.o(value: T?) = setValue(value)

private fun <T> MutableLiveData<T>.e(): T? = getValue()

private fun <T> MutableLiveData<T>.i(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)
