/*
 * isFeatureEnabled defaults to isEnabled, so an implementation that overrides only isEnabled gives
 * the same answer under both names.
 */
package remote.config

/**
 * The remote-config switch the repositories read before taking the staff REST + MQTT path
 * (enable_mqtt); the table repository asks isEnabled, the bill repository isFeatureEnabled.
 */
interface RemoteConfigRepository {
    suspend fun isEnabled(): Boolean

    suspend fun isFeatureEnabled(): Boolean = isEnabled()

    suspend fun isSellingHourEnabled(): Boolean
}
