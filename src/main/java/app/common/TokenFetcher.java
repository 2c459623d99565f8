/*
 * Suspending contract that resumes with a token string.
 */
package app.common;

import kotlin.coroutines.Continuation;

public interface TokenFetcher {
    Object fetchToken(Continuation<? super String> continuation);
}
