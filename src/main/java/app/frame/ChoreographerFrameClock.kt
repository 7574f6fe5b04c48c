/*
 * Suspends a coroutine until the main thread's Choreographer delivers the next frame, then returns
 * what the lambda computes from that frame time; cancelling the wait removes the pending callback.
 */
package app.frame

import android.view.Choreographer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * [MonotonicFrameClock] driven by the main thread's [Choreographer].
 */
internal object ChoreographerFrameClock : MonotonicFrameClock {

    /**
     * getInstance is per-thread, so it is fetched on the main thread; first use from another
     * thread blocks until that runs.
     */
    private val choreographer = runBlocking(Dispatchers.Main.immediate) {
        Choreographer.getInstance()
    }

    override suspend fun <R> withFrameNanos(
        onFrameNanos: (Long) -> R
    ): R = suspendCancellableCoroutine { co ->
        val callback = FrameCallbackDispatcher(co, onFrameNanos)
        choreographer.postFrameCallback(callback)
        co.invokeOnCancellation {
            choreographer.removeFrameCallback(callback)
        }
    }
}
