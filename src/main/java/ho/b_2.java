/*
 * Holds a single shared empty array of continuations that callers can reuse.
 */
package ho;

import kotlin.coroutines.Continuation;

public abstract class b_2 {
    public static final Continuation[] a = new Continuation[0];
}
