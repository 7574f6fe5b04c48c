/*
 * Holds the final state of a cancellable continuation: its result plus an optional cancel handler
 * and callback. It counts as cancelled once a cause is recorded. cancel runs the handler first and
 * then the callback, each with that cause.
 */
package kotlinx.coroutines.dispatch

private data class CompletedContinuation internal constructor(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: CancelHandler? = null,
    @JvmField val onCancellation: ((cause: Throwable) -> Unit)? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
) {
    val isCancelled: Boolean get() = cancelCause != null

    fun cancel(continuation: CancellableContinuationImpl<*>, cause: Throwable) {
        val handler = cancelHandler
        if (handler != null) continuation.callCancelHandler(handler, cause)
        val callback = onCancellation
        if (callback != null) continuation.callOnCancellation(callback, cause)
    }
}
