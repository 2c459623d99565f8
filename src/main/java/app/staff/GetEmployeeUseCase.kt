/*
 * Delegates straight to StaffRepository.fetchProfile, adding no caching, mapping or error handling
 * of its own.
 */
package app.staff

import coroutines.UseCase
import login.StaffRepository

/**
 * The staff member signed in on this device.
 */
class GetEmployeeUseCase(
    private val staffRepository: StaffRepository
) : UseCase<Unit, Employee>() {

    override suspend fun execute(parameters: Unit): Employee {
        return staffRepository.fetchProfile()
    }
}
