/*
 * Stores sleep readings and rolls them up into daily and monthly summaries, then serves those
 * summaries back as chart beans. add checks a reading, queues it as a detail entity and, if no
 * worker is running, starts one on the IO dispatcher. startAddTask writes the queue into the
 * detail table and then calls statistics, which rebuilds day rows for recently updated dates and
 * month rows for their months. Callers of add and the worker share the queue and the addRunning
 * flag, and the object's monitor guards the queue checks. getDay reads detail and day rows,
 * getTimeBetween reads day rows, and getYear reads month rows.
 */
package com.jalmevik.dalletor.data.dbservice

import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.data.db.HealthDataDbHelper
import com.jalmevik.dalletor.data.entity.SleepDayEntity
import com.jalmevik.dalletor.data.entity.SleepDetailEntity
import com.jalmevik.dalletor.data.entity.SleepMonthEntity
import com.jalmevik.dalletor.modules.health.bean.SleepBean
import com.jalmevik.dalletor.modules.health.bean.SleepDayBean
import com.jalmevik.dalletor.modules.health.bean.SleepDayDetail
import com.jalmevik.dalletor.modules.health.bean.SleepDetail
import com.jalmevik.dalletor.util.LogUtils
import com.dalletor.lib.core.util.DateUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.LinkedList

object SleepDBService {

    /**
     * Each DAO is fetched once, when this object is first initialised.
     */
    private val detailDao = HealthDataDbHelper.getInstance().sleepDetailDao
    private val dayDao = HealthDataDbHelper.getInstance().sleepDayDao
    private val monthDao = HealthDataDbHelper.getInstance().sleepMonthDao

    /**
     * Rows waiting to be written; add appends at the tail and startAddTask takes from the head, so
     * rows are stored in arrival order.
     */
    var addQueue = LinkedList<SleepDetailEntity>()

    /**
     * True while a worker is draining addQueue; add starts a new worker only when this is false,
     * and startAddTask clears it once it finds the queue empty under the lock.
     */
    var addRunning = false

