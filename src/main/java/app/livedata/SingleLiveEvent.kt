package app.livedata

import androidx.lifecycle.c0_2
import androidx.lifecycle.d0_2
import androidx.lifecycle.t_2
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A single live event that can only be consumed once.
 */
class SingleLiveEvent : c0_2<Any>() {
    /**
     * Every o call sets this and the first wrapper to win compareAndSet clears it, so with several
     * observers only one receives each value.
     */
    private val mPending = AtomicBoolean(false)

    override fun i(owner: t_2, observer: d0_2<in Any>) {
        g()

        // Deliver each value to the wrapped observer at most once
        super.i(owner, d0_2 { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.a(t)
            }
        })
    }

    override fun o(value: Any?) {
        mPending.set(true)
        super.o(value)
    }

    companion object {
        private val TAG = "SingleLiveEvent"
    }
}
