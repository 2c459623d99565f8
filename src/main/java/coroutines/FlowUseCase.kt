/*
 * Both entry points return createFlow's flow with flowOn applied, so its upstream runs on the
 * chosen dispatcher while the collector keeps its own context. Nothing runs until the flow is
 * collected. Unlike UseCase, no exception is caught here, so a failing flow throws to the
 * collector.
 */
package coroutines

import app.network3.NetworkResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * A stream of the domain layer. Subclasses write [createFlow]; callers collect
 * `useCase(parameters)` or `useCase.execute(parameters)`, run on the given dispatcher.
 */
abstract class FlowUseCase<in P, R>(private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO) {

    operator fun invoke(parameters: P, dispatcher: CoroutineDispatcher = coroutineDispatcher): Flow<NetworkResult<R>> =
        execute(parameters, dispatcher)

    fun execute(parameters: P, dispatcher: CoroutineDispatcher = coroutineDispatcher): Flow<NetworkResult<R>> =
        createFlow(parameters).flowOn(dispatcher)

    protected abstract fun createFlow(parameters: P): Flow<NetworkResult<R>>
}
