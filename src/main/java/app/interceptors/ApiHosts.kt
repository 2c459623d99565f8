/*
 * Reads each setting from the JVM system properties on every call, with nothing cached, so a
 * property set before the call takes effect.
 */
package app.interceptors

/**
 * Where each REST service lives. A Java system property names the base URL of each host
 * (staffapp.api.owner, staffapp.api.node, staffapp.api.mobileorder); without it the host written
 * in the code is used. Runs and tests point these settings at the backend stand-in.
 */
object ApiHosts {
    /**
     * These are property names, and the URLs are the values set under them. Example: with
     * staffapp.api.node set to blank spaces, baseUrl(NODE, d) returns d, because takeIf rejects a
     * blank value.
     */
    const val OWNER = "staffapp.api.owner"
    const val NODE = "staffapp.api.node"
    const val MOBILE_ORDER = "staffapp.api.mobileorder"
    const val MOBILE_ORDER_KEY = "staffapp.api.mobileorder.key"

    /** The URL the setting names, else [defaultUrl]. */
    @JvmStatic
    fun baseUrl(setting: String, defaultUrl: String): String = setting(setting, defaultUrl)

    /** The value of the system property [name] when set and not blank, else [defaultValue]. */
    @JvmStatic
    fun setting(name: String, defaultValue: String): String =
        System.getProperty(name)?.takeIf { it.isNotBlank() } ?: defaultValue
}
