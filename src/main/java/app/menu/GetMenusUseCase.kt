/*
 * Reads all menu groups through menuRepository.getTables and, only when remote config turns
 * selling hours on, keeps the groups whose active times match the current weekday and time. Both
 * values are taken once before filtering, so every group is judged against the same moment.
 */
package app.menu

import app.common.LocalClock
import app.util.DateFormatter
import coroutines.UseCase
import domain.model.ActiveTime
import domain.model.MenuGroup
import remote.config.RemoteConfigRepository
import java.time.LocalTime

/**
 * The menu of the branch: its groups with their items. Where selling hours are on (remote config),
 * only the groups on sale now: a group with no active times is always on sale, otherwise one of its
 * active times names today (Sunday 0 … Saturday 6) and holds the time of day (a missing open or
 * close time leaves that side open).
 */
class GetMenusUseCase(
    private val menuRepository: MenuRepository,
    private val timeProvider: LocalClock,
    private val remoteConfigRepository: RemoteConfigRepository
) : UseCase<Unit, List<MenuGroup>>() {

    override suspend fun execute(parameters: Unit): List<MenuGroup> {
        val menuGroups = menuRepository.getTables()
        // With the switch off, no time check happens at all, so groups outside their hours are
        // still returned.
        if (!remoteConfigRepository.isSellingHourEnabled()) return menuGroups
        val today = DateFormatter.INSTANCE.getWeekdayNumber(timeProvider.now(), timeProvider.timeZone)
        val time = timeProvider.localTime
        return menuGroups.filter { group ->
            group.activeTimes.isEmpty() || group.activeTimes.any { it.holds(today, time) }
        }
    }

    /**
     * Both bounds are inclusive: with 10:00 to 14:00, both 10:00 and 14:00 match and 14:01 does
     * not; the weekday must also be among dayId.
     */
    private fun ActiveTime.holds(day: Long, time: LocalTime): Boolean =
        day in dayId && (openTime == null || !time.isBefore(openTime)) && (closeTime == null || !time.isAfter(closeTime))
}
