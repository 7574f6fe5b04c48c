/*
 * Swallows an AbortFlowException only when its field a is this very collector, compared by
 * reference; otherwise rethrows it.
 */
package ho;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.flow.internal.AbortFlowException;

public abstract class m_2 {
    public static final void a(AbortFlowException e, FlowCollector collector) {
        if (e.a != collector) throw e;
    }
}
