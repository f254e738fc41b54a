/*
 * Stores step samples as detail rows and keeps two derived tables in step with them: daily totals,
 * and monthly totals with averages. Callers pass samples to add, which queues them and starts a
 * background worker on the IO dispatcher. The worker writes the queued rows, then recomputes the
 * day rows for recently updated days and the month rows for those days' months. The read methods
 * build display beans from the three tables. The queue and the running flag are the state shared
 * between add and the worker.
 */
package com.jalmevik.dalletor.data.dbservice

import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.data.db.HealthDataDbHelper
import com.jalmevik.dalletor.data.entity.StepDayEntity
import com.jalmevik.dalletor.data.entity.StepDetailEntity
import com.jalmevik.dalletor.data.entity.StepMonthEntity
import com.jalmevik.dalletor.modules.health.bean.StepDayBean
import com.jalmevik.dalletor.modules.health.bean.StepDayDetail
import com.jalmevik.dalletor.modules.health.bean.StepWeekBean
import com.jalmevik.dalletor.modules.health.bean.StepWeekDetailBean
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.LogUtils
import com.jalmevik.dalletor.util.SPUtils
import com.dalletor.lib.core.util.DateUtil
import com.dalletor.lib.core.util.NumberUtil
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object StepDBService {

    /**
     * The three DAOs are fetched from the shared database helper once, when the object is first
     * used.
     */
    private val detailDao = HealthDataDbHelper.getInstance().stepDetailDao
    private val dayDao = HealthDataDbHelper.getInstance().stepDayDao
    private val monthDao = HealthDataDbHelper.getInstance().stepMonthDao

    /**
     * Pending detail rows in arrival order. add appends at the tail, and the worker removes the
     * head only after that row has been handled.
     */
    private var addQueue = LinkedList<StepDetailEntity>()
    /**
     * True while a worker coroutine is draining the queue, so add does not launch a second one.
     */
    private var addRunning = false

    /**
     * Returns the live queue itself, not a copy, so a caller's changes are seen by the worker.
     */
    fun getAddQueue(): LinkedList<StepDetailEntity> {
        return addQueue
    }

    fun setAddQueue(addQueue: LinkedList<StepDetailEntity>) {
        this.addQueue = addQueue
    }

    fun getAddRunning(): Boolean {
        return addRunning
    }

    fun setAddRunning(addRunning: Boolean) {
        this.addRunning = addRunning
    }

    /**
     * Locks the same object monitor the worker uses for its queue checks, so appending cannot
     * interleave with the worker's empty check and flag reset.
     */
    @Synchronized
    fun add(
        deviceId: String,
        time: Date,
        steps: Int,
        distance: Double,
        calorie: Double
    ) {
        LogUtils.d("【历史计步】添加历史计步数据：deviceId：" + deviceId
                + " time:" + DateUtil.formatDateTime(time)
                + " steps:" + steps
                + " distance:" + distance
                + " calorie:" + calorie)
        // A sample with 0 or negative steps is logged and then dropped, so it writes nothing and
        // triggers no recomputation.
        if (steps <= 0) {
            return
        }

        val entity = StepDetailEntity()
        val timeMillis = time.time

        entity.deviceId = deviceId
        entity.time = timeMillis
        entity.steps = steps
        // Truncates the value given toward zero to two decimals, e.g. 1.239 becomes 1.23, not 1.24.
        entity.distance = BigDecimal.valueOf(distance).setScale(
            2,
            BigDecimal.ROUND_DOWN
        ).toDouble()
        // Calorie is truncated to two decimals in the same way as distance.
        entity.calorie = BigDecimal.valueOf(calorie).setScale(
            2,
            BigDecimal.ROUND_DOWN
        ).toDouble()
        // statistics later selects detail rows whose updateTime is in the last ten minutes, so a
        // row added now is picked up by the next recomputation.
        entity.createTime = System.currentTimeMillis()
        entity.updateTime = System.currentTimeMillis()

        addQueue.add(entity)

        // Only an add made while no worker runs launches one. Later adds just append, and the
        // running worker picks them up because it rechecks the queue on every pass.
        if (!addRunning) {
            addRunning = true
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    startAddTask()
                }
            }
        }
    }

    /**
     * Runs on the IO dispatcher. If the queue is empty on entry, it only clears the running flag
     * and returns.
     */
    private fun startAddTask() {
        LogUtils.d("【历史计步】 开始启动队列添加数据，除列任务数：" + addQueue.size)
        if (addQueue.isEmpty()) {
            addRunning = false
            LogUtils.d("【历史计步】 任务需要执行")
            return
        }

        // The head stays in the queue until its write is done, so add keeps seeing a non-empty
        // queue while the worker is busy.
        while (synchronized(this) { addQueue.isNotEmpty() }) {
            val entity = addQueue.first
            val date = Date(entity.time)
            // The day bounds come from the sample's own time, so the cleanup below only affects
            // that sample's calendar day.
            val startTime = DateUtil.dayStart(date).time
            val endTime = DateUtil.dayEnd(date).time

            //删除同一天内其他设备的数据
            detailDao.deleteByDeviceIdNotAndTimeBetween(
                entity.deviceId,
                startTime,
                endTime
            )

            // Counts the rows already stored for this device at this exact millisecond.
            val count = detailDao.countByDeviceAndTime(
                entity.deviceId,
                entity.time
            )

            //同设备同时间尚无记录时才添加
            if (count == 0) {
                detailDao.add(entity)
            }

            synchronized(this) { addQueue.removeFirst() }
        }

        LogUtils.d("【历史计步】 已完成所以添加任务")

        // Recomputation runs once after each drained batch, not once per row.
        statistics()
        // The final empty check and the flag reset share add's lock. A sample appended afterwards
        // finds the flag false and launches a new worker.
        synchronized(this) {
            if (addQueue.isEmpty()) {
                addRunning = false
                return
            }
        }
        // Recursion drains any samples that arrived while statistics ran. Each such pass adds one
        // stack frame.
        startAddTask()
    }

    /**
     * Rebuilds the day rows, then the month rows, for every day that has a detail row updated in
     * the last ten minutes.
     */
    private fun statistics() {
        val currentTimeMillis = System.currentTimeMillis()

        //最近10分钟内更新过的明细
        val entities = detailDao.findByUpdateTimeBetweenOrderByTime(
            currentTimeMillis - 10 * 60 * 1000,
            currentTimeMillis
        )

        if (entities.isEmpty()) {
            return
        }

        // A set of date strings, so samples at 09:00 and 18:00 on the same day lead to one
        // recomputation of that day.
        val days = LinkedHashSet<String>()
        for (item in entities) {
            days.add(DateUtil.formatDate(Date(item.time)))
        }

        // A plain list, so two days in the same month add the same "yyyy-MM" twice and that month
        // is recomputed twice.
        val months = ArrayList<String>()
        for (time in days) {
            val date = DateUtil.parseDate(time)

            months.add(DateUtil.format(date, "yyyy-MM"))

            var steps = 0
            var distance = 0.0
            var calorie = 0.0
            // Sums every detail row in the day's range, whatever its deviceId.
            for (item in detailDao.findByTimeBetweenOrderByTime(
                DateUtil.dayStart(date).time,
                DateUtil.dayEnd(date).time
            )) {
                steps = (steps + item.steps)
                distance = NumberUtil.add(distance, item.distance)
                calorie = NumberUtil.add(calorie, item.calorie)
            }

            val time = date.time
            // The time comes from a parsed date string, so it is midnight. The day row is
            // therefore keyed by the start of its day.
            var day = dayDao.getOneByTime(time)
            if (day == null) {
                day = StepDayEntity()
                val deviceId = HealthApplication.deviceId

                day.deviceId = deviceId
                day.time = time
                day.steps = (steps)
                day.distance = distance
                day.calorie = calorie
                day.updateTime = System.currentTimeMillis()
                day.createTime = System.currentTimeMillis()
                // The target is read only when the day row is created. Later updates keep the
                // stored target.
                day.targetSteps = SPUtils.getInstance().getInt("TARGET_STEPS", Constants.defaultTargetSteps)

                dayDao.add(day)
            } else {
                day.steps = steps
                day.distance = distance
                day.calorie = calorie
                day.updateTime = System.currentTimeMillis()

                dayDao.update(day)
            }

        }
        LogUtils.d("【历史计步】 天数据统计完成")

        for (month in months) {
            // Parsed from "yyyy-MM", so the date is the first day of that month.
            val date = DateUtil.parse(month, "yyyy-MM")
            val beginMonth = DateUtil.getBeginMonth(date)
            val endMonth = DateUtil.getEndMonth(date)
            val items =
                dayDao.findByTimeBetweenOrderByTime(beginMonth.time, endMonth.time)

            if (items.isEmpty()) {
                continue
            }

            var steps = 0
            var distance = 0.0
            var calorie = 0.0
            for (item in items) {
                steps = (steps + item.steps)
                distance = NumberUtil.add(distance, item.distance)
                calorie = NumberUtil.add(calorie, item.calorie)
            }

            val year = DateUtil.format(date, "yyyy").toInt()
            val monthInt = DateUtil.format(date, "MM").toInt()

            var monthEntity = monthDao.getOneByYearMonth(year, monthInt)
            val totalDistance = NumberUtil.reserveDecimal(distance, 2)

            // Averages divide by the number of day rows in the month, not by calendar days. For
            // example, 3 rows totalling 25000 steps give avgSteps 8333 by integer division.
            val avgSteps =
                if (steps > 0) (steps / items.size) else 0
            val avgDistance = if (totalDistance > 0)
                // The guard tests the rounded total, but the division uses the unrounded distance.
                NumberUtil.divide(distance, items.size, 2) else 0.0
            val avgCalorie = if (calorie > 0)
                NumberUtil.divide(calorie, items.size, 2) else 0.0

            if (monthEntity == null) {
                monthEntity = StepMonthEntity()
                val deviceId = HealthApplication.deviceId

                monthEntity.deviceId = deviceId
                monthEntity.year = year
                monthEntity.month = monthInt
                monthEntity.totalSteps = steps
                monthEntity.avgSteps = avgSteps
                monthEntity.totalDistance = totalDistance
                monthEntity.avgDistance = avgDistance
                // Calorie totals are stored unrounded, while totalDistance is rounded to two
                // decimals.
                monthEntity.totalCalorie = calorie
                monthEntity.avgCalorie = avgCalorie
                monthEntity.updateTime = System.currentTimeMillis()
                monthEntity.createTime = System.currentTimeMillis()

                monthDao.add(monthEntity)
            } else {
                monthEntity.totalSteps = steps
                monthEntity.avgSteps = avgSteps
                monthEntity.totalDistance = totalDistance
                monthEntity.avgDistance = avgDistance
                monthEntity.totalCalorie = calorie
                monthEntity.avgCalorie = avgCalorie
                monthEntity.updateTime = System.currentTimeMillis()

                monthDao.update(monthEntity)
            }
        }
        LogUtils.d("【历史计步】 月数据统计完成")
    }

    /**
     * Builds one day's view from its detail rows: the summed totals, plus one entry per sample
     * with its clock time and steps.
     */
    fun getDay(date: Date): StepDayBean {
        val beginTime = DateUtil.dayStart(date).time
        val endTime = DateUtil.dayEnd(date).time

        val bean = StepDayBean()
        val details = ArrayList<StepDayDetail>()
        val list = detailDao.findByTimeBetweenOrderByTime(
            beginTime,
            endTime
        )

        var steps = 0
        var distance = 0.0
        var calorie = 0.0

        if (list.isNotEmpty()) {
            for (item in list) {
                steps = (steps + item.steps)
                distance += item.distance
                calorie += item.calorie

                val detail = StepDayDetail()
                detail.time = DateUtil.formatTime(Date(item.time))
                detail.steps = item.steps
                details.add(detail)
            }
        }

        bean.steps = steps
        // Calorie is shown with one decimal and distance with two.
        bean.calorie = NumberUtil.reserveDecimal(calorie, 1)
        bean.distance = NumberUtil.reserveDecimal(distance, 2)
        bean.stepsTarget = SPUtils.getInstance().getInt("TARGET_STEPS", Constants.defaultTargetSteps)
        bean.details = details

        return bean
    }

    /**
     * Totals the day rows in the range, then lists every calendar day from beginTime to endTime
     * inclusive with that day's steps.
     */
    fun getTimeBetween(beginTime: Date, endTime: Date): StepWeekBean {
        val data = StepWeekBean()
        val list =
            dayDao.findByTimeBetweenOrderByTime(beginTime.time, endTime.time)

        // Keyed by date string. If two rows share a date, the later one replaces the earlier in
        // the map, but both are counted in the totals.
        val map = LinkedHashMap<String, StepDayEntity>()
        var distance = 0.0
        var calorie = 0.0
        var stepTotal = 0

        for (item in list) {
            map[DateUtil.formatDate(Date(item.time))] = item
            stepTotal += (item.steps)
            distance += item.distance
            calorie += item.calorie
        }

        // Averages over the days that have a row. For example, a 7-day range with 4 rows totalling
        // 30000 steps gives 7500.
        val averageSteps = if (stepTotal > 0) (stepTotal / list.size) else 0

        data.totalSteps = stepTotal
        data.totalCalorie = NumberUtil.reserveDecimal(calorie, 1)
        data.totalDistance = NumberUtil.reserveDecimal(distance, 2)
        data.avgSteps = averageSteps

        val details = ArrayList<StepWeekDetailBean>()

        var date = beginTime
        while (true) {
            val time = DateUtil.formatDate(date)

            val detailBean = StepWeekDetailBean()
            detailBean.time = time

            // A day without a row keeps the bean's default steps value.
            if (map.containsKey(time)) {
                val day = map[time]
                detailBean.steps = day!!.steps
            }

            details.add(detailBean)

            // Compares formatted dates, so the time of day in endTime does not affect when the
            // loop stops.
            if (DateUtil.formatDate(date) == DateUtil.formatDate(endTime)) {
                break
            }

            date = DateUtil.nextOrLastDay(date, 1)
        }

        data.details = details

        return data
    }

    /**
     * Builds a year view from the month rows: summed totals, plus twelve entries labelled "1" to
     * "12".
     */
    fun getYear(year: Int): StepWeekBean {
        val bean = StepWeekBean()

        val weekDetailList = ArrayList<StepWeekDetailBean>()

        val list = monthDao.findByYear(year)
        val monthMap = LinkedHashMap<Int, StepMonthEntity>()
        var totalStepsSum = 0
        var totalDistanceSum = 0.0
        var totalCalorieSum = 0.0

        for (month in list) {
            totalStepsSum = (totalStepsSum + month.totalSteps)
            totalDistanceSum += month.totalDistance
            totalCalorieSum += month.totalCalorie
            monthMap[month.month] = month
        }

        // Averages the monthly total steps over the months that have a row.
        val totalAvg = if (totalStepsSum > 0) (totalStepsSum / list.size) else 0

        bean.totalSteps = totalStepsSum
        bean.totalCalorie = NumberUtil.reserveDecimal(totalCalorieSum, 1)
        bean.totalDistance = NumberUtil.reserveDecimal(totalDistanceSum, 2)
        bean.avgSteps = totalAvg


        for (i in 1..12) {
            val detail = StepWeekDetailBean()
            detail.time = i.toString()

            if (monthMap.containsKey(i)) {
                val monthData = monthMap[i]
                // Each month's entry shows that month's average daily steps, not its total.
                detail.steps = monthData!!.avgSteps
            }
            weekDetailList.add(detail)
        }

        bean.details = weekDetailList

        return bean
    }

    /**
     * Clears the detail, day and month tables. It does not touch the pending queue.
     */
    fun deleteAll() {
        detailDao.deleteAll()
        dayDao.deleteAll()
        monthDao.deleteAll()
    }

    /**
     * Returns one date string for each stored day row, in time order.
     */
    fun getCalendar(): MutableList<String> {
        val list = ArrayList<String>()
        val entities = dayDao.findByOrderByTime()
        for (entity in entities) {
            list.add(DateUtil.formatDate(Date(entity.time)))
        }
        return list
    }

}
