/*
 * Continuation that substitutes its own coroutine context b while forwarding every resume to the
 * wrapped continuation a. It stays in the coroutine stack-frame chain by exposing a as the caller
 * frame when a is a frame. It adds no stack trace element of its own.
 */
package ho;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class v_2 implements Continuation, CoroutineStackFrame {
    private final Continuation a;
    private final CoroutineContext b;

    public v_2(Continuation a, CoroutineContext b) {
        this.a = a;
        this.b = b;
    }

    @NotNull public CoroutineContext getContext() {
        return b;
    }

    @Nullable public CoroutineStackFrame getCallerFrame() {
        return a instanceof CoroutineStackFrame ? (CoroutineStackFrame) a : null;
    }

    @Nullable public StackTraceElement getStackTraceElement() {
        return null;
    }

    public void resumeWith(@NotNull Object value) {
        a.resumeWith(value);
    }
}
