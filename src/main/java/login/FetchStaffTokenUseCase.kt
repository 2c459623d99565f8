/*
 * Fetches a staff token for a code through StaffRepository, passing MobilePathProvider's
 * requiresAuth as the auth flag.
 */
package login;

import app.common.MobilePathProvider;
import core.NetworkStateRepository;
import coroutines.UseCase;
import api.ApiException;

class FetchStaffTokenUseCase(
    private val staffRepository: StaffRepository,
    private val networkStateRepository: NetworkStateRepository,
    private val buildConfigProvider: MobilePathProvider,
): UseCase<String,String>() {

    override suspend fun execute(parameter: String): String {
        // When offline, the call fails fast with ApiException and never reaches the repository.
        if (!networkStateRepository.isOnline()) {
            throw ApiException()
        }
        return staffRepository.fetchToken(parameter,buildConfigProvider.requiresAuth())
    }
}
