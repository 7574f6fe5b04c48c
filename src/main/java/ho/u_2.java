/*
 * FlowCollector that forwards each emitted value to a SendChannel, suspending when the send
 * suspends.
 */
package ho;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;

public final class u_2 implements FlowCollector {
    private final SendChannel a;

    public u_2(SendChannel a) {
        this.a = a;
    }

    public Object emit(Object value, Continuation continuation) {
        Object result = this.a.send(value, continuation);
        // Passes the suspended marker through so the caller suspends along with send; any other
        // send result is reported as Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
