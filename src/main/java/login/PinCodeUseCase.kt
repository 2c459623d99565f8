/*
 * Looks up staff by PIN while online. The PIN is AES-encrypted and then URL-encoded as UTF-8, and
 * the encoded value goes to findStaffByCode, whose result is not used here.
 */
package login

import api.ApiException
import core.NetworkStateRepository
import app.util.AesEncryptor
import coroutines.UseCase
import java.net.URLEncoder

class PinCodeUseCase(
    private val staffRepository: StaffRepository,
    private val networkStateRepository: NetworkStateRepository,
) : UseCase<String, Unit>() {

    override suspend fun execute(parameters: String) {
        if (!networkStateRepository.isConnected()) {
            throw ApiException()
        }

        val pinEncrypted = URLEncoder.encode(AesEncryptor.encrypt(parameters), "utf-8") ?: ""
        staffRepository.findStaffByCode(pinEncrypted)
    }
}
