/*
 * Checks the health DB services end to end under Robolectric. Steps, sleep, heart rate, blood
 * pressure, blood oxygen and weight are added as a device reports them, then read back as day,
 * range, month and year figures. Before each test, clean sets the device id and empties every
 * service, so no total leaks from one test into another. Each waitFor condition is chosen to hold
 * only once the last add has reached the rows the test then reads, and the asserts follow it.
 */
package com.jalmevik.dalletor.data.dbservice

import com.dalletor.lib.core.util.DateUtil
import com.jalmevik.dalletor.HealthApplication
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/**
 * The DB services as the parsers and screens call them, on the database HealthDataDbHelper opens.
 * The services store in the background; each test waits for the figures it then checks.
 */
@RunWith(RobolectricTestRunner::class)
class HealthDBServicesTest {

    private val dev = "AA:BB:CC:DD:EE:01"

    /**
     * Parses to the minute, so test times have no seconds unless they are added by hand, as in the
     * blood pressure test.
     */
    private fun at(text: String): Date = DateUtil.parse(text, "yyyy-MM-dd HH:mm")

    /**
     * Polls every 20 ms for up to 10 s and fails with what in the message. done runs on the test
     * thread unguarded, so an exception inside it fails the test at once.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    @Before
    fun clean() {
        HealthApplication.deviceId = dev
        // Every service the tests use is emptied, so each assert counts only that test's own adds.
        StepDBService.deleteAll(); SleepDBService.deleteAll(); HeartRateDBService.deleteAll()
        BloodPressureDBService.deleteAll(); BloodOxygenDBService.deleteAll(); WeightDBService.deleteAll()
    }

    @Test
    fun stepsOfSeveralDaysGiveDayWeekMonthAndYear() {
        StepDBService.add(dev, at("2024-03-04 08:00"), 3000, 5.1, 100.0) // kept as 5.1, not its binary 5.0999…
        StepDBService.add(dev, at("2024-03-04 09:00"), 1000, 0.5, 30.0)
        StepDBService.add(dev, at("2024-03-04 09:00"), 1000, 0.5, 30.0) // the same record again: kept once
        StepDBService.add(dev, at("2024-03-05 10:00"), 6000, 4.0, 200.0)
        StepDBService.add(dev, at("2024-03-06 10:00"), 0, 0.0, 0.0) // no steps: not stored
        StepDBService.add(dev, at("2024-04-01 07:00"), 5000, 3.0, 150.0)
        // April is index 3 of the year's twelve month rows, so 5000 there shows the last add has
        // reached the month rows.
        waitFor("the month rows") { StepDBService.getYear(2024).details[3].steps == 5000 }

        val day = StepDBService.getDay(at("2024-03-04 12:00"))
        // 3000 + 1000 = 4000, with the duplicate 09:00 record counted once; the distance is 5.1 +
        // 0.5 = 5.6.
        assertEquals(4000, day.steps)
        assertEquals(5.6, day.distance, 0.001)
        assertEquals(listOf("08:00" to 3000, "09:00" to 1000), day.details.map { it.time to it.steps })

        val week = StepDBService.getTimeBetween(DateUtil.parseDate("2024-03-04"), DateUtil.parseDate("2024-03-10"))
        assertEquals(10000, week.totalSteps)
        // 10000 steps over the 2 days that have steps gives 5000, not 10000 / 7.
        assertEquals(5000, week.avgSteps) // over the two days that have steps
        // One entry per day from the 4th to the 10th, with days without steps at 0. The 6th is 0
        // because its zero record was never stored.
        assertEquals(listOf(4000, 6000, 0, 0, 0, 0, 0), week.details.map { it.steps })
        assertEquals("2024-03-10", week.details.last().time)

        val month = StepDBService.getTimeBetween(DateUtil.parseDate("2024-03-01"), DateUtil.parseDate("2024-03-31"))
        // March has 31 days, and each gets a detail even without data.
        assertEquals(31, month.details.size)
        assertEquals(10000, month.totalSteps)

        val year = StepDBService.getYear(2024)
        assertEquals(15000, year.totalSteps)
        // March totals 3000 + 1000 + 6000 = 10000 and April 5000, and (10000 + 5000) / 2 = 7500.
        assertEquals(7500, year.avgSteps) // mean of the two months' totals
        // Each month's value is its total over the days that have steps. March gives 10000 / 2 =
        // 5000, April gives 5000 / 1 = 5000, and empty months give 0.
        assertEquals(listOf(0, 0, 5000, 5000, 0), year.details.take(5).map { it.steps }) // daily means
        // Only days with stored steps are listed, oldest first; the 6th is missing because its
        // zero record was dropped.
        assertEquals(listOf("2024-03-04", "2024-03-05", "2024-04-01"), StepDBService.getCalendar())
    }

    @Test
    fun sleepRecordsBecomeTheNightsStagesAndTotals() {
        SleepDBService.add(dev, "2024-03-05", at("2024-03-04 23:00"), 2, 60)
        SleepDBService.add(dev, "2024-03-05", at("2024-03-05 00:00"), 1, 90)
        SleepDBService.add(dev, "2024-03-05", at("2024-03-05 01:30"), 1, 30)
        SleepDBService.add(dev, "2024-03-05", at("2024-03-05 02:00"), 3, 10)
        SleepDBService.add(dev, "2024-03-05", at("2024-03-05 02:10"), 7, 10) // no such stage: dropped
        // 60 + 90 + 30 + 10 = 190, without the dropped stage-7 segment.
        waitFor("the night's summary") { SleepDBService.getDay(dev, "2024-03-05").totalMinute == 190 }

        val night = SleepDBService.getDay(dev, "2024-03-05")
        // Stage 1 gives 90 + 30 = 120 deep minutes, stage 2 gives 60 shallow minutes, and stage 3
        // gives 10 revive minutes.
        assertEquals(120, night.deepMinute)
        assertEquals(60, night.shallowMinute)
        assertEquals(10, night.reviveMinute)
        // beginTime is the first segment's start, formatted with seconds.
        assertEquals("2024-03-04 23:00:00", night.beginTime)
        // adjacent segments of one stage are shown as one
        assertEquals(listOf(2 to 60, 1 to 120, 3 to 10), night.details.map { it.status to it.durationTime })
        // A detail's endTime is its start plus its minutes: 23:00 + 60 = 00:00.
        assertEquals("2024-03-05 00:00:00", night.details[0].endTime)
        assertEquals("2024-03-05 02:00:00", night.details[1].endTime) // the end of the last merged piece
        assertEquals(listOf("2024-03-05"), SleepDBService.getCalendar(dev))
    }

    @Test
    fun heartRateGivesTheDaysMinimumMaximumAndAverage() {
        HeartRateDBService.add(dev, at("2024-03-05 08:00"), 60)
        HeartRateDBService.add(dev, at("2024-03-05 08:05"), 70)
        HeartRateDBService.add(dev, at("2024-03-05 08:10"), 95)
        HeartRateDBService.add(dev, at("2024-03-05 08:15"), 0) // no reading
        HeartRateDBService.add(dev, at("2024-03-06 08:00"), 80)
        // (60 + 70 + 95 + 80) / 4 = 76.25, which is truncated to 76; the zero reading is not
        // counted.
        waitFor("the day rows") { HeartRateDBService.getTimeBetween(dev, DateUtil.parseDate("2024-03-04"), DateUtil.parseDate("2024-03-10")).avgHr == 76 }

        val day = HeartRateDBService.getDay(at("2024-03-05 12:00"))
        // Min 60 and max 95, with (60 + 70 + 95) / 3 = 75; the 08:15 zero is left out of all
        // three.
        assertEquals(listOf(60, 95, 75), listOf(day.minHr, day.maxHr, day.avgHr))
        // 08:15 is missing, because a zero reading is not listed.
        assertEquals(listOf("08:00", "08:05", "08:10"), day.details.map { it.time })

        val week = HeartRateDBService.getTimeBetween(dev, DateUtil.parseDate("2024-03-04"), DateUtil.parseDate("2024-03-10"))
        assertEquals(listOf(60, 95), listOf(week.minHr, week.maxHr)) // average 76: weighted by readings
        // The 4th has no readings (0), the 5th averages 75 and the 6th is 80.
        assertEquals(listOf(0, 75, 80, 0), week.details.take(4).map { it.avgHr })
    }

    @Test
    fun bloodPressureAndOxygenGiveTheDaysFigures() {
        BloodPressureDBService.add(dev, at("2024-03-05 08:00"), 120, 80)
        // 30 s after 08:00 is still the minute 08:00, so 130/85 replaces 120/80.
        BloodPressureDBService.add(dev, Date(at("2024-03-05 08:00").time + 30_000), 130, 85) // same minute: replaces
        BloodPressureDBService.add(dev, at("2024-03-05 09:00"), 110, 70)
        BloodOxygenDBService.add(dev, at("2024-03-05 08:00"), 97)
        BloodOxygenDBService.add(dev, at("2024-03-05 09:00"), 99)
        BloodOxygenDBService.add(dev, at("2024-03-05 10:00"), 94)
        waitFor("the day rows") {
            BloodPressureDBService.getTimeBetween(dev, DateUtil.parseDate("2024-03-05"), DateUtil.parseDate("2024-03-05")).maxHigh == 130 &&
                BloodOxygenDBService.getTimeBetween(dev, DateUtil.parseDate("2024-03-05"), DateUtil.parseDate("2024-03-05")).minValue == 94
        }

        val pressure = BloodPressureDBService.getDay(dev, at("2024-03-05 12:00"))
        // (130 + 110) / 2 = 120 and (85 + 70) / 2 = 77.5, which is truncated to 77.
        assertEquals(listOf(120, 77), listOf(pressure.avgHigh, pressure.avgLow))
        assertEquals(listOf(130, 110, 85, 70), listOf(pressure.maxHigh, pressure.minHigh, pressure.maxLow, pressure.minLow))
        assertEquals(listOf("08:00" to 130, "09:00" to 110), pressure.details.map { it.time to it.high })

        val oxygen = BloodOxygenDBService.getDay(dev, at("2024-03-05 12:00"))
        // (97 + 99 + 94) / 3 = 96.67, which is truncated to 96.
        assertEquals(listOf(96, 99, 94), listOf(oxygen.avgValue, oxygen.maxValue, oxygen.minValue))
        // the day row of an earlier day, stored now, holds that day's readings
        val range = BloodOxygenDBService.getTimeBetween(dev, DateUtil.parseDate("2024-03-04"), DateUtil.parseDate("2024-03-06"))
        // Only the 5th has readings; the 4th and 6th give 0.
        assertEquals(listOf(0, 96, 0), range.details.map { it.value })
    }

    @Test
    fun monthAndYearAveragesAreTheDaysAveragesNotTheirMidranges() {
        BloodPressureDBService.add(dev, at("2024-03-06 08:00"), 130, 85)
        BloodPressureDBService.add(dev, at("2024-03-06 09:00"), 110, 70)
        BloodPressureDBService.add(dev, at("2024-03-06 10:00"), 112, 72)
        BloodOxygenDBService.add(dev, at("2024-03-06 08:00"), 99)
        BloodOxygenDBService.add(dev, at("2024-03-06 09:00"), 99)
        BloodOxygenDBService.add(dev, at("2024-03-06 10:00"), 90)
        waitFor("the month rows") {
            // Besides the day's rows being present, addRunning must be false on both services
            // before the year is read.
            BloodPressureDBService.getDay(dev, at("2024-03-06 12:00")).details.size == 3 && !BloodPressureDBService.addRunning &&
                BloodOxygenDBService.getDay(dev, at("2024-03-06 12:00")).minValue == 90 && !BloodOxygenDBService.addRunning
        }

        val pressure = BloodPressureDBService.getYear(dev, 2024)
        // The year uses the day's averages: (130 + 110 + 112) / 3 = 117.3 gives 117, and (85 + 70
        // + 72) / 3 = 75.67 gives 75. The midranges would be (130 + 110) / 2 = 120 and (85 + 70) /
        // 2 = 77.
        assertEquals(listOf(117, 75), listOf(pressure.avgHigh, pressure.avgLow)) // the midranges are 120/77
        // (99 + 99 + 90) / 3 = 96, while the midrange (99 + 90) / 2 = 94.5 would give 94.
        assertEquals(96, BloodOxygenDBService.getYear(dev, 2024).avgValue) // the midrange is 94
    }

    @Test
    fun weightAddedThenItsHistory() {
        // No waitFor follows these adds; the weight reads come straight after them.
        WeightDBService.addWeight("2024-03-04 08:00", 71.0f, 175)
        WeightDBService.addWeight("2024-03-05 08:00", 70.4f, 175)
        WeightDBService.addWeight("2024-03-05 20:00", 70.0f, 175)
        WeightDBService.addWeight("2024-03-05 20:00", 69.8f, 175) // the same minute again: replaces

        // This counts days, not weighings: 2 days holding 3 rows after the replace.
        assertEquals(2, WeightDBService.weightListCount)
        val pages = WeightDBService.getWeightList(1, 10)
        // Days are listed newest first, and within the 5th the weighings are also newest first.
        assertEquals(listOf("2024-03-05", "2024-03-04"), pages.map { it.date })
        assertEquals(listOf("20:00" to 69.8f, "08:00" to 70.4f), pages[0].details.map { it.time to it.weight })
        // (69.8 + 70.4) / 2 = 70.1, the mean of the 5th's rows.
        assertEquals(70.1f, pages[0].avgWeight, 0.001f)

        val day = WeightDBService.getDay("2024-03-05")
        assertEquals(69.8f, day.weight, 0.001f) // the day's last weighing
        // 69.8 − 71.0 = −1.2, measured against the previous day's weight.
        assertEquals(-1.2f, day.yesterdayDiffWeight, 0.001f)
        // 69.8 / 1.75² = 69.8 / 3.0625 ≈ 22.79, shown as 22.8.
        assertEquals(22.8f, day.bmi, 0.001f)
        assertEquals(69.8f, WeightDBService.lastWeight!!.weight, 0.001f)

        // Deletes the 20:00 row, the first child of the newest day, by its id as a string.
        WeightDBService.delete(pages[0].details[0].id.toString())
        // With 20:00 gone, the 08:00 weight of 70.4 is the day's last.
        assertEquals(70.4f, WeightDBService.getDay("2024-03-05").weight, 0.001f)
    }

    @Test
    fun aDayWithoutDataGivesZerosAndEmptyLists() {
        val date = at("2024-05-01 12:00")
        val steps = StepDBService.getDay(date)
        // With no target stored, the step target reads 10000.
        assertEquals(listOf(0, 10000, 0), listOf(steps.steps, steps.stepsTarget, steps.details.size))
        val hr = HeartRateDBService.getDay(date)
        assertEquals(listOf(0, 0, 0, 0), listOf(hr.minHr, hr.maxHr, hr.avgHr, hr.details.size))
        val sleep = SleepDBService.getDay(dev, "2024-05-01")
        assertEquals(listOf(0, 0), listOf(sleep.totalMinute, sleep.details.size))
        assertEquals("", sleep.beginTime)
        assertEquals(0, BloodPressureDBService.getDay(dev, date).details.size)
        assertEquals(0, BloodOxygenDBService.getDay(dev, date).maxValue)
        assertEquals(0f, WeightDBService.getDay("2024-05-01").weight)
        // A year with no data still gives twelve month rows, all 0.
        assertEquals(List(12) { 0 }, StepDBService.getYear(2023).details.map { it.steps })
    }
}
