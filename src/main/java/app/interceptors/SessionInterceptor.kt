/*
 * Builds the session headers of node and staff API requests from the providers on every call. Of
 * the four headers, only App-Type is always sent; the others depend on what pairing and unlocking
 * have stored by the time of the request.
 */
package app.interceptors

import app.common.MobilePathProvider
import identity.IdNameProvider
import identity.IdProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Node and staff API headers: the branch token as a Bearer credential, the paired branch id, the
 * staff id of the unlocked employee and the app's order key (the order type of this app). A value
 * not yet stored is left out.
 */
class SessionInterceptor(
    private val branchProvider: IdNameProvider,
    private val staffIdProvider: IdProvider,
    private val buildConfigProvider: MobilePathProvider,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // An empty token is skipped like a null one, so no bare "Bearer " header goes out.
        branchProvider.name?.takeIf { it.isNotEmpty() }?.let { builder.header(AUTHORIZATION, "Bearer $it") }
        // header() replaces any value of the same name already on the request; ids go out as their
        // toString text, e.g. 42 as "42".
        branchProvider.id?.let { builder.header(BRANCH_ID, it.toString()) }
        staffIdProvider.id?.let { builder.header(STAFF_ID, it.toString()) }
        builder.header(APP_TYPE, buildConfigProvider.orderKey.toString())
        return chain.proceed(builder.build())
    }

    companion object {
        const val AUTHORIZATION = "Authorization"
        const val BRANCH_ID = "Branch-Id"
        const val STAFF_ID = "Staff-Id"
        const val APP_TYPE = "App-Type"
    }
}
