package app.analytics

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * Watches the battery saver (power-save mode) and the data saver (background data restriction)
 * (ConnectivityMonitor). HomeViewModel reads them as its saver state (Disconnected while the
 * battery saver is on) and its ad state (Loaded while the data saver is on), through the members
 * under its own names below.
 */
interface ConnectivityObserver {

    fun refresh(context: Context)

    fun register(context: Context)

    fun unregister(context: Context)

    fun observePowerSaveState(lifecycleOwner: LifecycleOwner, observer: Observer<PowerSaveState>)

    fun observeDataSaverState(lifecycleOwner: LifecycleOwner, observer: Observer<DataSaverState>)

    /** Re-reads the states (MainActivity: on resume and on a station change). */
    fun initSaver(context: Context) = refresh(context)

    /** Registers the receivers (MainActivity: once, on create). */
    fun stopSaver(context: Context) = register(context)

    /** Unregisters them (MainActivity: on destroy, paired with stopSaver). */
    fun resumeSaver(context: Context) = unregister(context)

    fun observeSaverState(lifecycleOwner: LifecycleOwner, onChanged: (Status) -> Unit) =
        observePowerSaveState(lifecycleOwner) {
            onChanged(if (it == PowerSaveState.Enabled) Status.Disconnected else Status.Connected)
        }

    fun observeAdState(lifecycleOwner: LifecycleOwner, onChanged: (AdState) -> Unit) =
        observeDataSaverState(lifecycleOwner) {
            onChanged(if (it == DataSaverState.Enabled) AdState.Loaded else AdState.Idle)
        }

    enum class PowerSaveState { Enabled, Disabled }

    enum class DataSaverState { Enabled, Disabled, Whitelisted }

    sealed class Status {
        object Connected : Status()
        object Disconnected : Status()
    }

    sealed class AdState {
        object Idle : AdState()
        object Loaded : AdState()
    }
}
