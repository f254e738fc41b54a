/*
 * Stores blood-oxygen readings per device, builds day and month summaries from them, and serves
 * those summaries for day, date-range, year and calendar views. add() rounds each reading down to
 * its minute and queues it. When no worker is running, add() launches startAddTask on the IO
 * dispatcher, which writes queued readings one by one and then calls statistics() to rebuild day
 * rows from detail rows and month rows from day rows. The queue and the addRunning flag are shared
 * between callers and the worker, and each check or change of them takes the object's monitor. The
 * getters only read, and each reports 0 for average, max and min when no rows match.
 */
package com.jalmevik.dalletor.data.dbservice

import android.text.TextUtils
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.data.dao.BloodOxygenDayDao
import com.jalmevik.dalletor.data.dao.BloodOxygenDetailDao
import com.jalmevik.dalletor.data.dao.BloodOxygenMonthDao
import com.jalmevik.dalletor.data.db.HealthDataDbHelper
import com.jalmevik.dalletor.data.entity.BloodOxygenDayEntity
import com.jalmevik.dalletor.data.entity.BloodOxygenDetailEntity
import com.jalmevik.dalletor.data.entity.BloodOxygenMonthEntity
import com.jalmevik.dalletor.modules.health.bean.BloodOxygenBean
import com.jalmevik.dalletor.modules.health.bean.BloodOxygenDetailBean
import com.jalmevik.dalletor.util.LogUtils
import com.dalletor.lib.core.util.DateUtil
import java.util.ArrayList
import java.util.Date
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object BloodOxygenDBService {
    /**
     * Each DAO is taken from the HealthDataDbHelper singleton once, when this object is first
     * initialised.
     */
    val detailDao: BloodOxygenDetailDao = HealthDataDbHelper.getInstance().bloodOxygenDetailDao
    val dayDao: BloodOxygenDayDao = HealthDataDbHelper.getInstance().bloodOxygenDayDao
    val monthDao: BloodOxygenMonthDao = HealthDataDbHelper.getInstance().bloodOxygenMonthDao
    /**
     * Readings waiting to be written, oldest first; add appends at the tail and the worker removes
     * from the head only after that row is stored.
     */
    var addQueue = LinkedList<BloodOxygenDetailEntity>()
    /**
     * True while a worker is draining the queue, so add launches no second worker; the worker
     * clears it once it finds the queue empty.
     */
    var addRunning = false

    /**
     * 加入队列，由后台任务依次保存
     */
    @Synchronized
    fun add(deviceId: String, time: Date, value: Int) {
        LogUtils.d("【历史血氧】" + DateUtil.formatDateTime(time) + "，血氧值:" + value)
        //以分钟为单位存储
        val carrier: Long = 60 * 1000
        val timestamp = time.time / carrier * carrier
        val bloodOxygenDetailEntity = BloodOxygenDetailEntity()
        bloodOxygenDetailEntity.deviceId = deviceId
        bloodOxygenDetailEntity.time = timestamp
        bloodOxygenDetailEntity.value = value
        bloodOxygenDetailEntity.createTime = System.currentTimeMillis()
        bloodOxygenDetailEntity.updateTime = System.currentTimeMillis()
        addQueue.add(bloodOxygenDetailEntity)
        // This runs under the @Synchronized lock, so at most one worker is launched; later calls
        // only append, and the running worker picks their readings up.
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
     * Drains the queue, refreshes the summaries, then repeats if more readings arrived in the
     * meantime.
     */
    private fun startAddTask() {
        LogUtils.d("【历史血氧】 开始启动队列添加数据，除列任务数：" + addQueue.size)
        if (addQueue.isEmpty()) {
            addRunning = false
            LogUtils.d("【历史血氧】 任务需要执行")
            return
        }
        // The emptiness check and the removal take the same monitor as add, so readings appended
        // during a write are seen by this loop.
        while (synchronized(this) { addQueue.isNotEmpty() }) {
            val addEntity = addQueue.first
            val time = Date(addEntity.time)
            val start = DateUtil.dayStart(time).time
            val end = DateUtil.dayEnd(time).time
            // Called with the reading's device and the bounds of the calendar day that holds it,
            // before the row for that minute is looked up.
            detailDao.deleteByDeviceIdNotAndTimeBetween(addEntity.deviceId, start, end)
            // Upserts by device and minute: an existing row keeps its createTime and gets the new
            // value, otherwise the queued entity is inserted.
            val entity = detailDao.getOneByDeviceIdAndTime(addEntity.deviceId, addEntity.time)
            if (entity != null) {
                entity.value = addEntity.value
                entity.updateTime = System.currentTimeMillis()
                detailDao.update(entity)
            } else {
                detailDao.add(addEntity)
            }
            // The head is removed only after its write, so it stays in the queue while it is being
            // stored.
            synchronized(this) { addQueue.removeFirst() }
        }
        LogUtils.d("【历史血氧】 已完成所以添加任务")
        statistics()
        // Readings queued while statistics ran started no worker because addRunning was still
        // true, so this locked check either clears the flag or handles them by recursing.
        synchronized(this) {
            if (addQueue.isEmpty()) {
                addRunning = false
                return
            }
        }
        startAddTask()
    }

    /**
     * 统计最近10分钟内新增数据所在日、月的数据
     */
    private fun statistics() {
        // Summaries are built for the application's current deviceId, not for the devices of the
        // queued readings; with no device set, nothing is recomputed.
        val deviceId = HealthApplication.deviceId
        if (TextUtils.isEmpty(deviceId)) {
            return
        }
        val endTime = System.currentTimeMillis()
        // The window covers the last 10 minutes (600_000 ms) of detail-row creation, which
        // includes the readings just written.
        val startTime = endTime - (10 * 60 * 1000)
        val list = detailDao.findByDeviceIdAndCreteTimeBetweenOrderByTime(deviceId, startTime, endTime)
        if (list.isEmpty()) {
            return
        }
        // Day keys are formatted date strings; the set keeps one key per day even when many
        // readings share it.
        val updateSet: MutableSet<String> = LinkedHashSet()
        for (detailEntity in list) {
            updateSet.add(DateUtil.formatDate(Date(detailEntity.time)))
        }
        val updateMonthTime: MutableList<String> = ArrayList()
        for (date in updateSet) {
            val time: Date = DateUtil.parseDate(date)
            // A month key is added for each day, so a month appears once per updated day and is
            // recomputed that many times.
            updateMonthTime.add(DateUtil.format(time, "yyyy-MM"))

            // 天数据处理
            val detailList = detailDao.findByDeviceIdAndTimeBetweenOrderByTime(
                deviceId,
                DateUtil.dayStart(time).time,
                DateUtil.dayEnd(time).time
            )
            if (detailList.isEmpty()) {
                continue
            }
            // Stats are recomputed from every detail row of the day, not only the new ones. min
            // starts at 0 and 0 means unset, so the first value always becomes min and a stored 0
            // never stays the minimum.
            var sum = 0
            var max = 0
            var min = 0
            for (detailEntity in detailList) {
                sum += detailEntity.value
                if (detailEntity.value > max) {
                    max = detailEntity.value
                }
                if (min == 0 || detailEntity.value < min) {
                    min = detailEntity.value
                }
            }
            // This is an integer average, and the sum check keeps an all-zero or empty list from
            // dividing: 97 and 98 give 195 / 2 = 97.
            val avg = if (sum > 0) sum / detailList.size else 0
            // Day rows are keyed by the time of the parsed date string, and getOneByDeviceAndTime
            // decides between insert and update.
            val day = time.time
            val dayEntity = dayDao.getOneByDeviceAndTime(deviceId, day)
            if (dayEntity == null) {
                val entity = BloodOxygenDayEntity()
                entity.deviceId = deviceId
                entity.time = day
                entity.avgValue = avg
                entity.maxValue = max
                entity.minValue = min
                entity.updateTime = System.currentTimeMillis()
                entity.createTime = System.currentTimeMillis()
                dayDao.add(entity)
            } else {
                dayEntity.avgValue = avg
                dayEntity.maxValue = max
                dayEntity.minValue = min
                dayEntity.updateTime = System.currentTimeMillis()
                dayDao.update(dayEntity)
            }
        }
        LogUtils.d("【历史血氧】 天数据统计完成")
        // Month rows are rebuilt from day rows: the average of the daily averages, the highest
        // daily max, and the lowest nonzero daily min.
        for (date in updateMonthTime) {
            val time = DateUtil.parse(date, "yyyy-MM")
            val monthStart = DateUtil.getBeginMonth(time)
            val monthEnd = DateUtil.getEndMonth(time)
            val dayList = dayDao.findByDeviceIdAndTimeBetweenOrderByTime(deviceId, monthStart.time, monthEnd.time)
            if (dayList.isEmpty()) {
                continue
            }
            var sum = 0
            var max = 0
            var min = 0
            for (dayEntity in dayList) {
                sum += dayEntity.avgValue
                if (dayEntity.maxValue > max) {
                    max = dayEntity.maxValue
                }
                if (min == 0 || dayEntity.minValue < min) {
                    min = dayEntity.minValue
                }
            }
            val avg = if (sum > 0) sum / dayList.size else 0
            // Year and month are stored as numbers parsed from the formatted month, so "07"
            // becomes 7.
            val year: Int = DateUtil.format(time, "yyyy").toInt()
            val month: Int = DateUtil.format(time, "MM").toInt()
            val monthEntity = monthDao.getOneByDeviceIdAndYearMonth(deviceId, year, month)
            if (monthEntity == null) {
                val entity = BloodOxygenMonthEntity()
                entity.deviceId = deviceId
                entity.year = year
                entity.month = month
                entity.maxValue = max
                entity.minValue = min
                entity.avgValue = avg
                entity.updateTime = System.currentTimeMillis()
                entity.createTime = System.currentTimeMillis()
                monthDao.add(entity)
            } else {
                monthEntity.maxValue = max
                monthEntity.minValue = min
                monthEntity.avgValue = avg
                monthEntity.updateTime = System.currentTimeMillis()
                monthDao.update(monthEntity)
            }
        }
        LogUtils.d("【历史血压】 月数据统计完成")
    }

    /**
     * 获取日对应的数据
     */
    fun getDay(deviceId: String, date: Date): BloodOxygenBean {
        val start = DateUtil.dayStart(date).time
        val end = DateUtil.dayEnd(date).time
        val bean = BloodOxygenBean()
        val detailList = detailDao.findByDeviceIdAndTimeBetweenOrderByTime(deviceId, start, end)
        val detailBeanList = ArrayList<BloodOxygenDetailBean>()
        var sum = 0
        var max = 0
        var min = 0
        if (!detailList.isEmpty()) {
            for (detailEntity in detailList) {
                val detailBean = BloodOxygenDetailBean()
                detailBean.time = DateUtil.formatTime(Date(detailEntity.time))
                detailBean.value = detailEntity.value
                detailBeanList.add(detailBean)
                sum += detailEntity.value
                if (detailEntity.value > max) {
                    max = detailEntity.value
                }
                if (min == 0 || detailEntity.value < min) {
                    min = detailEntity.value
                }
            }
        }
        // The sum check keeps an empty day from dividing by a size of zero.
        bean.avgValue = if (sum > 0) sum / detailList.size else 0
        bean.maxValue = max
        bean.minValue = min
        bean.details = detailBeanList
        return bean
    }

    /**
     * 获取时间段内的数据
     */
    fun getTimeBetween(deviceId: String, beginTime: Date, endTime: Date): BloodOxygenBean {
        var date = beginTime
        val bean = BloodOxygenBean()
        val dayList =
            dayDao.findByDeviceIdAndTimeBetweenOrderByTime(deviceId, beginTime.time, endTime.time)
        // Maps each formatted date to its day row so the walk below can fill in that day's
        // average.
        val dayMap = LinkedHashMap<String, BloodOxygenDayEntity>()
        var sum = 0
        var max = 0
        var min = 0
        for (dayEntity in dayList) {
            dayMap[DateUtil.formatDate(Date(dayEntity.time))] = dayEntity
            sum += dayEntity.avgValue
            if (dayEntity.maxValue > max) {
                max = dayEntity.maxValue
            }
            if (min == 0 || dayEntity.minValue < min) {
                min = dayEntity.minValue
            }
        }
        bean.avgValue = if (sum > 0) sum / dayList.size else 0
        bean.maxValue = max
        bean.minValue = min
        val detailList = ArrayList<BloodOxygenDetailBean>()
        // Steps one day at a time and stops after the day whose formatted date equals endTime's:
        // beginning on the 3rd and ending on the 5th gives three entries.
        while (true) {
            val key: String = DateUtil.formatDate(date)
            val detailBean = BloodOxygenDetailBean()
            detailBean.time = key
            // Days without a row keep the bean's default value.
            if (dayMap.containsKey(key)) {
                val dayEntity = dayMap[key]!!
                detailBean.value = dayEntity.avgValue
            }
            detailList.add(detailBean)
            if (DateUtil.formatDate(date) == DateUtil.formatDate(endTime)) {
                break
            }
            date = DateUtil.nextOrLastDay(date, 1)
        }
        bean.details = detailList
        return bean
    }

    /**
     * 获取年对应的数据
     */
    fun getYear(deviceId: String, year: Int): BloodOxygenBean {
        val bean = BloodOxygenBean()
        val monthList = monthDao.findByDeviceIdAndYear(deviceId, year)
        val monthMap: MutableMap<Int, BloodOxygenMonthEntity> = LinkedHashMap()
        var sum = 0
        var max = 0
        var min = 0
        for (monthEntity in monthList) {
            monthMap[monthEntity.month] = monthEntity
            sum += monthEntity.avgValue
            if (monthEntity.maxValue > max) {
                max = monthEntity.maxValue
            }
            if (min == 0 || monthEntity.minValue < min) {
                min = monthEntity.minValue
            }
        }
        bean.avgValue = if (sum > 0) sum / monthList.size else 0
        bean.maxValue = max
        bean.minValue = min
        val detailList = ArrayList<BloodOxygenDetailBean>()
        for (i in 1..12) {
            val detailBean = BloodOxygenDetailBean()
            detailBean.time = i.toString()
            if (monthMap.containsKey(i)) {
                val monthEntity = monthMap[i]!!
                detailBean.value = monthEntity.avgValue
            }
            detailList.add(detailBean)
        }
        bean.details = detailList
        return bean
    }

    /**
     * 获取某个用户在那些日期有数据
     */
    fun getCalendar(deviceId: String): List<String> {
        val allList = dayDao.findByOrderByTime(deviceId)
        val dataList: MutableList<String> = java.util.ArrayList()
        for (entity in allList) {
            dataList.add(DateUtil.formatDate(Date(entity.time)))
        }
        return dataList
    }

    /**
     * 删除所有数据
     */
    fun deleteAll() {
        detailDao.deleteAll()
        dayDao.deleteAll()
        monthDao.deleteAll()
    }
}
