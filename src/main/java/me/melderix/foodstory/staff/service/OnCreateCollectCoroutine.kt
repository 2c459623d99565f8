package me.melderix.foodstory.staff.service

import network.successOrThrow

internal class OnCreateCollectCoroutine(
    private val service: StaffAppService
) {
    /**
     * The sync result is not kept; only its success check matters here.
     */
    suspend operator fun invoke() {
        service.syncManager(Unit).successOrThrow()
    }
}
