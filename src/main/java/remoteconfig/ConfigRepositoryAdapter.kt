/*
 * Delegation forwards every ConfigRepository member to the wrapped instance, which also covers
 * isSellingHourEnabled for both interfaces; only isEnabled is written here.
 */
package remoteconfig

import remote.config.RemoteConfigRepository

/**
 * The remote configuration under the names its other callers use: isEnabled (and
 * isFeatureEnabled) is the enable_mqtt switch; the rest are ConfigRepository's own.
 */
class ConfigRepositoryAdapter(
    private val configRepository: ConfigRepository
) : RemoteConfigRepository, ConfigRepository by configRepository {

    override suspend fun isEnabled(): Boolean = configRepository.isMqttEnabled()
}
