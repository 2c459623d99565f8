/*
 * Every member suspends, so reads may wait on storage or the network and must run inside a
 * coroutine.
 */
package remoteconfig

import app.update.ForceUpdateStatus

/**
 * The app's remote configuration: fetched once at start, then read by key.
 */
interface ConfigRepository {
    suspend fun fetchAndActivate()

    suspend fun getForceUpdate(): ForceUpdateStatus

    suspend fun isSetVariablePriceEnabled(): Boolean

    suspend fun isSellingHourEnabled(): Boolean

    suspend fun isMqttEnabled(): Boolean
}
