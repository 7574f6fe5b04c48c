/*
 * Holds three distinct Symbol sentinels named NULL, UNINITIALIZED and DONE, shared as marker
 * values.
 */
package ho;

import kotlinx.coroutines.internal.Symbol;

public abstract class q_2 {
    public static final Symbol a = new Symbol("NULL");
    public static final Symbol b = new Symbol("UNINITIALIZED");
    public static final Symbol c = new Symbol("DONE");
}
