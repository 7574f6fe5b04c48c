/*
 * Static helpers that start a coroutine block, with or without a receiver. Any Throwable thrown
 * while starting is first passed to the completion's g as a failed result, then rethrown
 * unchecked, so both the completion and the caller see the same error.
 */
package app.coroutines;

import hl.l_2;
import hl.p_2;

import io.j_2;

import uk.n_2;
import uk.o_2;
import uk.w_2;

import yk.d_2;

public abstract class CoroutineLauncher {
    public static final void startCoroutine(p_2 coroutineBlock, Object receiver, d_2 completion, l_2 booleanCallback) {
        try {
            j_2.b(zk.b_2.b(zk.b_2.a(coroutineBlock, receiver, completion)), n_2.a(w_2.a), booleanCallback);
        } catch (Throwable error) {
            resumeWithFailure(completion, error);
        }
    }

    public static void startCoroutineDefault(p_2 coroutineBlock, Object receiver, d_2 completion, l_2 booleanCallback, int mask, Object unused) {
        // Bit 4 of mask drops the callback: mask 4 or 5 starts with null, while mask 3 keeps the
        // callback because 3 & 4 is 0; the unused argument is ignored.
        if ((mask & 4) != 0) {
            booleanCallback = null;
        }
        startCoroutine(coroutineBlock, receiver, completion, booleanCallback);
    }

    public static final void startUnit(d_2 coroutine, d_2 completion) {
        try {
            j_2.c(zk.b_2.b(coroutine), n_2.a(w_2.a), null, 2, null);
        } catch (Throwable error) {
            resumeWithFailure(completion, error);
        }
    }

    // Resumes the completion with the failure, then rethrows it to the caller
    private static final void resumeWithFailure(d_2 completion, Throwable error) {
        n_2.a_2 resultCompanion = n_2.a;
        completion.g(n_2.a(o_2.a(error)));
        // sneakyThrow never returns, because its body throws; the throw here only satisfies the
        // compiler.
        throw sneakyThrow(error);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
