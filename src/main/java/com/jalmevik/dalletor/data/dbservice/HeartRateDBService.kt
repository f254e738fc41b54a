/*
 * Stores heart-rate samples per device in a detail table, derives per-day and per-month summaries
 * from them, and serves those summaries for day, date-range, year and calendar views. add puts a
 * sample on an in-memory queue under the object's lock and, if no worker is running, launches one
 * on the IO dispatcher. startAddTask drains the queue into the detail table, then calls
 * statistics, which rebuilds day rows from recently updated details and month rows from those day
 * rows. The queue and the addRunning flag are shared between callers of add and the worker, and
 * the object's monitor guards them. The read methods only query the DAOs, so their summaries
 * reflect whatever statistics last wrote.
 */
package com.jalmevik.dalletor.data.dbservice

import android.text.TextUtils
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.data.dao.HeartRateDayDao
import com.jalmevik.dalletor.data.dao.HeartRateDetailDao
import com.jalmevik.dalletor.data.dao.HeartRateMonthDao
import com.jalmevik.dalletor.data.db.HealthDataDbHelper
import com.jalmevik.dalletor.data.entity.HeartRateDayEntity
import com.jalmevik.dalletor.data.entity.HeartRateDetailEntity
import com.jalmevik.dalletor.data.entity.HeartRateMonthEntity
import com.jalmevik.dalletor.modules.health.bean.HeartRateDayBean
import com.jalmevik.dalletor.modules.health.bean.HeartRateDayDetail
import com.jalmevik.dalletor.modules.health.bean.HeartRateWeekBean
import com.jalmevik.dalletor.modules.health.bean.HeartRateWeekDetailBean
import com.jalmevik.dalletor.util.LogUtils
import com.dalletor.lib.core.util.DateUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.LinkedList

object HeartRateDBService {
    /**
     * The three DAOs are fetched once, when the object is first accessed, from
     * HealthDataDbHelper.getInstance().
     */
    val detailDao: HeartRateDetailDao = HealthDataDbHelper.getInstance().heartRateDetailDao
    val dayDao: HeartRateDayDao = HealthDataDbHelper.getInstance().heartRateDayDao
    val monthDao: HeartRateMonthDao = HealthDataDbHelper.getInstance().heartRateMonthDao

    /**
     * Pending samples in arrival order. add appends to it under the object lock, and the worker
     * reads the head and removes it inside synchronized blocks.
     */
    var addQueue: LinkedList<HeartRateDetailEntity> =
        LinkedList<HeartRateDetailEntity>()
    /**
     * True while a worker coroutine is draining addQueue, so add does not launch a second one. It
     * is reset only in startAddTask, at its early return and under the lock at its final emptiness
     * check.
     */
    var addRunning = false

