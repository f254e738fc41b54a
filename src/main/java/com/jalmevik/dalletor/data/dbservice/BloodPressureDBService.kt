/*
 * Stores blood-pressure readings per device, keeps daily and monthly summary rows in step with
 * them, and serves day, range, year and calendar views built from those tables. add() buffers each
 * reading in addQueue and, if no drain is running, starts startAddTask() on the IO dispatcher.
 * That task upserts each queued reading into the detail table and then calls statistics(), which
 * rebuilds day rows from detail rows and month rows from day rows. addQueue and addRunning are
 * shared by callers of add() and the background task, and are locked at the add, the queue checks
 * and the final hand-off. The query methods only read; the beans they return use 0 to mean no data
 * for min, max and averages.
 */
package com.jalmevik.dalletor.data.dbservice

import android.text.TextUtils

import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.data.db.HealthDataDbHelper
import com.jalmevik.dalletor.data.entity.BloodPressureDayEntity
import com.jalmevik.dalletor.data.entity.BloodPressureDetailEntity
import com.jalmevik.dalletor.data.entity.BloodPressureMonthEntity
import com.jalmevik.dalletor.modules.health.bean.BloodPressureBean
import com.jalmevik.dalletor.modules.health.bean.BloodPressureDetailBean
import com.jalmevik.dalletor.util.LogUtils
import com.dalletor.lib.core.util.DateUtil

