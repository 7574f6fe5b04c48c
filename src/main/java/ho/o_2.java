/*
 * Singleton continuation with an empty coroutine context. Its resumeWith discards any result, so
 * resuming it has no effect.
 */
package ho;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.jetbrains.annotations.NotNull;

final class o_2 implements Continuation {
    public static final o_2 a = new o_2();
    private static final CoroutineContext b;

    static {
        b = (CoroutineContext) EmptyCoroutineContext.INSTANCE;
    }

    private o_2() {
    }

    @NotNull
    public CoroutineContext getContext() {
        return b;
    }

    public void resumeWith(@NotNull Object result) {
    }
}
