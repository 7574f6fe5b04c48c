package app.flow.internal

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn

/**
 * Runs the given block in a new flow coroutine scope and returns its result.
 */
suspend fun <R> runFlowBlock(block: suspend CoroutineScope.() -> R): R =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val coroutine = FlowScopeCoroutine(continuation.context, continuation)
        // The block starts on the caller's thread without dispatch. If it finishes without
        // suspending, its result is returned directly; otherwise the caller resumes through the
        // continuation.
        coroutine.startUndispatchedOrReturn(coroutine, block)
    }

/**
 * Builds a Flow using the given block with a CoroutineScope receiver.
 * This provides access to the coroutine scope inside the flow builder.
 *
 * @param T The type of values this flow emits
 * @param block The block to build the flow, with CoroutineScope and FlowCollector receivers
 * @return A new Flow that will execute the given block when collected
 */
fun <T> buildFlow(block: suspend CoroutineScope.(FlowCollector<T>) -> Unit): Flow<T> {
    // Every collect call runs the block afresh in its own scope, so collectors never share a
    // scope.
    return object : Flow<T> {
        override suspend fun collect(collector: FlowCollector<T>) {
            // Run the block in a coroutine scope with the given collector
            runFlowBlock { block(collector) }
        }
    }
}
