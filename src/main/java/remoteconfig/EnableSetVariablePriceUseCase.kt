/*
 * Stateless: each call asks ConfigRepository again and nothing is cached here.
 */
package remoteconfig

import coroutines.UseCase

/**
 * Whether staff may set the price of a variable-price item while ordering (remote config
 * enable_set_variable_price).
 */
class EnableSetVariablePriceUseCase(
    private val configRepository: ConfigRepository
) : UseCase<Unit, Boolean>() {

    override suspend fun execute(parameters: Unit): Boolean = configRepository.isSetVariablePriceEnabled()
}
