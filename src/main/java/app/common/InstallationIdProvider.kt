/*
 * Wraps the Firebase Installations ID task in a suspending call. fetchToken resumes with the
 * installation ID string on success, or throws the task's failure exception to the caller.
 */
package app.common

import com.google.firebase.installations.FirebaseInstallations
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal class InstallationIdProvider : TokenFetcher {
    override suspend fun fetchToken(): String {
        return suspendCoroutine { cont ->
            val installations = FirebaseInstallations.getInstance()

            installations.id
                .addOnSuccessListener { token ->
                    cont.resume(token)
                }
                .addOnFailureListener { error ->
                    cont.resumeWithException(error)
                }
        }
    }
}
