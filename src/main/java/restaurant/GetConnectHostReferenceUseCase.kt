/*
 * Returns the access token stored by StaffRepository as the host reference; the Unit parameter is
 * ignored.
 */
package restaurant

import coroutines.UseCase
import login.StaffRepository

/**
 * The host this device is paired with (shown on the About screen).
 */
class GetConnectHostReferenceUseCase(
    private val staffRepository: StaffRepository
) : UseCase<Unit, String>() {

    override suspend fun execute(parameters: Unit): String {
        return staffRepository.getAccessToken()
    }
}
