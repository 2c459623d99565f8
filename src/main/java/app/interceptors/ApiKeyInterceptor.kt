/*
 * Stamps every outgoing request with the mobile-order API key, looked up from settings each time a
 * request passes through.
 */
package app.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Mobile-order API header: the app's fixed API key. The key is not in the code; it comes from the
 * setting staffapp.api.mobileorder.key (the placeholder otherwise).
 */
class ApiKeyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val key = ApiHosts.setting(ApiHosts.MOBILE_ORDER_KEY, "YOUR_API_KEY")
        // header() replaces any X-Api-Key value already on the request instead of adding a second
        // one.
        return chain.proceed(chain.request().newBuilder().header(API_KEY, key).build())
    }

    companion object {
        const val API_KEY = "X-Api-Key"
    }
}