import java.util.Date
import java.util.LinkedList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object BloodPressureDBService {

    /**
     * The DAOs are fetched once, when the object is first used, and every read and write below
     * goes through them.
     */
    val detailDao = HealthDataDbHelper.getInstance().bloodPressureDetailDao
    val dayDao = HealthDataDbHelper.getInstance().bloodPressureDayDao
    val monthDao =  HealthDataDbHelper.getInstance().bloodPressureMonthDao

    /**
     * FIFO of readings waiting to be written. add() appends at the tail, and startAddTask() reads
     * the head and removes it only after its write.
     */
    var addQueue = LinkedList<BloodPressureDetailEntity>()
    /**
     * True from the moment add() schedules a drain until that drain finds the queue empty after
     * statistics(). While it is set, add() only enqueues.
     */
    var addRunning = false


    /*
    *
    * 添加血压数据
    * */
    @Synchronized
    fun add(deviceId: String, time: Date, high: Int, low: Int) {
        LogUtils.d("【历史血压】${DateUtil.formatDateTime(time)}，高压:$high，低压:$low")
        val entity = BloodPressureDetailEntity()
        // Truncates to the start of the minute. For example, 90,500 ms becomes 90 s, then 1 min,
        // then 60,000 ms, so readings within one minute share a key.
        val defaultTime = time.time / 1000 / 60 * 60 * 1000
        entity.deviceId = deviceId
        entity.time = defaultTime
        entity.highValue = high
        entity.lowValue = low
        entity.createTime = System.currentTimeMillis()
        entity.updateTime = System.currentTimeMillis()

        addQueue.add(entity)

        // The flag is checked and set inside the @Synchronized method, so concurrent add() calls
        // start at most one drain.
        if (!addRunning) {
            addRunning = true
            // GlobalScope is not tied to any lifecycle, so the drain continues after the caller
            // has gone.
            GlobalScope.launch{
                //最好在IO线程执行
                withContext(Dispatchers.IO) {
                    startAddTask()
                }
            }
        }
    }

    /**
     *  开始添加任务
     */
    private fun startAddTask() {
        LogUtils.d("【历史血压】 开始启动队列添加数据，除列任务数：${addQueue.size}")
        // Reached when the task starts with nothing queued. It clears the flag so that the next
        // add() schedules a drain again.
        if(addQueue.isEmpty()) {
            addRunning = false
            LogUtils.d("【历史血压】 任务需要执行")
            return
        }
        // Each pass rechecks emptiness under the lock, so entries that add() appends during the
        // database writes are drained in the same run.
        while (synchronized(this) { addQueue.isNotEmpty() }) {
            val bloodPressureDetailEntity = addQueue.first
            // Upsert keyed on device id and minute-truncated time. A second reading in the same
            // minute overwrites the stored high and low and changes only updateTime, keeping the
            // old createTime.
            val old = detailDao.getOneByDeviceIdAndTime(bloodPressureDetailEntity.deviceId, bloodPressureDetailEntity.time)
            if(old != null) {
                old.highValue = bloodPressureDetailEntity.highValue
                old.lowValue = bloodPressureDetailEntity.lowValue
                old.updateTime = System.currentTimeMillis()
                detailDao.update(old)
            } else {
                detailDao.add(bloodPressureDetailEntity)
            }
            // The head is removed only after its write, so it stays visible to the loop until it
            // is stored.
            synchronized(this) { addQueue.removeFirst() }
        }
        // addRunning stays set until statistics() has finished, so a new add() cannot start
        // another drain while aggregation is still in progress.
        LogUtils.d("【历史血压】 已完成所以添加任务")

        // 执行统计
        statistics()
        synchronized(this) {
            // Deciding under the lock that add() also holds means an entry appended after the loop
            // either triggers a new drain here or finds addRunning false and starts its own. No
            // entry is left without a drain.
            if (addQueue.isNotEmpty()) GlobalScope.launch(Dispatchers.IO) { startAddTask() } else addRunning = false
        }
    }

    /**
     * 统计方法
     */
    private fun statistics() {
        // Aggregates for the application's current device id, not for the device ids of the queued
        // entries. If that id is empty, nothing is recomputed.
        val deviceId = HealthApplication.deviceId
        if(TextUtils.isEmpty(deviceId)) {
            return
        }

        // The window is the last 600,000 ms of createTime. Only rows inserted recently therefore
        // choose which days get recomputed.
        val currentTime = System.currentTimeMillis()
        // 查询最近10分钟添加的数据
        var addDetailList = detailDao.findByDeviceIdAndCreteTimeBetweenOrderByTime(deviceId, currentTime - 1000 * 60 * 10, currentTime)
        if(addDetailList.isEmpty()) {
            return
        }

        // 统计需要统计的时间
        var datExist = mutableSetOf<String>()
        // The set keeps one entry per calendar day. For example, three readings on one day and one
        // on the next give two days.
        addDetailList.forEach { bloodPressureDetailEntity ->
            datExist.add(DateUtil.formatDate(Date(bloodPressureDetailEntity.time)))
        }

        // This is a list, so a month appears once for each of its affected days and is recomputed
        // that many times with the same result.
        var monthExist = mutableListOf<String>()
        datExist.forEach { day ->
            val date = DateUtil.parseDate(day)
            monthExist.add(DateUtil.format(date, "yyyy-MM"))

            // The day is rebuilt from every detail row within it, not only the new ones, so the
            // day row always covers the full day.
            val start = DateUtil.dayStart(date)!!.time
            val end = DateUtil.dayEnd(date)!!.time
            val detailList = detailDao.findByTimeBetweenOrderByTime(
                deviceId,
                start,
                end
            )
            if(detailList.isEmpty()) {
                return@forEach
            }
            // The sums feed the averages. The minimums start at 0, which means unset, so the first
            // value always replaces them.
            var highCount = 0
            var lowCount = 0
            var highMax = 0
            var highMin = 0
            var lowMax = 0
            var lowMin = 0
            detailList.forEach { bloodPressureDetailEntity ->
                highCount += bloodPressureDetailEntity.highValue
                lowCount += bloodPressureDetailEntity.lowValue

                if(bloodPressureDetailEntity.highValue > highMax) {
                    highMax = bloodPressureDetailEntity.highValue
                }

                // For example, highs of 120, 135 and 110 give highMax 135 and highMin 110.
                if(highMin == 0 || bloodPressureDetailEntity.highValue < highMin) {
                    highMin = bloodPressureDetailEntity.highValue
                }

                if(bloodPressureDetailEntity.lowValue > lowMax) {
                    lowMax = bloodPressureDetailEntity.lowValue
                }

                if(lowMin == 0 || bloodPressureDetailEntity.lowValue < lowMin) {
                    lowMin = bloodPressureDetailEntity.lowValue
                }
            }

            // Integer division truncates: a sum of 365 over 3 readings gives 121. A zero sum
            // yields 0 instead of dividing.
            val avgHighValue = if(highCount > 0) { highCount / detailList.size } else 0
            val avgLowValue = if(lowCount > 0) { lowCount / detailList.size } else 0

            // 查询是否已经有天数据了
            val dayTime = date.time
            // Day rows are keyed by the parsed day's time, so a day string always maps to the same
            // row, which is updated in place rather than duplicated.
            val bloodPressureDayEntity = dayDao.getOneByDeviceAndTime(deviceId, dayTime)
            if(bloodPressureDayEntity == null) {
                val entity = BloodPressureDayEntity()
                entity.deviceId = deviceId
                entity.time = dayTime
                entity.maxHighValue = highMax
                entity.minHighValue = highMin
                entity.maxLowValue = lowMax
                entity.minLowValue = lowMin
                entity.avgHighValue = avgHighValue
                entity.avgLowValue = avgLowValue
                entity.updateTime = System.currentTimeMillis()
                entity.createTime = System.currentTimeMillis()
                dayDao.add(entity)
            } else {
                bloodPressureDayEntity.maxHighValue = highMax
                bloodPressureDayEntity.minHighValue = highMin
                bloodPressureDayEntity.maxLowValue = lowMax
                bloodPressureDayEntity.minLowValue = lowMin
                bloodPressureDayEntity.avgHighValue = avgHighValue
                bloodPressureDayEntity.avgLowValue = avgLowValue
                bloodPressureDayEntity.updateTime = System.currentTimeMillis()
                dayDao.update(bloodPressureDayEntity)
            }
        }
        LogUtils.d("【历史血压】 天数据统计完成")

        monthExist.forEach { month ->
            val date = DateUtil.parse(month, "yyyy-MM")
            // The month bounds come from the "yyyy-MM" string parsed back into a date.
            val start = DateUtil.getBeginMonth(date)!!.time
            val end = DateUtil.getEndMonth(date)!!.time
            // Month figures are read from day rows, so the day loop above must finish first or
            // months would use stale days.
            val dayList = dayDao.findByTimeBetweenOrderByTime(deviceId, start, end)
            if(dayList.isEmpty()) {
                return@forEach
            }

            var countHighValue = 0
            var countLowValue = 0
            var maxHigh = 0
            var minHigh = 0
            var maxLow = 0
            var minLow = 0
            // The month average is the mean of the daily averages, not weighted by reading count.
            // Days averaging 120 and 131 give 251 / 2 = 125.
            dayList.forEach { bloodPressureDayEntity ->
                countHighValue += bloodPressureDayEntity.avgHighValue
                countLowValue += bloodPressureDayEntity.avgLowValue

                if(bloodPressureDayEntity.maxHighValue > maxHigh) {
                    maxHigh = bloodPressureDayEntity.maxHighValue
                }

                if(minHigh == 0 || bloodPressureDayEntity.minHighValue < minHigh) {
                    minHigh = bloodPressureDayEntity.minHighValue
                }

                if(bloodPressureDayEntity.maxLowValue > maxLow) {
                    maxLow = bloodPressureDayEntity.maxLowValue
                }

                if(minLow == 0 || bloodPressureDayEntity.minLowValue < minLow) {
                    minLow = bloodPressureDayEntity.minLowValue
                }
            }

            val avgHighValue = if(countHighValue > 0) { countHighValue / dayList.size } else 0
            val avgLowValue = if(countLowValue > 0) { countLowValue / dayList.size } else 0

            // The year and month numbers come from formatting the parsed date; for example, "MM"
            // yielding "07" gives 7. Month rows are keyed on device id, year and month.
            val year = DateUtil.format(date, "yyyy").toInt()
            val dat = DateUtil.format(date, "MM").toInt()

            val bloodPressureMonthEntity = monthDao.getOneByDeviceIdAndYearMonth(deviceId, year, dat)
            if(bloodPressureMonthEntity == null) {
                val entity = BloodPressureMonthEntity()
                entity.deviceId = deviceId
                entity.year = year
                entity.month = dat
                entity.maxHighValue = maxHigh
                entity.maxLowValue = maxLow
                entity.minHighValue = minHigh
                entity.minLowValue = minLow
                entity.avgHighValue = avgHighValue
                entity.avgLowValue = avgLowValue
                entity.updateTime = System.currentTimeMillis()
                entity.createTime = System.currentTimeMillis()
                monthDao.add(entity)
            } else {
                bloodPressureMonthEntity.maxHighValue = maxHigh
                bloodPressureMonthEntity.maxLowValue = maxLow
                bloodPressureMonthEntity.minHighValue = minHigh
                bloodPressureMonthEntity.minLowValue = minLow
                bloodPressureMonthEntity.avgHighValue = avgHighValue
                bloodPressureMonthEntity.avgLowValue = avgLowValue
                bloodPressureMonthEntity.updateTime = System.currentTimeMillis()
                monthDao.update(bloodPressureMonthEntity)
            }

        }
        LogUtils.d("【历史血压】 月数据统计完成")
    }


    /*
   *
   * 查询天数据
   * */
    fun getDay(deviceId: String, date: Date): BloodPressureBean {
        // Reads the day's detail rows directly, so the result already includes readings stored
        // before statistics() has run.
        val start = DateUtil.dayStart(date)!!.time
        val end = DateUtil.dayEnd(date)!!.time

        val bloodPressureBean = BloodPressureBean()

        var list  = detailDao.findByTimeBetweenOrderByTime(deviceId, start, end)
        var detailBeanList  = mutableListOf<BloodPressureDetailBean>()
        var countHighValue = 0
        var countLowValue = 0
        var maxHigh = 0
        var minHigh = 0
        var maxLow = 0
        var minLow = 0
        // With no rows, all statistics stay 0 and details is empty. The sums are then 0, so
        // list.size is never used as a divisor.
        if(!list.isEmpty()) {
            list.forEach { bloodPressureDetailEntity ->
                val detailBeanEntity = BloodPressureDetailBean()
                // Each entry's label is the formatted time of day of its minute-truncated
                // timestamp.
                detailBeanEntity.time = DateUtil.formatTime(Date(bloodPressureDetailEntity.time))
                detailBeanEntity.high = bloodPressureDetailEntity.highValue
                detailBeanEntity.low = bloodPressureDetailEntity.lowValue
                detailBeanList.add(detailBeanEntity)

                countHighValue += bloodPressureDetailEntity.highValue
                countLowValue += bloodPressureDetailEntity.lowValue

                if(bloodPressureDetailEntity.highValue > maxHigh) {
                    maxHigh = bloodPressureDetailEntity.highValue
                }

                if(minHigh == 0 || bloodPressureDetailEntity.highValue < minHigh) {
                    minHigh = bloodPressureDetailEntity.highValue
                }

                if(bloodPressureDetailEntity.lowValue > maxLow) {
                    maxLow = bloodPressureDetailEntity.lowValue
                }

                if(minLow == 0 || bloodPressureDetailEntity.lowValue < minLow) {
                    minLow = bloodPressureDetailEntity.lowValue
                }
            }
        }

        val averageHigh = if(countHighValue > 0) { countHighValue / list.size } else 0
        val averageLow = if(countLowValue > 0) { countLowValue / list.size } else 0

        bloodPressureBean.avgHigh = averageHigh
        bloodPressureBean.avgLow = averageLow
        bloodPressureBean.maxHigh = maxHigh
        bloodPressureBean.minHigh = minHigh
        bloodPressureBean.maxLow = maxLow
        bloodPressureBean.minLow = minLow
        bloodPressureBean.details = detailBeanList

        return bloodPressureBean
    }


    /*
     *
     * 查询范围内数据
     * */
    fun getTimeBetween(deviceId: String, beginTime: Date, endTime: Date): BloodPressureBean {
        val bloodPressureBean = BloodPressureBean()

        // Compares the raw millisecond bounds against day rows, which are keyed by their day time.
        val tempList = dayDao.findByTimeBetweenOrderByTime(deviceId, beginTime.time, endTime.time)
        var tempMap = mutableMapOf<String, BloodPressureDayEntity>()
        var countHighValue = 0
        var countLowValue = 0
        var maxHigh = 0
        var minHigh = 0
        var maxLow = 0
        var minLow = 0
        // The map, keyed by formatted date, lets the day walk below find the row for each calendar
        // day.
        tempList.forEach { bloodPressureDayEntity ->
            tempMap.put(DateUtil.formatDate(Date(bloodPressureDayEntity.time)), bloodPressureDayEntity)

            countHighValue += bloodPressureDayEntity.avgHighValue
            countLowValue += bloodPressureDayEntity.avgLowValue

            if(bloodPressureDayEntity.maxHighValue > maxHigh) {
                maxHigh = bloodPressureDayEntity.maxHighValue
            }

            if(minHigh == 0 || bloodPressureDayEntity.minHighValue < minHigh) {
                minHigh = bloodPressureDayEntity.minHighValue
            }

            if(bloodPressureDayEntity.maxLowValue > maxLow) {
                maxLow = bloodPressureDayEntity.maxLowValue
            }

            if(minLow == 0 || bloodPressureDayEntity.minLowValue < minLow) {
                minLow = bloodPressureDayEntity.minLowValue
            }
        }

        val averageHigh = if(countHighValue > 0) { countHighValue / tempList.size } else 0
        val averageLow = if(countLowValue > 0) { countLowValue / tempList.size } else 0

        bloodPressureBean.avgHigh = averageHigh
        bloodPressureBean.avgLow = averageLow
        bloodPressureBean.maxHigh = maxHigh
        bloodPressureBean.minHigh = minHigh
        bloodPressureBean.maxLow = maxLow
        bloodPressureBean.minLow = minLow

        // Walks one day at a time from beginTime and emits one bean per calendar day, including
        // days without a row. It stops only when the formatted day equals endTime's, so beginTime
        // must fall on or before endTime.
        var tempDate = beginTime
        var detailBeanList = mutableListOf<BloodPressureDetailBean>()
        while (true) {
            val key = DateUtil.formatDate(tempDate)
            val bloodPressureDetailBean = BloodPressureDetailBean()
            bloodPressureDetailBean.time = key
            // Days with data show that day's highest high and lowest low. Other days keep the
            // bean's default high and low.
            if(tempMap.containsKey(key)) {
                val entity = tempMap.get(key)
                bloodPressureDetailBean.high = entity!!.maxHighValue
                bloodPressureDetailBean.low = entity.minLowValue
            }
            detailBeanList.add(bloodPressureDetailBean)
            if(DateUtil.formatDate(tempDate) == DateUtil.formatDate(endTime)) {
                break
            } else {
                tempDate = DateUtil.nextOrLastDay(tempDate, 1)
            }
        }

        bloodPressureBean.details = detailBeanList
        return bloodPressureBean
    }

    /*
     *
     * 查询年内数据
     * */
    fun getYear(deviceId: String, year: Int): BloodPressureBean {
        val bloodPressureBean = BloodPressureBean()

        // Range statistics for the year come from the month rows, so they are only as current as
        // the last statistics() run.
        val tempList = monthDao.findByYear(deviceId, year)
        var tempMap = mutableMapOf<Int, BloodPressureMonthEntity>()
        var countHighValue = 0
        var countLowValue = 0
        var maxHigh = 0
        var minHigh = 0
        var maxLow = 0
        var minLow = 0
        tempList.forEach { entity ->
            tempMap.put(entity.month, entity)

            countHighValue += entity.avgHighValue
            countLowValue += entity.avgLowValue

            if(entity.maxHighValue > maxHigh) {
                maxHigh = entity.maxHighValue
            }

            if(minHigh == 0 || entity.minHighValue < minHigh) {
                minHigh = entity.minHighValue
            }

            if(entity.maxLowValue > maxLow) {
                maxLow = entity.maxLowValue
            }

            if(minLow == 0 || entity.minLowValue < minLow) {
                minLow = entity.minLowValue
            }
        }

        val averageHigh = if(countHighValue > 0) { countHighValue / tempList.size } else 0
        val averageLow = if(countLowValue > 0) { countLowValue / tempList.size } else 0

        bloodPressureBean.avgHigh = averageHigh
        bloodPressureBean.avgLow = averageLow
        bloodPressureBean.maxHigh = maxHigh
        bloodPressureBean.minHigh = minHigh
        bloodPressureBean.maxLow = maxLow
        bloodPressureBean.minLow = minLow

        var detailBeanList = mutableListOf<BloodPressureDetailBean>()
        // Always produces 12 entries labelled "1" to "12", filled in only for months that have a
        // row.
        for (month in 1..12) {
            val bloodPressureDetailBean = BloodPressureDetailBean()
            bloodPressureDetailBean.time = month.toString()
            if(tempMap.containsKey(month)) {
                val entity = tempMap.get(month)
                bloodPressureDetailBean.high = entity!!.maxHighValue
                bloodPressureDetailBean.low = entity.minLowValue
            }
            detailBeanList.add(bloodPressureDetailBean)
        }
        bloodPressureBean.details = detailBeanList

        return bloodPressureBean
    }


    /**
     * Clears the detail, day and month tables. addQueue is not touched, so a running drain can
     * still write rows after this returns.
     */
    fun deleteAll() {
        detailDao.deleteAll()
        dayDao.deleteAll()
        monthDao.deleteAll()
    }


    /*
    *
    * 获得日历
    * */
    fun getCalendar(deviceId: String): List<String> {
        // Returns one formatted date per stored day row, in the DAO's time order.
        var list  = dayDao.findByOrderByTime(deviceId)
        val result = mutableListOf<String>()
        list.forEach { bloodPressureDayEntity ->
            result.add(DateUtil.formatDate((Date(bloodPressureDayEntity.time))))
        }
        return result
    }

}