    /**
     * status : 1-深度 2-浅度 3-清醒
     */
    @Synchronized
    fun add(deviceId: String, date: String, time: Date, status: Int, duration: Int) {
        // A reading with an empty device id is dropped before it is logged, so nothing is queued.
        if (deviceId.isEmpty()) {
            return
        }
        LogUtils.d("【历史睡眠】" + date + " | " + DateUtil.formatDateTime(time) + " status:" + status + " duration:" + duration)
        // Only statuses 1, 2 and 3 are kept; any other value, such as 0 or 4, is logged as a
        // warning and discarded.
        if (status != 1 && status != 2 && status != 3) {
            LogUtils.w("无效睡眠状态，已过滤：" + DateUtil.formatDateTime(time) + " status:" + status + " duration:" + duration)
            return
        }
        // time is stored as epoch milliseconds, and createTime and updateTime both take the
        // current clock.
        val entity = SleepDetailEntity()
        entity.deviceId = deviceId
        entity.time = time.getTime()
        entity.date = date
        entity.status = status
        entity.createTime = System.currentTimeMillis()
        entity.updateTime = System.currentTimeMillis()
        entity.duration = duration
        addQueue.add(entity)

        // Because add is synchronized, the flag check and set happen together, so a burst of calls
        // starts a single worker that drains every queued row.
        if (!addRunning) {
            addRunning = true
            // The coroutine is not tied to any caller's lifecycle; withContext moves the database
            // work onto the IO dispatcher.
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    startAddTask()
                }
            }

        }
    }

    /**
     * Drains addQueue, rebuilds the summaries, and repeats while rows were added during that work.
     */
    internal fun startAddTask() {
        LogUtils.d("【历史睡眠】 开始启动队列添加数据，除列任务数：" + addQueue.size)
        // An empty queue on entry only clears the flag, so the next add starts a fresh worker.
        if (addQueue.isEmpty()) {
            addRunning = false
            LogUtils.d("【历史睡眠】 任务需要执行")
            return
        }
        // Only the emptiness check and the removal take the lock, so add can keep appending while
        // a row is written; the head is removed only after it has been stored.
        while (synchronized(this) { addQueue.isNotEmpty() }) {
            val entity = addQueue.first
            // Runs before every row is stored, with that row's device id and date.
            detailDao.deleteByDeviceIdNotAndDate(entity.deviceId, entity.date)

            // A stored row with the same device and timestamp is updated in place instead of
            // inserted, so a resent reading replaces its date, status and duration rather than
            // adding a second row.
            val oneByTime = detailDao.getOneByDeviceIdAndTime(entity.deviceId, entity.time)
            if (oneByTime == null) {
                detailDao.add(entity)
            } else {
                oneByTime.date = entity.date
                oneByTime.time = entity.time
                oneByTime.status = entity.status
                oneByTime.duration = entity.duration
                oneByTime.updateTime = System.currentTimeMillis()
                detailDao.update(oneByTime)
            }
            synchronized(this) { addQueue.removeFirst() }
        }
        LogUtils.d("【历史睡眠】 已完成所以添加任务")
        // Summaries are rebuilt once per drained batch, not once per row.
        statistics()
        // Rows queued during statistics are caught here: if any exist, the method calls itself to
        // drain them; otherwise the flag is cleared under the same lock that add uses.
        synchronized(this) {
            if (addQueue.isEmpty()) {
                addRunning = false
                return
            }
        }
        startAddTask()
    }

    /**
     * 数据统计
     */
    private fun statistics() {
        // Changed details are found as rows whose update falls in the last 600000 ms (ten
        // minutes), for HealthApplication.deviceId rather than the id passed to add.
        val end = System.currentTimeMillis()
        val deviceId = HealthApplication.deviceId
        val list = detailDao.findByUpdateBetweenOrderByTime(deviceId, end - 600000, end)
        if (list.isEmpty()) {
            return
        }
        // The set keeps each affected date once, in first-seen order.
        val dateSet = LinkedHashSet<String>()
        for (entity in list) {
            dateSet.add(entity.date)
        }
        // This is a list, so a month shared by several dates is added once per date and recomputed
        // once per entry.
        val monthSet = ArrayList<String>()
        for (date in dateSet) {
            monthSet.add(DateUtil.format(DateUtil.parseDate(date), "yyyy-MM"))
            //深睡、浅睡、清醒
            val list = detailDao.findByDateBetweenOrderByTime(deviceId, date)
            if (list.isEmpty()) {
                continue
            }
            var deepMinute = 0
            var shallowMinute = 0
            var reviveMinute = 0
            // Durations are summed per status; segments of deep 30, light 20 and deep 30 give deep
            // 60, light 20 and total 80.
            for (entity in list) {
                when (entity.status) {
                    1 -> deepMinute += entity.duration
                    2 -> shallowMinute += entity.duration
                    3 -> reviveMinute += entity.duration
                    else -> {
                    }
                }
            }
            //是否已存在该日数据
            val day = dayDao.getOneByDate(deviceId, date)
            // The bounds are the time fields of the first and last rows in the list, so endTime is
            // the start of the last segment, not its finish.
            val beginTime = list.get(0).time
            val endTime = list.get(list.size - 1).time
            // The day row is inserted the first time its date is seen and overwritten after that,
            // so there is one row per device and date.
            if (day == null) {
                val d = SleepDayEntity()
                d.deviceId = list.get(0).deviceId
                d.date = date
                d.beginTime = beginTime
                d.endTime = endTime
                d.deepSleep = deepMinute
                d.lightSleep = shallowMinute
                d.wakeUpSleep = reviveMinute
                d.totalTime = deepMinute + shallowMinute + reviveMinute
                d.updateTime = System.currentTimeMillis()
                d.createTime = System.currentTimeMillis()
                dayDao.add(d)
            } else {
                day.date = date
                day.beginTime = beginTime
                day.endTime = endTime
                day.deepSleep = deepMinute
                day.lightSleep = shallowMinute
                day.wakeUpSleep = reviveMinute
                day.totalTime = deepMinute + shallowMinute + reviveMinute
                day.updateTime = System.currentTimeMillis()
                dayDao.update(day)
            }
        }

        LogUtils.d("【历史睡眠】 天数据统计完成")

        // Each month is rebuilt from its day rows between the month's begin and end, so it
        // reflects the day totals written just above.
        for (s in monthSet) {
            val date = DateUtil.parse(s, "yyyy-MM")
            val start = DateUtil.getBeginMonth(date)
            val end = DateUtil.getEndMonth(date)
            val dayList = dayDao.findByTimeBetweenOrderByTime(deviceId, start.time, end.time)
            if (dayList.isEmpty()) {
                continue
            }
            //累计深睡时长
            var totalDeep = 0
            //累计浅睡时长
            var totalShallow = 0
            //累计清醒时长
            var totalRevive = 0
            for (d in dayList) {
                totalDeep += d.deepSleep
                totalShallow += d.lightSleep
                totalRevive += d.wakeUpSleep
            }
            // Averages use integer division over the number of day rows, not calendar days; 70
            // deep minutes over 3 rows gives 23.
            val totalDeepAvg = if (totalDeep > 0) totalDeep / dayList.size else 0
            val totalShallowAvg = if (totalShallow > 0) totalShallow / dayList.size else 0
            val totalReviveAvg = if (totalRevive > 0) totalRevive / dayList.size else 0

            // Year and month are parsed back from the formatted date as numbers, so month text
            // "05" becomes 5.
            val year = DateUtil.format(date, "yyyy")!!.toInt()
            val month = DateUtil.format(date, "MM")!!.toInt()
            val one = monthDao.getOneByYearMonth(deviceId, year, month)
            if (one == null) {
                val m = SleepMonthEntity()
                m.deviceId = HealthApplication.deviceId
                m.year = year
                m.month = month
                m.avgDeepSleep = totalDeepAvg
                m.avgLightSleep = totalShallowAvg
                m.avgWakeUpSleep = totalReviveAvg
                m.totalDeepSleep = totalDeep
                m.totalLightSleep = totalShallow
                m.totalWakeUpSleep = totalRevive
                m.updateTime = System.currentTimeMillis()
                m.createTime = System.currentTimeMillis()
                monthDao.add(m)
            } else {
                one.avgDeepSleep = totalDeepAvg
                one.avgLightSleep = totalShallowAvg
                one.avgWakeUpSleep = totalReviveAvg
                one.totalDeepSleep = totalDeep
                one.totalLightSleep = totalShallow
                one.totalWakeUpSleep = totalRevive
                one.updateTime = System.currentTimeMillis()
                monthDao.update(one)
            }
        }
        LogUtils.d("【历史睡眠】 月数据统计完成")
    }

    /**
     * 获取指定一天睡眠
     */
    fun getDay(deviceId: String, date: String): SleepDayBean {
        // The segment list comes from the detail rows, while the totals come from the stored day
        // row.
        val data = SleepDayBean()
        val list = detailDao.findByDateBetweenOrderByTime(deviceId, date)
        val details = ArrayList<SleepDayDetail>()
        if (!list.isEmpty()) {
            var detail: SleepDayDetail?
            var time: Date?
            var end: Date?
            for (entity in list) {
                // Adjacent segments with the same status are merged by adding their durations. The
                // merged entry takes the endTime of its last segment.
                if (!details.isEmpty() && details[details.size - 1].status == entity.status) {
                    // For example, deep 22:00 for 30 minutes followed by deep 22:30 for 20 minutes
                    // becomes one deep entry of 50 minutes ending at 22:50, the last segment's
                    // start plus its duration.
                    details[details.size - 1].durationTime =
                        details[details.size - 1].durationTime + entity.duration
                    time = Date(entity.time)
                    end = DateUtil.getBeforeOrAfterTimeByMinute(time, entity.duration)
                    details[details.size - 1].endTime = DateUtil.formatDateTime(end)
                } else {
                    detail = SleepDayDetail()
                    time = Date(entity.time)
                    end = DateUtil.getBeforeOrAfterTimeByMinute(time, entity.duration)
                    detail.time = DateUtil.formatDateTime(time)
                    detail.status = entity.status
                    detail.durationTime = entity.duration
                    detail.endTime = DateUtil.formatDateTime(end)
                    details.add(detail)
                }
            }
        }

        // Without a day row, the minute fields keep the bean's defaults, and totalMinute is their
        // sum whatever the details hold.
        val day = dayDao.getOneByDate(deviceId, date)
        if (day != null) {
            data.beginTime = DateUtil.formatDateTime(Date(day.beginTime))
            data.endTime = DateUtil.formatDateTime(Date(day.endTime))
            data.deepMinute = day.deepSleep
            data.shallowMinute = day.lightSleep
            data.reviveMinute = day.wakeUpSleep
        }
        data.totalMinute = data.deepMinute + data.shallowMinute + data.reviveMinute
        data.details = details

        return data
    }

    /**
     * 获取指定时间
     */
    fun getTimeBetween(deviceId: String, beginTime: Date, endTime: Date): SleepBean {
        val data = SleepBean()

        val list = dayDao.findByTimeBetweenOrderByTime(deviceId, beginTime.time, endTime.time)
        // Day rows are keyed by date string so each calendar day in the range can be looked up; a
        // repeated date keeps its last row.
        val keys = linkedMapOf<String, SleepDayEntity>()

        var totalDeep = 0
        var totalShallow = 0
        var totalRevive = 0
        for (s in list) {
            keys.put(s.date, s)

            totalDeep += s.deepSleep
            totalShallow += s.lightSleep
            totalRevive += s.wakeUpSleep
        }
        // Totals become averages per day row found, not per calendar day: 300 deep minutes over 2
        // rows in a 7-day range gives 150. An empty list leaves all three at 0 without dividing.
        totalDeep = if (totalDeep > 0) totalDeep / list.size else 0
        totalShallow = if (totalShallow > 0) totalShallow / list.size else 0
        totalRevive = if (totalRevive > 0) totalRevive / list.size else 0

        val details = ArrayList<SleepDetail>()
        var start = beginTime
        // Steps one calendar day at a time from beginTime and emits an entry for every day, with
        // zero minutes where no row exists; the stop test compares formatted dates, so the time of
        // day in either bound is ignored.
        do {
            val date = DateUtil.formatDate(start)
            val detail = SleepDetail()
            detail.date = date
            if (keys.containsKey(date)) {
                val day = keys.get(date)!!
                detail.deepMinute = day.deepSleep
                detail.shallowMinute = day.lightSleep
                detail.reviveMinute = day.wakeUpSleep
            }
            details.add(detail)
            if (DateUtil.formatDate(start) == DateUtil.formatDate(endTime)) {
                break
            }
            start = DateUtil.nextOrLastDay(start, 1)
        } while (true)

        data.deepMinute = totalDeep
        data.shallowMinute = totalShallow
        data.reviveMinute = totalRevive
        data.details = details
        return data
    }

    /**
     * 获取指定年份
     */
    fun getYear(deviceId: String, year: Int): SleepBean {
        val data = SleepBean()
        val list = monthDao.findByYear(deviceId, year)
        val keys = linkedMapOf<Int, SleepMonthEntity>()

        var totalDeep = 0
        var totalShallow = 0
        var totalRevive = 0
        for (i in list) {
            keys.put(i.month, i)

            totalDeep += i.totalDeepSleep
            totalShallow += i.totalLightSleep
            totalRevive += i.totalWakeUpSleep
        }
        // Month totals are divided by the number of month rows, giving an average per recorded
        // month, while the details below carry each month's per-day averages.
        totalDeep = if (totalDeep > 0) totalDeep / list.size else 0
        totalShallow = if (totalShallow > 0) totalShallow / list.size else 0
        totalRevive = if (totalRevive > 0) totalRevive / list.size else 0

        val details = ArrayList<SleepDetail>()
        // Produces twelve entries, labelled "1" to "12", with zero minutes for months that have no
        // row.
        for (i in 1..12) {
            val detail = SleepDetail()
            detail.date = i.toString()
            if (keys.containsKey(i)) {
                val month = keys.get(i)!!
                detail.deepMinute = month.avgDeepSleep
                detail.shallowMinute = month.avgLightSleep
                detail.reviveMinute = month.avgWakeUpSleep
            }
            details.add(detail)
        }
        data.deepMinute = totalDeep
        data.shallowMinute = totalShallow
        data.reviveMinute = totalRevive
        data.details = details

        return data
    }

    /**
     * Clears detail, day and month data in one call; rows still waiting in addQueue are not
     * removed.
     */
    fun deleteAll() {
        detailDao.deleteAll()
        dayDao.deleteAll()
        monthDao.deleteAll()
    }

    /**
     * 获取所以有数据天数
     */
    fun getCalendar(deviceId: String): List<String> {
        // Returns one date string per day row the DAO gives for the device, in the DAO's order.
        val list = dayDao.getAll(deviceId)
        val dates = ArrayList<String>()
        for (i in list) {
            dates.add(i.date)
        }
        return dates
    }
}
