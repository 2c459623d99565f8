/*
 * Parses one JSON object with LegacyGsonFactory's Gson while the default locale is Germany. The
 * values come both as numbers and as quoted strings and go into Double, Int and Long fields, each
 * nullable or not. The original locale is restored in finally.
 */
package me.melderix.foodstory.staff.core.api

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The REST clients' Gson (the one registered as "legacy") reads JSON's numbers as JSON writes
 * them, also on a device whose locale writes one and a half as 1,5 and a thousand as 1.000.
 */
class LegacyGsonNumbersTest {
    /**
     * Nullable and non-null fields are mixed, so both the boxed and the primitive number types get
     * read.
     */
    private class Amounts(val price: Double?, val total: Double, val quantity: Int, val count: Int?, val id: Long?, val size: Long)

    @Test
    fun decimalsAreReadWithTheirDotWhateverTheDeviceLocale() {
        val before = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            val read = LegacyGsonFactory().createGson().fromJson(
                """{"price": 1.5, "total": "2.25", "quantity": "3.0", "count": 4.0, "id": "5.0", "size": 6.0}""", Amounts::class.java)
            // Whole values written with a fraction, such as "3.0" into Int and 6.0 into Long, must
            // come back as 3 and 6L.
            assertEquals(listOf<Any?>(1.5, 2.25, 3, 4, 5L, 6L), listOf(read.price, read.total, read.quantity, read.count, read.id, read.size))
        } finally {
            // The default locale belongs to the whole JVM, so it is restored even when the
            // assertion fails.
            Locale.setDefault(before)
        }
    }
}
