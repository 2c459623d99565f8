/*
 * Fetches the table schema type, passing true, and returns ViewMode.HOST if anything is thrown,
 * cancellation included.
 */
package me.melderix.foodstory.staff.service

import app.network4.ViewMode

internal class SchemaTypeCoroutine(
    private val service: StaffAppService
) {
    suspend operator fun invoke(): ViewMode =
        runCatching { service.tableRepository.getSchemaType(true) }.getOrDefault(ViewMode.HOST)
}
