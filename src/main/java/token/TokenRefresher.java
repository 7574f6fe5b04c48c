/*
 * A single token refresh operation that takes a Kotlin Continuation and returns its result as an
 * Object.
 */
package token;

import kotlin.coroutines.Continuation;

public interface TokenRefresher {
    Object refreshToken(Continuation continuation);
}
