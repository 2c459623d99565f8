/*
 * invoke delegates to the public execute, which runs the subclass's execute on the dispatcher and
 * wraps the outcome.
 */
package coroutines

import app.network3.NetworkResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * One action of the domain layer. Subclasses write [execute] (parameters in, result out, throwing
 * on failure); callers run it as `useCase(parameters)` or `useCase.execute(parameters)`, on the
 * given dispatcher, and get the result or the failure as a [NetworkResult].
 */
abstract class UseCase<in P, R>(private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO) {

    suspend operator fun invoke(parameters: P, dispatcher: CoroutineDispatcher = coroutineDispatcher): NetworkResult<R> =
        execute(parameters, dispatcher)

    suspend fun execute(parameters: P, dispatcher: CoroutineDispatcher = coroutineDispatcher): NetworkResult<R> =
        try {
            // Inside this class the one-argument call resolves to the protected execute, since
            // Kotlin prefers a candidate that needs no default arguments.
            withContext(dispatcher) { NetworkResult.Success(execute(parameters)) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            NetworkResult.Failure(e)
        }

    protected abstract suspend fun execute(parameters: P): R
}