    /**
     * Synchronized so that appending to the queue and the check-and-set of addRunning are atomic
     * with the worker's final locked emptiness check. A sample added as the worker finishes is
     * either seen by that worker or starts a new one.
     */
    @Synchronized
    fun add(deviceId: String, time: Date, hr: Int) {
        LogUtils.d("【历史心率】" + DateUtil.formatDateTime(time) + " hr:" + hr)
        // Readings of zero or below are dropped after logging, so 0 can keep meaning "unset" in
        // the min/max code further down.
        if (hr <= 0) {
            return
        }
        val entity = HeartRateDetailEntity()
        val timeLong = time.time
        entity.deviceId = deviceId
        entity.time = timeLong
        entity.hr = hr
        // Both timestamps are set to the moment of queuing, and statistics picks details by this
        // update time.
        entity.createTime = System.currentTimeMillis()
        entity.updateTime = System.currentTimeMillis()
        addQueue.add(entity)
        if (!addRunning) {
            addRunning = true
            // The coroutine runs in GlobalScope, so it is not tied to any lifecycle, and
            // withContext moves the database work onto the IO dispatcher.
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    startAddTask()
                }
            }
        }
    }

    /**
     * The worker peeks at the head of the queue, writes it, and removes it only after the write,
     * so concurrent appends never touch the item being processed. Once the queue is drained it
     * runs statistics once and rechecks the queue under the lock. If add queued more samples in
     * the meantime, it calls itself to drain them.
     */
    private fun startAddTask() {
        LogUtils.d("【历史心率】 开始启动队列添加数据，除列任务数：" + addQueue.size)
        if (addQueue.isEmpty()) {
            addRunning = false
            LogUtils.d("【历史心率】 任务需要执行")
            return
        }
        // Emptiness is checked under the lock on every pass because add may append concurrently.
        while (synchronized(this) { addQueue.isNotEmpty() }) {
            if (addQueue.size > 0) {
                val first = addQueue.first
                val time: Date = Date(first.time)
                // Day bounds of the sample's own day, used to clear other devices' detail rows for
                // that day before inserting.
                val startTime = DateUtil.dayStart(time).time
                val endTime = DateUtil.dayEnd(time).time
                // Drop records of other devices on the same day
                detailDao.deleteByDeviceIdNotAndTimeBetween(
                    first.deviceId,
                    startTime,
                    endTime
                )
                // The sample is inserted only if no row has the same device and exact millisecond
                // time, so history that is sent again is not stored twice.
                if (detailDao.countByDeviceIdAndTime(
                        first.deviceId,
                        first.time
                    ) == 0
                ) {
                    detailDao.add(first)
                }
            }
            // The head is removed only after it has been written, which keeps it in the queue
            // while it is being processed.
            synchronized(this) { addQueue.removeFirst() }
        }
        LogUtils.d("【历史心率】 已完成所以添加任务")
        // The summaries are rebuilt once per drained batch, not once per sample.
        statistics()
        synchronized(this) {
            if (addQueue.isEmpty()) {
                addRunning = false
                return
            }
        }
        startAddTask()
    }

    // Re-aggregates day and month totals for records updated in the last 10 minutes
    private fun statistics() {
        // Summaries are rebuilt for HealthApplication.deviceId, not for the deviceId of the queued
        // samples, and the method returns early when that id is null or empty.
        val deviceId = HealthApplication.deviceId
        if (TextUtils.isEmpty(deviceId)) {
            return
        }
        val timeToNow = System.currentTimeMillis()
        // The window is the last 600000 ms (10 * 60 * 1000), measured on updateTime.
        var listDetail: List<HeartRateDetailEntity> = detailDao.findByDeviceIdAndUpdateBetweenOrderByTime(
            deviceId,
            timeToNow - 10 * 60 * 1000,
            timeToNow
        )
        if (listDetail.isEmpty()) {
            return
        }
        // The LinkedHashSet keeps each affected calendar day once, in time order. For example,
        // samples at 23:50 and 00:10 yield two days.
        val distinctDate: MutableSet<String> =
            LinkedHashSet<String>()
        for (entity in listDetail) {
            distinctDate.add(DateUtil.formatDate(Date(entity.time)))
        }
        // This is a list, so a month appears once per affected day. Two affected days in the same
        // month add it twice, and that month is then recomputed twice with the same result.
        val distinctMonth: MutableList<String> =
            ArrayList<String>()

        for (curDate in distinctDate) {
            val date = DateUtil.parseDate(curDate)
            distinctMonth.add(DateUtil.format(date, "yyyy-MM"))
            val dayStart = DateUtil.dayStart(date).time
            val dayEnd = DateUtil.dayEnd(date).time
            // The whole day is recomputed from all its detail rows, not just the recent ones, so
            // totals are rebuilt rather than incremented.
            val listDayDetail = detailDao.findByTimeBetweenOrderByTime(deviceId, dayStart, dayEnd)
            if (listDayDetail.isEmpty()) continue

            var totalHr = 0
            var minHr = 0
            var maxHr = 0
            for (detail in listDayDetail) {
                totalHr += detail.hr
                if (detail.hr > maxHr) {
                    maxHr = detail.hr
                }
                // Here minHr 0 means "not yet set". Example: readings 72, 65 and 80 give min 65,
                // max 80, total 217, and avg 217 / 3 = 72 by integer division.
                if (minHr == 0 || detail.hr < minHr) {
                    minHr = detail.hr
                }
            }
            var avgHr = 0
            if (totalHr > 0) {
                avgHr = totalHr / listDayDetail.size
            }
            // The day key is the timestamp parsed back from the formatted day string, and the same
            // key is used to look up an existing day row.
            val curDay = date.time
            val dayEntity = dayDao.getOneByDeviceAndTime(deviceId, curDay)

            // This is an upsert: a new row if none exists for the device and day, otherwise the
            // existing row is overwritten with the new figures.
            if (dayEntity == null) {
                val newDayData = HeartRateDayEntity().apply {
                    this.deviceId  = deviceId
                    this.time = curDay
                    this.maxHr = maxHr
                    this.minHr = minHr
                    this.avgHr = avgHr
                    this.totalHr = totalHr
                    this.totalNumber = listDayDetail.size
                    updateTime = System.currentTimeMillis()
                    createTime = System.currentTimeMillis()
                }
                dayDao.add(newDayData)
            } else {
                dayEntity.maxHr = maxHr
                dayEntity.minHr = minHr
                dayEntity.avgHr = avgHr
                dayEntity.totalHr = totalHr
                dayEntity.totalNumber = listDayDetail.size
                dayEntity.updateTime = System.currentTimeMillis()
                dayDao.update(dayEntity)
            }
        }
        LogUtils.d("【历史心率】 天数据统计完成")

        // Months are aggregated from the day rows, and the average is weighted by sample count.
        // Days with (total 700, 10 samples) and (total 1300, 20 samples) give 2000 / 30 = 66, not
        // the mean of the day averages 70 and 65.
        for (curDate in distinctMonth) {
            val date: Date = DateUtil.parse(curDate, "yyyy-MM")
            val start = DateUtil.getBeginMonth(date)
            val end = DateUtil.getEndMonth(date)
            val listDayDetail: List<HeartRateDayEntity> = dayDao.findByTimeBetweenOrderByTime(
                deviceId,
                start.time,
                end.time
            )
            if (listDayDetail.isEmpty()) {
                continue
            }
            var totalHr: Int = 0
            var minHr: Int = 0
            var maxHr: Int = 0
            var totalNumber: Int = 0
            for (detail in listDayDetail) {
                totalHr += detail.totalHr
                totalNumber += detail.totalNumber
                if (detail.maxHr > maxHr) {
                    maxHr = detail.maxHr
                }
                if (minHr == 0 || minHr > detail.minHr) {
                    minHr = detail.minHr
                }
            }
            var avg: Int = 0
            if (totalNumber > 0) {
                avg = totalHr / totalNumber
            }
            // Year and month are stored as ints, so a month string of "03" becomes 3, which
            // matches the 1..12 keys that getYear uses.
            val year = DateUtil.format(date, "yyyy").toInt()
            val month = DateUtil.format(date, "MM").toInt()
            val monthDto = monthDao.getOneByDeviceIdAndYearMonth(deviceId, year, month)
            if (monthDto == null) {
                val newMonthDto = HeartRateMonthEntity().apply {
                    this.deviceId = deviceId
                    this.year = year
                    this.month = month
                    this.maxHr = maxHr
                    this.minHr = minHr
                    this.avgHr = avg
                    this.totalHr = totalHr
                    this.totalNumber = totalNumber
                    updateTime = System.currentTimeMillis()
                    createTime = System.currentTimeMillis()
                }
                monthDao.add(newMonthDto)
            } else {
                monthDto.maxHr = maxHr
                monthDto.minHr = minHr
                monthDto.avgHr = avg
                monthDto.totalHr = totalHr
                monthDto.totalNumber = totalNumber
                monthDto.updateTime = System.currentTimeMillis()
                monthDao.update(monthDto)
            }
        }
        LogUtils.d("【历史心率】 月数据统计完成")
    }

    /**
     * Reads the raw detail rows for HealthApplication.deviceId on the given day and returns each
     * sample's formatted time and hr plus the day's min, max and avg. An empty day gives zeros and
     * an empty list.
     */
    fun getDay(date: Date): HeartRateDayBean {
        val startDate = DateUtil.dayStart(date).time
        val endDate = DateUtil.dayEnd(date).time

        var data: HeartRateDayBean = HeartRateDayBean()
        val listDay = detailDao.findByTimeBetweenOrderByTime(
            HealthApplication.deviceId,
            startDate,
            endDate
        )
        var totalHr: Int = 0
        var minHr: Int = 0
        var maxHr: Int = 0

        val details = mutableListOf<HeartRateDayDetail>()
        if (listDay.isNotEmpty()) {
            for (day in listDay) {
                val detail = HeartRateDayDetail()
                detail.time = DateUtil.formatTime(Date(day.time))
                detail.hr = day.hr
                details.add(detail)

                totalHr += day.hr
                if (day.hr > maxHr) {
                    maxHr = day.hr
                }
                if (minHr == 0 || day.hr < minHr) {
                    minHr = day.hr
                }
            }
        }

        var avgHr = 0
        if (totalHr > 0) {
            // The totalHr > 0 guard also avoids dividing by zero when listDay is empty.
            avgHr = totalHr / listDay.size
        }
        data.avgHr = avgHr
        data.maxHr = maxHr
        data.minHr = minHr
        data.details = details

        return data
    }

    /**
     * Summarizes day rows between the two timestamps and adds one detail entry per calendar day
     * from beginTime to endTime inclusive. Days without a row keep the HeartRateWeekDetailBean
     * defaults.
     */
    fun getTimeBetween(
        deviceId: String,
        beginTime: Date,
        endTime: Date
    ): HeartRateWeekBean {
        val result = HeartRateWeekBean()

        val data = dayDao.findByTimeBetweenOrderByTime(deviceId, beginTime.time, endTime.time)

        val dataMap: MutableMap<String, HeartRateDayEntity> = LinkedHashMap()
        var totalHr = 0
        var totalNumber = 0
        var maxHr = 0
        var minHr = 0
        for (day in data) {
            // Rows are keyed by formatted day so the loop below can match on the day string rather
            // than on a timestamp.
            dataMap[DateUtil.formatDate(Date(day.time))] = day
            totalHr += day.totalHr
            totalNumber += day.totalNumber
            if (day.maxHr > maxHr) {
                maxHr = day.maxHr
            }
            if (minHr == 0 || minHr > day.minHr) {
                minHr = day.minHr
            }
        }
        var avgHr = 0
        if (totalNumber > 0) {
            // The average is weighted by sample count, as in statistics.
            avgHr = totalHr / totalNumber
        }
        result.avgHr = avgHr
        result.minHr = minHr
        result.maxHr = maxHr

        val details: MutableList<HeartRateWeekDetailBean> = ArrayList<HeartRateWeekDetailBean>()
        var currentTime = beginTime
        // The loop ends after adding the day whose formatted string equals endTime's, so the time
        // of day in either bound does not matter.
        while (true) {
            val date = DateUtil.formatDate(currentTime)

            val detail = HeartRateWeekDetailBean()
            detail.date = date
            if (dataMap.containsKey(date)) {
                val dayEntity = dataMap[date]!!
                detail.maxHr = dayEntity.maxHr
                detail.minHr = dayEntity.minHr
                detail.avgHr = dayEntity.avgHr
            }
            details.add(detail)

            if (DateUtil.formatDate(currentTime) == DateUtil.formatDate(endTime)) {
                break
            }
            currentTime = DateUtil.nextOrLastDay(currentTime, 1)
        }
        result.details = details
        return result
    }

    /**
     * Same shape as getTimeBetween, but built from month rows. details always has exactly 12
     * entries, with date set to "1" through "12".
     */
    fun getYear(deviceId: String, year: Int): HeartRateWeekBean {
        val result = HeartRateWeekBean()
        val data: List<HeartRateMonthEntity> = monthDao.findByDeviceIdAndYear(deviceId, year)

        val dataMap: MutableMap<Int, HeartRateMonthEntity> = LinkedHashMap<Int, HeartRateMonthEntity>()
        var totalHr = 0
        var totalNumber = 0
        var maxHr = 0
        var minHr = 0
        for (month in data) {
            dataMap.put(month.month, month)
            totalHr += month.totalHr
            totalNumber += month.totalNumber
            if (month.maxHr > maxHr) {
                maxHr = month.maxHr
            }
            if (minHr == 0 || minHr > month.minHr) {
                minHr = month.minHr
            }
        }
        var avgHr = 0;
        if (totalNumber > 0) {
            avgHr = totalHr / totalNumber
        }
        result.avgHr = avgHr
        result.minHr = minHr
        result.maxHr = maxHr

        var details: MutableList<HeartRateWeekDetailBean> = ArrayList<HeartRateWeekDetailBean>()
        for (month in 1..12) {
            val detail = HeartRateWeekDetailBean()
            detail.date = month.toString()
            // Months with no stored row keep the bean's default values.
            if (dataMap.containsKey(month)) {
                val monthEntity: HeartRateMonthEntity = dataMap.get(month)!!
                detail.maxHr = monthEntity.maxHr
                detail.minHr = monthEntity.minHr
                detail.avgHr = monthEntity.avgHr
            }
            details.add(detail)
        }
        result.details = details
        return result
    }


    /**
     * Clears the detail, day and month tables, in that order.
     */
    fun deleteAll() {
        detailDao.deleteAll()
        dayDao.deleteAll()
        monthDao.deleteAll()
    }

    /**
     * Returns one formatted day string per stored day row, in the order the DAO returns them. Days
     * that have detail rows but no day row are absent.
     */
    fun getCalendar(deviceId: String): MutableList<String> {
        val listDay = dayDao.findByOrderByTime(
            deviceId
        )

        val dates = mutableListOf<String>()
        if (listDay.isNotEmpty()) {
            for (day in listDay) {
                dates.add(DateUtil.formatDate(Date(day.time)))
            }
        }
        return dates
    }
}
