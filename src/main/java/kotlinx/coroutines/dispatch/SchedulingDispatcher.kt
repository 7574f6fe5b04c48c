/*
 * A coroutine context element, found under its companion key, that carries a mutable active flag.
 */
package kotlinx.coroutines.dispatch

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SchedulingDispatcher : AbstractCoroutineContextElement(SchedulingDispatcher) {

    companion object Key : CoroutineContext.Key<SchedulingDispatcher>

    @JvmField
    var active: Boolean = false
}
