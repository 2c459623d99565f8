/*
 * Tests two table-opening use cases in isolation. They use fakes from testing.fake, which map a
 * method name to a lambda that receives the call's arguments. Everything runs inside runBlocking
 * on Dispatchers.Unconfined, so execute has finished before the assertions run. The guest check
 * compares the requested amount with the table's limit. OpenTableUseCase is checked through the
 * single form it hands to the fake openTable.
 */
package app.table.domain

import app.branch.Branch
import app.common.LocalClock
import app.model.Table
import app.network3.NetworkResult
import app.restaurant.RestaurantRepository
import app.staff.Employee
import core.NetworkStateRepository
import exceptions.GuestAmountExceededException
import form.OpenTableForm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import login.StaffRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.fake
import java.time.LocalTime
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The rules opening a table rests on. */
class TableRulesTest {

    /**
     * The tests read 3 as this table's id, 12 as its zone and 4 as its guest limit.
     */
    private val table = Table(3, 12, "T3", 1, 4, 1)

    @Test
    fun aTableTakesUpToItsMaxGuests() = runBlocking {
        val check = CheckGuestAmountOpenTableUseCase(fake<TableRepository>("getTableById" to { _ -> table }))
        // A request of exactly 4 guests succeeds and returns 4, so the limit is inclusive. A
        // request of 5 fails with GuestAmountExceededException.
        assertEquals(4, (check.execute(CheckGuestAmountOpenTableUseCase.Params(3, 4), Dispatchers.Unconfined) as NetworkResult.Success).data)
        val tooMany = check.execute(CheckGuestAmountOpenTableUseCase.Params(3, 5), Dispatchers.Unconfined)
        assertTrue((tooMany as NetworkResult.Failure).exception is GuestAmountExceededException)
    }

    @Test
    fun openingATableSendsTheCreateRoomEventUnderTheTablesZone() = runBlocking {
        val opened = mutableListOf<OpenTableForm>()
        // A fixed clock: now() is the epoch instant and the zone is UTC, so the form's timestamp
        // below is the zero instant formatted as date and time.
        val clock = object : LocalClock {
            override fun getLocalTime(): LocalTime = LocalTime.NOON
            override fun getTimeZone(): TimeZone = TimeZone.getTimeZone("UTC")
            override fun getLocale(): Locale = Locale.US
            override fun now(): Date = Date(0)
        }
        OpenTableUseCase(
            fake<TableRepository>(
                "getTableById" to { _ -> table },
                "getNextBillId" to { _ -> table.zoneId },
                "openTable" to { args -> opened.add(args[0] as OpenTableForm) }
            ),
            fake<StaffRepository>("fetchProfile" to { _ -> Employee(9, "Ann", "Lee", "") }, "getAccessToken" to { _ -> "host-7" }),
            fake<RestaurantRepository>("getRestaurantInfo" to { _ ->
                Branch(5, "Branch", "uuid-5", "", Branch.CounterType.FULL_RESTAURANT, "THB", null, false, false)
            }),
            NetworkStateRepository { true },
            clock
        ).execute(OpenTableUseCase.OpenTableParams(guestAmount = 2, tableId = 3), Dispatchers.Unconfined)
        // single() fails if openTable was called zero times or more than once.
        val form = opened.single()
        assertEquals("create_room", form.header)
        // The Int guest amount 2 travels in the form as the text "2".
        assertEquals("2", form.guestAmount)
        // The zone comes from the table (12), not from the Branch returned by the restaurant fake.
        assertEquals(12L, form.zoneId)
        assertEquals("host-7", form.host)
        assertEquals("1970-01-01 00:00:00", form.timeStamp)
    }
}
