/*
 * Stores ECG heart-rate detail readings per device and keeps a per-date day table in step with
 * them. add() checks a reading, puts an entity on a shared queue and starts a background drain on
 * the IO dispatcher when none is running. The drain inserts or updates each queued row keyed by
 * device and time, then refreshes day entries for the month of the reading. addQueue and
 * addRunning are the shared state; add() holds the object lock while it enqueues, and the drain
 * takes the same lock to check and remove entries. The other methods read details for a date, list
 * calendar dates and delete rows, dropping day entries left without details.
 */
package com.jalmevik.dalletor.data.dbservice

import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.data.db.HealthDataDbHelper
import com.jalmevik.dalletor.data.entity.EcgDayEntity
import com.jalmevik.dalletor.data.entity.EcgDetailEntity
import com.jalmevik.dalletor.modules.health.bean.EcgBean
import com.jalmevik.dalletor.modules.health.bean.EcgDayDetailBean
import com.jalmevik.dalletor.util.LogUtils
import com.dalletor.lib.core.util.DateUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.Date
import java.util.LinkedList

object EcgDBService {
    private val dayDao = HealthDataDbHelper.getInstance().ecgDayDao
    private val detailDao = HealthDataDbHelper.getInstance().ecgDetailDao
    var addRunning = false

    /**
     * 用来保存每次添加的数据
     */
    var addQueue = LinkedList<EcgDetailEntity>()

