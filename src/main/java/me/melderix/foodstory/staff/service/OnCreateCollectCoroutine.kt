/*
 * Runs the service's connectMqttUseCase with Unit and passes its result to successOrThrow.
 */
package me.melderix.foodstory.staff.service

import app.network3.successOrThrow

internal class OnCreateCollectCoroutine(
    private val service: StaffAppService
) {
    suspend operator fun invoke() {
        service.connectMqttUseCase(Unit).successOrThrow()
    }
}
