/*
 * Integer StateFlow built on SharedFlowImpl with replay 1 and DROP_OLDEST overflow; the
 * constructor emits the initial value, so a value is present from the start.
 */
package ho;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.StateFlow;

final class w_2 extends SharedFlowImpl implements StateFlow {
    public w_2(int initial) {
        super(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
        tryEmit(initial);
    }

    @Override
    public Integer getValue() {
        synchronized (this) {
            return ((Number) N()).intValue();
        }
    }

    /**
     * Reads and emits under one lock, so two b0 calls on the same instance do not interleave: with
     * value 3, b0(2) emits 5. The int sum wraps on overflow, so MAX_VALUE plus 1 becomes
     * MIN_VALUE.
     */
    public final boolean b0(int delta) {
        synchronized (this) {
            int currentValue = ((Number) N()).intValue();
            return tryEmit(currentValue + delta);
        }
    }
}
