/*
 * Attaches the stored branch token to owner API requests; the provider is asked on every call, not
 * once when the interceptor is built.
 */
package app.interceptors

import identity.IdNameProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Owner API header: the branch token stored at pairing (IdNameProvider.getName) goes out as
 * Auth-Token on every call once the device is paired; before that the request is sent as it is.
 */
class AuthInterceptor(private val branchProvider: IdNameProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = branchProvider.name
        val request = chain.request()
        // Null and empty both count as unpaired, so no Auth-Token header is sent at all, not even
        // an empty one.
        if (token.isNullOrEmpty()) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header(AUTH_TOKEN, token).build())
    }

    companion object {
        const val AUTH_TOKEN = "Auth-Token"
    }
}
