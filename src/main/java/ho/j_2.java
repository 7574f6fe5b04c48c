/*
 * Carries a Throwable in field a alongside a coroutine context b, and answers all four context
 * operations (get, fold, plus, minusKey) by delegating to b, so it acts as b does wherever a
 * context is read.
 */
package ho;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class j_2 implements CoroutineContext {
    public final Throwable a;
    private final CoroutineContext b;

    public j_2(Throwable a, CoroutineContext b) {
        super();
        this.a = a;
        this.b = b;
    }

    @Nullable
    public Element get(@NotNull Key key) {
        return this.b.get(key);
    }

    public Object fold(Object initial, @NotNull Function2 operation) {
        return this.b.fold(initial, operation);
    }

    @NotNull
    public CoroutineContext plus(@NotNull CoroutineContext context) {
        // plus and minusKey return b's own results, so the Throwable in a does not carry over into
        // the new context.
        return this.b.plus(context);
    }

    @NotNull
    public CoroutineContext minusKey(@NotNull Key key) {
        return this.b.minusKey(key);
    }
}
