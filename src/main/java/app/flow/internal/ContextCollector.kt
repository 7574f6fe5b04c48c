package app.flow.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements

/**
 * Wrapper that emits each value to the wrapped collector in the given coroutine context,
 * together with its thread context elements.
 */
private class ContextCollector<T>(
    private val collector: FlowCollector<T>,
    private val context: CoroutineContext
) : FlowCollector<T> {
    /**
     * The elements and the lambda are built once per wrapper, so each emit reuses them instead of
     * rebuilding them per value.
     */
    private val contextElements = threadContextElements(context)
    private val collectorBlock: suspend (T) -> Unit = { value -> collector.emit(value) }

    override suspend fun emit(value: T) = collectWithContext(context, value, contextElements, collectorBlock)
}
