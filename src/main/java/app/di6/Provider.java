/*
 * Supplies a coroutine context on demand; DefaultProvider returns the shared Default dispatcher.
 */
package app.di6;

import kotlin.coroutines.CoroutineContext;

public interface Provider {
    CoroutineContext obtain();
}
