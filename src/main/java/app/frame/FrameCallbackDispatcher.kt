/*
 * Runs the frame lambda when Choreographer fires and resumes the waiting coroutine with its
 * result, or with any exception it threw.
 */
package app.frame

import android.view.Choreographer
import kotlinx.coroutines.CancellableContinuation

internal class FrameCallbackDispatcher<R>(
    private val continuation: CancellableContinuation<R>,
    private val onFrameNanos: (Long) -> R
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        val result = kotlin.runCatching { onFrameNanos(frameTimeNanos) }
        continuation.resumeWith(result)
    }
}
