package app.home2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.logging.Logger
import app.settings.BaseViewModel
import app.store2.SessionPrefs
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Timer
import kotlin.math.max
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PlayerViewModel : BaseViewModel(), KoinComponent {

    private val settings: SessionPrefs by inject()

    val playingState: LiveData<Boolean>
    private val remainingTime: LiveData<Long>

    private var ticker = AlarmScheduler()
    private var timer: Timer? = null

    init {
        playingState = MutableLiveData<Boolean>().apply {
            // Seeded from the current value so observers get a state before the subscription below
            // emits.
            value = settings.timerRunning().value
        }
        remainingTime = MutableLiveData<Long>().apply {
            // While the timer runs, remaining time is the end time minus now, floored at zero. End
            // 10_000 and now 12_000 give 0, not -2_000. When the timer is stopped, the full
            // configured duration is shown instead.
            value = if (settings.timerRunning().value == true) {
                max(
                    settings.timerEndTime() - System.currentTimeMillis(),
                    0L
                )
            } else {
                settings.timerDuration()
            }
        }

        // Emissions are delivered on the main thread because LiveData.value may only be set there.
        // Errors leave playingState at its last value.
        disposables.add(
            settings.timerRunning()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (playingState as MutableLiveData<Boolean>).value = it },
                    { }
                )
        )

    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any timer so it cannot fire after the ViewModel is gone.
        stopTicker()

    }

    /**
     * Does nothing but log when no timer exists.
     */
    fun stopTicker() {
        timer?.cancel()
        Logger.forest.info("ticker stopped")
    }
}
