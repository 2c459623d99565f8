package me.melderix.foodstory.staff.service

import network.successOr

internal class MqttEnabledCoroutine(
    private val service: StaffAppService
) {
    /**
     * Any result other than success yields false instead of an error.
     */
    suspend operator fun invoke(): Boolean = service.deviceRegistry(Unit).successOr(false)
}
