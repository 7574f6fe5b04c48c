/*
 * Scope coroutine that treats a ChildCancelledException from a child as handled and returns true;
 * any other cause is passed to I, and I's result is returned.
 */
package ho;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.ChildCancelledException;
import kotlinx.coroutines.internal.ScopeCoroutine;

final class k_2 extends ScopeCoroutine {
    public k_2(CoroutineContext context, Continuation continuation) {
        super(context, continuation);
    }

    @Override
    public boolean childCancelled(Throwable e) {
        if (!(e instanceof ChildCancelledException)) return I(e);
        return true;
    }
}
