/*
 * Helpers for running flow code in another coroutine context. b switches the thread context
 * elements to newContext and invokes the two-argument block with value and a v_2 continuation,
 * which reports newContext but resumes uCont. It then restores the old thread state and reports a
 * suspension to the debug probes. d returns u_2 and p_2 collectors unchanged and wraps any other
 * collector in x_2 with the context.
 */
package ho;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.ThreadContextKt;

public abstract class e_2 {
    public static final FlowCollector a(final FlowCollector collector, final CoroutineContext context) {
        return d(collector, context);
    }

    public static final Object b(CoroutineContext newContext, Object value, Object countOrElement, Function2 block, Continuation uCont) {
        // Restored in finally, so the thread's context elements revert even when block throws.
        Object oldState = ThreadContextKt.updateThreadContext(newContext, countOrElement);
        Object result;
        try {
            Continuation cont = new v_2(uCont, newContext);
            result = ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)).invoke(value, cont);
        } finally {
            ThreadContextKt.restoreThreadContext(newContext, oldState);
        }
        // Only a suspended result is reported to the debug probes; a direct value is returned
        // unchanged.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(uCont);
        }
        return result;
    }

    public static Object c(CoroutineContext newContext, Object value, Object countOrElement, Function2 block, Continuation uCont, int mask, Object marker) {
        // Default-argument form of b: bit 4 of mask replaces countOrElement with
        // threadContextElements(newContext).
        return b(newContext, value, (mask & 4) != 0 ? ThreadContextKt.threadContextElements(newContext) : countOrElement, block, uCont);
    }

    private static final FlowCollector d(FlowCollector collector, CoroutineContext context) {
        // Collectors of type u_2 or p_2 are returned unwrapped; all others get a new x_2 on each
        // call.
        if (!(collector instanceof u_2)) if (!(collector instanceof p_2)) return (FlowCollector) (new x_2(collector, context));
        return collector;
    }
}