    @Synchronized
    fun add(
        deviceId: String,
        date: String,
        time: Date,
        hrDetail: String,
        value: Int
    ) {
        // An empty deviceId returns before anything is logged or queued.
        if (deviceId.isEmpty()) {
            return
        }
        LogUtils.d("【历史心电】${date} | ${DateUtil.formatDateTime(time)} hrDetail:${hrDetail} hr:${value}")

        // Readings of zero or below are dropped; for example, value -1 is logged as filtered and
        // never reaches the database.
        if (value <= 0) {
            LogUtils.w("心电数据无效，已过滤：${DateUtil.formatDateTime(time)} value:${value}")
            return
        }
        val detailEntity = EcgDetailEntity().apply {
            this.deviceId = deviceId
            this.date = date
            this.time = time.time
            this.hrDetail = hrDetail
            this.hr = value
            this.createTime = System.currentTimeMillis()
            this.updateTime = System.currentTimeMillis()
        }
        addQueue.add(detailEntity)
        // Only an add() that finds addRunning false launches a drain. Later calls just enqueue,
        // and the running drain picks those entries up because its loop rechecks the queue under
        // the same lock.
        if (!addRunning) {
            addRunning = true
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    startAddTask(time)
                }
            }
        }
    }

    /**
     * date selects the month that statistics() refreshes once the queue is empty.
     */
    private fun startAddTask(date: Date) {
        LogUtils.d("【历史心电】 开始启动队列添加数据，除列任务数：${addQueue.size}")
        if (addQueue.isEmpty()) {
            addRunning = false
            LogUtils.d("【历史心电】 任务需要执行")
            return
        }
        while (synchronized(this) { addQueue.isNotEmpty() }) {
            // The head is read but not removed until its write finishes, so the queue stays
            // non-empty while a row is being stored.
            val detailEntity = addQueue.first
            detailDao.deleteByDeviceIdNotAndDate(detailEntity.deviceId, detailEntity.date)

            val detailEntity1 =
                detailDao.getOneByDeviceIdAndTime(detailEntity.deviceId, detailEntity.time)
            // An existing row for the same device and timestamp is updated in place, keeping its
            // id and createTime, so sending the same reading again creates no duplicate.
            if (detailEntity1 == null) {
                detailDao.add(detailEntity)
            } else {
                detailEntity1.apply {
                    this.date = detailEntity.date
                    this.time = detailEntity.time
                    this.hrDetail = detailEntity.hrDetail
                    this.hr = detailEntity.hr
                    this.updateTime = System.currentTimeMillis()
                }.also {
                    detailDao.update(it)
                }
            }
            synchronized(this) { addQueue.removeFirst() }
        }
        // addRunning stays set until statistics() has finished, so add() cannot start a second
        // drain on the same queue.
        LogUtils.d("【历史心电】 已完成所以添加任务")
        statistics(date)
        // Entries added while statistics() ran are caught here. The flag is cleared only if the
        // queue is still empty under the lock; otherwise the drain runs again, using the new
        // head's time to pick its month.
        synchronized(this) {
            if (addQueue.isEmpty()) {
                addRunning = false
                return
            }
        }
        startAddTask(Date(addQueue.first.time))
    }

    private fun statistics(time: Date) {
        // The range covers the whole month that contains time. Each date with a row in that range
        // gets a day entry created or updated.
        val beginTime = DateUtil.getBeginMonth(time).time
        val endTime = DateUtil.getEndMonth(time).time
        // The day table is refreshed for HealthApplication.deviceId, not for the device stored in
        // the queued entries.
        val deviceId = HealthApplication.deviceId
        val week =
            detailDao.findByUpdateBetweenOrderByTime(deviceId, beginTime, endTime)
        if (week.isEmpty()) {
            return
        }
        // Each distinct date in the result gets one day entry, whose time comes from the first row
        // returned for that date; for example, rows dated d1, d1, d2 produce two entries.
        week.distinctBy { it.date }.forEach { first ->
            val weekDate = first.date
            val dayEntity = dayDao.getDay(deviceId, weekDate)
            if (dayEntity == null) {
                dayDao.add(EcgDayEntity().apply {
                    this.deviceId = first.deviceId
                    this.date = weekDate
                    this.time = first.time
                    this.updateTime = System.currentTimeMillis()
                    this.createTime = System.currentTimeMillis()
                })
            } else {
                dayEntity.apply {
                    this.date = weekDate
                    this.time = first.time
                    this.updateTime = System.currentTimeMillis()
                }.also {
                    dayDao.update(it)
                }
            }
        }
        LogUtils.d("【历史心电】 天数据统计完成")
    }

    /**
     * Never returns null; when no rows match, the bean carries an empty details list.
     */
    fun getDayDetail(deviceId: String, date: String): EcgDayDetailBean? {
        val bean = EcgDayDetailBean()
        val list = detailDao.findByDateBetweenOrderByTime(deviceId, date)
        val details = mutableListOf<EcgBean>()
        if (list.isNotEmpty()) {
            list.forEach { entity ->
                details.add(EcgBean().apply {
                    this.id = entity.id
                    this.time = entity.time
                    this.detail = entity.hrDetail
                    this.value = entity.hr
                })
            }
        }
        bean.details = details
        return bean
    }

    fun deleteAll() {
        // Detail rows are deleted first, then day rows.
        detailDao.deleteAll()
        dayDao.deleteAll()
    }

    fun deleteById(id: Int) {
        val entity = detailDao.getById(id)
        val time = DateUtil.dayStart(Date(entity.time)).time
        detailDao.deleteById(entity.id)
        // After the row is removed, the day entry for that day is deleted if no detail row remains
        // in it.
        checkDayData(Date(time))
    }

    private fun checkDayData(time: Date) {
        val startTime = DateUtil.dayStart(time).time
        val endTime = DateUtil.dayEnd(time).time
        val day =
            detailDao.findTimeBetweenOrderByTime(startTime, endTime)
        // A day entry is kept while any detail row still falls between dayStart and dayEnd.
        if (day.isEmpty()) {
            dayDao.deleteByTimeBetween(startTime, endTime)
        }
    }

    /**
     * Returns one date string per stored day entry of the current device, in the order the DAO
     * returns them.
     */
    fun getCalendar(): List<String?>? {
        val days = dayDao.getAll(HealthApplication.deviceId)
        val dates: MutableList<String?> = ArrayList<String?>()
        for (entity in days) {
            dates.add(entity.date)
        }
        return dates
    }
}
