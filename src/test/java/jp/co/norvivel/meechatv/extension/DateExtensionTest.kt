/*
 * Tests the Date extensions with the default zone set to America/New_York. A result that ignored
 * the zone it was passed would differ from the one expected. setUp and tearDown swap that default
 * and restore it around each test.
 */
package jp.co.norvivel.meechatv.extension

import java.util.Date
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class DateExtensionTest {
    private val saved = TimeZone.getDefault()

    @Before
    fun setUp() = TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))

    @After
    fun tearDown() = TimeZone.setDefault(saved)

    @Test
    fun formatWritesTheGivenZoneNotTheDevices() {
        // Epoch 0 is 09:00 in Tokyo (UTC+9) and midnight in UTC. Neither matches the 19:00 that
        // New York would give.
        assertEquals("1970/01/01 09:00", Date(0).format("yyyy/MM/dd HH:mm", "Asia/Tokyo"))
        assertEquals("1970/01/01 00:00", Date(0).toIsoFormat("yyyy/MM/dd HH:mm", TimeZone.getTimeZone("UTC")))
    }

    @Test
    fun betweenIsPositiveWhenTheTargetIsLater() {
        assertEquals(5000L, Date(1000).between(Date(6000)))
        assertEquals(-5000L, Date(6000).between(Date(1000)))
    }

    @Test
    fun toLocalDateTimeReadsTheDeviceZone() {
        // At the epoch New York was at UTC-5, so epoch 0 reads as 19:00 on the day before.
        assertEquals("1969-12-31T19:00", Date(0).toLocalDateTime().toString())
    }
}
