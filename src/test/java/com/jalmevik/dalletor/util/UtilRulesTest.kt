/*
 * Pins the date, number, format, unit and input-check helpers of the core library and the app to
 * exact results. Dates go in and out as text with milliseconds shown, so a bound can be seen to
 * start at .000 or end at .999. The core DateUtil is imported under another name because the app's
 * own DateUtil in this package is also used.
 */
package com.jalmevik.dalletor.util

import com.dalletor.lib.core.util.BytesUtil
import com.dalletor.lib.core.util.NumberUtil
import com.jalmevik.dalletor.tool.unit.KGUnitConverter
import com.jalmevik.dalletor.tool.unit.KMUnitConverter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.dalletor.lib.core.util.DateUtil as CoreDateUtil

/** The rules the health data rests on: period bounds, rounding, units and the sign-in checks. */
class UtilRulesTest {

    private fun at(text: String) = CoreDateUtil.parseDateTime(text)
    private fun str(date: java.util.Date) = CoreDateUtil.format(date, "yyyy-MM-dd HH:mm:ss.SSS")

    @Test
    fun periodBounds() {
        // 2024-03-07 is a Thursday: its week runs Sunday 03-03 to Saturday 03-09
        val day = at("2024-03-07 10:20:30")
        // Thursday gives 4, unlike Calendar.DAY_OF_WEEK, which gives 5.
        assertEquals(4, CoreDateUtil.getDayOfWeek(day))
        assertEquals("2024-03-03 00:00:00.000", str(CoreDateUtil.getBeginDayOfWeek(day)))
        assertEquals("2024-03-09 23:59:59.999", str(CoreDateUtil.getEndDayOfWeek(day)))
        // a leap February, a month across a year, a whole year
        assertEquals("2024-02-29 23:59:59.999", str(CoreDateUtil.getEndMonth(at("2024-02-10 08:00:00"))))
        assertEquals("2024-12-01 00:00:00.000", str(CoreDateUtil.getBeginMonth(at("2024-12-31 23:00:00"))))
        assertEquals("2023-12-31 23:59:59.999", str(CoreDateUtil.getLastOfYear(2023)))
        assertEquals("2024-03-07 00:00:00.000", str(CoreDateUtil.dayStart(day)))
        assertEquals("2024-03-01", CoreDateUtil.formatDate(CoreDateUtil.nextOrLastDay(CoreDateUtil.parseDate("2024-02-29"), 1)))
        // the watch sends unpadded hours and minutes
        assertEquals("2024-03-07 03:05", CoreDateUtil.format(CoreDateUtil.parseMinute("2024-03-07 3:5"), "yyyy-MM-dd HH:mm"))
        // 1565 minutes is 1440 for one day, then 125 minutes, which is 2 hours and 5 minutes.
        assertArrayEquals(intArrayOf(1, 2, 5), CoreDateUtil.turnDayHourMinute(1565))
        // The difference of 600,000 ms comes back as 600 seconds.
        assertEquals(600L, CoreDateUtil.getDistanceTime(1_000L, 601_000L))
        assertTrue(DateUtil.compareToDate("2024-03-07 10:20", "2024-03-07 10:20"))
        assertFalse(DateUtil.compareToDate("2024-03-07 10:21", "2024-03-07 10:20"))
        assertTrue(DateUtil.dateEqual("2024-03-07 23:59:00", "2024-03-07"))
    }

    @Test
    fun roundingAndBits() {
        // The double 2.345 sits just below 2.345, so getting 2.35 shows the rounding works on the
        // decimal value, half up.
        assertEquals(2.35, NumberUtil.reserveDecimal(2.345, 2), 0.0)
        // A plain float-plus-double sum would carry the binary error of 0.1f; the exact 0.3 shows
        // the result is rounded.
        assertEquals(0.3, NumberUtil.add(0.1f, 0.2), 0.0)
        assertEquals(-1.2f, NumberUtil.subtract(61.3f, 62.5f), 0f)
        assertEquals(23.0, NumberUtil.divide(69, 3, 2), 0.0)
        // Dividing by zero returns 0 rather than throwing.
        assertEquals(0.0, NumberUtil.divide(5, 0, 2), 0.0)
        assertEquals("07", NumberUtil.startFillZero(7, 2))
        // The app's own NumberUtil is named in full because the core one is imported.
        assertEquals(1234.5, com.jalmevik.dalletor.util.NumberUtil.multiply(1.2345, 1000, 2), 0.0)
        assertEquals("12.35", FormatUtil.floatKeepTwoDecimal(12.345f))
        assertEquals("3.00", FormatUtil.floatKeepTwoDecimal(3f))
        assertEquals(0f, FormatUtil.divisor(120, 0), 0f)
        assertEquals("01:02:05", CalendarUtil.formatSeconds(3725))
        // Bits count from 1 at the lowest: 0x05 is 101 in binary, so bit 1 is set and bit 2 is
        // not, and 0x80 is bit 8.
        assertTrue(BytesUtil.judgeBitDataIsOne(0x05, 1))
        assertFalse(BytesUtil.judgeBitDataIsOne(0x05, 2))
        assertTrue(BytesUtil.judgeBitDataIsOne(0x80, 8))
        // 70 / 1.75² = 22.857, kept to one decimal as 22.9.
        assertEquals(22.9f, com.dalletor.lib.core.util.HealthUtil.getBMI(70f, 1.75f), 0f)
    }

    @Test
    fun unitsAndChecks() {
        assertEquals("km", KMUnitConverter().getConverter(0).unit())
        assertEquals(10.0, KMUnitConverter().getConverter(0).value(10.0), 0.0)
        assertEquals("mi", KMUnitConverter().getConverter(1).unit())
        // 10 km × 0.621371 = 6.21371 miles.
        assertEquals(6.21371, KMUnitConverter().getConverter(1).value(10.0), 1e-9)
        assertEquals("lb", KGUnitConverter().getConverter(1).unit())
        // 70 kg × 2.20462 = 154.3234 lb.
        assertEquals(154.3234, KGUnitConverter().getConverter(1).value(70.0), 1e-9)
        assertTrue(FormatUtil.checkEmail("user@example.com"))
        assertFalse(FormatUtil.checkEmail("user@example"))
        assertTrue(FormatUtil.checkPassword("abc123"))
        // Six characters pass and five fail, and a space is refused.
        assertFalse(FormatUtil.checkPassword("abc12"))
        assertFalse(FormatUtil.checkPassword("abc 123"))
        assertTrue(FormatUtil.checkSmsCode("1234"))
        assertFalse(FormatUtil.checkSmsCode("12a4"))
        assertTrue(FormatUtil.checkPhoneNumber("+8613800138000"))
    }
}
