/*
 * Reports the service's created event through its trackActivityUseCase, suspending until that call
 * returns.
 */
package me.melderix.foodstory.staff.service

internal class OnCreateSecondCoroutine(
    private val service: StaffAppService
) {
    suspend operator fun invoke() {
        service.trackActivityUseCase(StaffAppServiceEvents.created())
    }
}
