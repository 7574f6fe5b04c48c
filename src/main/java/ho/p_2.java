/*
 * Singleton FlowCollector that drops every emitted value and returns Unit at once, never
 * suspending.
 */
package ho;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class p_2 implements FlowCollector {
    public static final p_2 a = new p_2();

    private p_2() {
    }

    public Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
