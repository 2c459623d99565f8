/*
 * Hands the scanned code string to LoginUseCase and checks the result with successOrThrow. No
 * value from the pairing is returned, only Unit.
 */
package login

import app.network3.successOrThrow
import coroutines.UseCase

/**
 * Pairs the device from a scanned staff code in builds that sign in to Firebase
 * (MobilePathProvider.requiresAuth): the pairing is the one [LoginUseCase] does.
 */
class WnLoginUseCase(
    private val loginUseCase: LoginUseCase
) : UseCase<String, Unit>() {

    override suspend fun execute(parameters: String) {
        loginUseCase(parameters).successOrThrow()
    }
}
