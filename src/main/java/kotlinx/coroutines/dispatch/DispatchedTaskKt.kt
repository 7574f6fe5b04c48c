/*
 * Decides how a dispatched task resumes its continuation: in place, through its dispatcher, or on
 * the thread's unconfined event loop. dispatch picks the route from the mode. resume turns the
 * taken state into a Result and, when useMode is set, installs the coroutine's thread context
 * around the resume and restores it afterwards. resumeUnconfined runs the task and then drains the
 * unconfined events queued behind it.
 */
package kotlinx.coroutines.dispatch

import io.DispatchedContinuation
import io.NO_THREAD_ELEMENTS
import io.restoreThreadContext
import io.updateThreadContext
import kotlin.coroutines.Continuation

fun <T> DispatchedTask<T>.dispatch(mode: Int) {
    val delegate = delegate
    // mode 4 resumes in place instead of going through the dispatcher
    val undispatched = mode == 4
    // The task resumes directly when it is undispatched, when the delegate has no dispatcher, or
    // when the two modes differ in cancellability. For example, mode 0 against resumeMode 1 gives
    // false against true, so there is no dispatch.
    if (undispatched || delegate !is DispatchedContinuation<*> || isCancellableMode(mode) != isCancellableMode(resumeMode)) {
        resume(delegate, undispatched)
    } else {
        val dispatcher = delegate.dispatcher
        val context = delegate.context
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, this)
        } else {
            resumeUnconfined()
        }
    }
}

fun <T> DispatchedTask<T>.resume(delegate: Continuation<T>, useMode: Boolean) {
    val state = takeState()
    // An exception in the taken state yields a failure result; otherwise the state is unwrapped as
    // a success.
    val exception = getExceptionalResult(state)
    val resumed: Result<T> = if (exception != null) Result.failure(exception) else Result.success(getSuccessfulResult(state))
    if (!useMode) {
        delegate.resumeWith(resumed)
        return
    }

    @Suppress("UNCHECKED_CAST")
    delegate as DispatchedContinuation<T>
    val context = delegate.continuation.context
    val oldValue = updateThreadContext(context, delegate.countOrElement)
    val undispatchedCompletion =
        if (oldValue !== NO_THREAD_ELEMENTS) {
            // Only if some values were replaced
            delegate.continuation.prepareUndispatchedCoroutine(context, oldValue)
        } else
            null

    try {
        delegate.continuation.resumeWith(resumed)
    } finally {
        // The old thread context is restored unless an undispatched completion exists and its
        // clearThreadContext returns false.
        if (undispatchedCompletion == null
            || undispatchedCompletion.clearThreadContext()
        ) {
            restoreThreadContext(context, oldValue)
        }
    }
}

/**
 * Modes 1 and 2 count as cancellable; of these, only mode 2 is atomic.
 */
fun isCancellableMode(mode: Int): Boolean = mode == 1 || mode == 2

fun isAtomicMode(mode: Int): Boolean = mode == 2

private fun <T> DispatchedTask<T>.resumeUnconfined() {
    val eventLoop = ThreadLocalEventLoop.currentEventLoop()
    // An active loop on this thread gets the task queued instead of resumed here, so resumes do
    // not nest on the stack.
    if (eventLoop.isUnconfinedLoopActive) {
        // When unconfined loop is active -- dispatch continuation for execution
        eventLoop.dispatchUnconfined(this)
    } else {
        // The count is raised before resuming and lowered in finally, even when the resume or the
        // drain throws.
        eventLoop.incrementUseCount(unconfined = true)
        try {
            resume(delegate, useMode = true)
            while (eventLoop.processUnconfinedEvent()) {
                // process the queued events in this loop
            }
        } catch (e: Throwable) {
            // Handle all exceptions
            handleFatalException(e, null)
        } finally {
            eventLoop.decrementUseCount(unconfined = true)
        }
    }
}
