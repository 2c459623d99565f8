/*
 * Declares token and session operations: suspend checks and actions that complete with a Boolean
 * or Unit, plus a status stream for a given name with each value wrapped in NetworkResult.
 */
package app.mqtt;

import app.network3.NetworkResult;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface TokenRepository {
    Object isLoggedIn(Continuation<? super Boolean> continuation);

    Object logout(Continuation<? super Unit> continuation);

    Object refreshToken(Continuation<? super Unit> continuation);

    Flow<NetworkResult<String>> observeStatus(String name);
}
