/*
 * Reports whether a staff member is logged in by asking StaffRepository; it takes no input.
 */
package login;

import coroutines.UseCase;

class IsStaffAuthenticatedUseCase(
    private val staffRepository: StaffRepository
) : UseCase<Unit, Boolean>() {
    override suspend fun execute(parameter: Unit): Boolean {
        return staffRepository.isLoggedIn()
    }
}
