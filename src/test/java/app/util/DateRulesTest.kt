/*
 * Pins down the date helpers. DateFormatter's text parses back to the same Date in the same zone,
 * text in any other pattern parses to null, and minutesBetween truncates to whole minutes.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Date
import java.util.TimeZone

class DateRulesTest {
    private val bangkok = TimeZone.getTimeZone("Asia/Bangkok")

    @Test
    fun dateTimeTextRoundTripsInTheGivenZone() {
        val date = Date(1_700_000_000_000L)
        // Both calls get the same zone. Asia/Bangkok has a fixed offset with no daylight saving,
        // so the round trip has no ambiguous hour.
        val text = DateFormatter.formatDateTime(date, bangkok)
        assertEquals("2023-11-15 05:13:20", text)
        assertEquals(date, DateParser.INSTANCE.parseDateTime(text, bangkok))
        assertNull(DateParser.INSTANCE.parseDateTime("15/11/2023", bangkok))
    }

    @Test
    fun minutesBetweenCountsWholeMinutesSinceTheEarlierTime() {
        val opened = Date(1_700_000_000_000L)
        val now = Date(opened.time + 5 * 60_000L + 59_000L)
        // 5 minutes 59 seconds comes out as "5": the partial minute is dropped, and the result is
        // text, not a number.
        assertEquals("5", DateUtils.instance.minutesBetween(now, opened))
    }
}
