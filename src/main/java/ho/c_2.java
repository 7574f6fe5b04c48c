/*
 * Abstract base declaring two operations on an owner object: one returns an array of
 * continuations, the other a boolean.
 */
package ho;

import kotlin.coroutines.Continuation;

public abstract class c_2 {
    public abstract Continuation[] b(Object owner);

    public abstract boolean a(Object owner);
}
