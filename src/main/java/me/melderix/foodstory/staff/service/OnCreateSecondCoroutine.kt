package me.melderix.foodstory.staff.service

import app.analytics.StaffAppServiceEvent

internal class OnCreateSecondCoroutine(
    private val service: StaffAppService
) {
    /**
     * Builds a new event on every call, and the returned result is ignored.
     */
    suspend operator fun invoke() {
        service.mqttService(StaffAppServiceEvent.create())
    }
}
