package app.coroutines;

import al.h_2;

import kotlinx.coroutines.dispatch.a0_2;
import kotlinx.coroutines.dispatch.b2_2;

import hl.p_2;

import il.m0_2;

import io.c0_2;
import io.k0_2;

import uk.n_2;
import uk.o_2;

import yk.d_2;
import yk.g_2;

public abstract class CoroutineRunner {
    // Runs the block directly in the scope; a thrown error becomes the scope's exceptional result
    public static final Object runInScope(c0_2 scope, Object receiver, p_2 coroutineBlock) {
        Object object;
        Object state;
        try {
            object = ((p_2) m0_2.f(coroutineBlock, 2)).p(receiver, scope);
        } catch (Throwable error) {
            // A throw is wrapped like a normal result, so it also passes through scope.s0 below.
            object = new a0_2(error, false, 2, null);
        }
        Object suspended = zk.b_2.c();
        // The marker from zk.b_2.c() is returned in two cases: the block returned it, or s0
        // answered b2_2.b.
        if (object == suspended || (state = scope.s0(object)) == b2_2.b) {
            return suspended;
        }
        // A wrapped failure coming back from s0 is rethrown with its original throwable, not the
        // wrapper.
        if (state instanceof a0_2) {
            throw sneakyThrow(((a0_2) state).a);
        }
        return b2_2.h(state);
    }

    // Runs the block in the current thread with the continuation's context applied,
    // resuming the completion unless the block suspended
    public static final void startUndispatched(p_2 coroutineBlock, Object receiver, d_2 continuation) {
        // The block and the resume below both use this wrapped completion, not the raw
        // continuation.
        d_2 completion = h_2.a(continuation);
        Object result;
        try {
            g_2 context = continuation.e();
            Object previousState = k0_2.c(context, null);
            try {
                result = ((p_2) m0_2.f(coroutineBlock, 2)).p(receiver, completion);
            } finally {
                // The earlier context state is restored even if the block throws.
                k0_2.a(context, previousState);
            }
        } catch (Throwable error) {
            // Unlike CoroutineLauncher, a failure here is only passed to the completion and is not
            // rethrown.
            n_2.a_2 resultCompanion = n_2.a;
            completion.g(n_2.a(o_2.a(error)));
            return;
        }
        // When the marker comes back, the completion is not resumed here.
        if (result != zk.b_2.c()) {
            completion.g(n_2.a(result));
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
