/*
 * Exposes the repository's login state as a flow and wraps every value, null included, in
 * NetworkResult.Success, so this flow never emits an error result itself.
 */
package login

import app.network3.NetworkResult
import coroutines.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveActiveStaffUseCase(
    private val staffRepository: StaffRepository,
) : FlowUseCase<Unit, Boolean?>() {
    override fun createFlow(parameters: Unit): Flow<NetworkResult<Boolean?>> {
        return staffRepository.observeLoginState()
            .map { NetworkResult.Success(it) }
    }
}
