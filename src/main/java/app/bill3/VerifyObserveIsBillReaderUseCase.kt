package app.bill3

import app.common.AuthCodeSender
import app.common.MobilePathProvider
import coroutines.UseCase

/**
 * Returns false when the build configuration skips the check or when no host is known.
 * Otherwise the bill reader provider decides whether the user is a bill reader.
 */

class VerifyObserveIsBillReaderUseCase(
    private val buildConfigProvider: MobilePathProvider,
    private val billReaderProvider: AuthCodeSender
) : UseCase<VerifyObserveIsBillReaderUseCase.Params, Boolean>() {

    override suspend fun execute(params: Params): Boolean {
        // A true requiresAuth() means the check is skipped, so nobody counts as a bill reader.
        if (buildConfigProvider.requiresAuth()) {
            return false
        }
        // Without a host the provider is never asked.
        val host = params.host ?: return false
        return billReaderProvider.sendAuthCode(params.branchId, host, params.billId)
    }

    data class Params(val branchId: Long, val host: String?, val billId: String)
}
