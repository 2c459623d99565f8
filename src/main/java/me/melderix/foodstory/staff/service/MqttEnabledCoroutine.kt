/*
 * Returns the remote config enabled flag, or false when isEnabled throws any Exception.
 */
package me.melderix.foodstory.staff.service

internal class MqttEnabledCoroutine(
    private val service: StaffAppService
) {
    suspend operator fun invoke(): Boolean = try {
        service.remoteConfigRepository.isEnabled()
    } catch (e: Exception) {
        false
    }
}
