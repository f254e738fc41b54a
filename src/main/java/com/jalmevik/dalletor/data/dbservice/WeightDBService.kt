/*
 * Keeps three levels of weight data in step: individual readings, one row per day and one averaged
 * row per calendar month, all reached through the shared HealthDataDbHelper instance. Writes and
 * deletes go to the reading table first, then addOrUpdateWeightDay rebuilds the affected day row
 * from that day's latest reading, then statistics rebuilds the month row from the day rows. That
 * order matters because each level is derived only from the level below it. The query methods read
 * these tables back into beans for calendar, range, day, year and paged list views.
 */
package com.jalmevik.dalletor.data.dbservice

import com.jalmevik.dalletor.data.db.HealthDataDbHelper
import com.jalmevik.dalletor.data.entity.WeightDayEntity
import com.jalmevik.dalletor.data.entity.WeightDetailEntity
import com.jalmevik.dalletor.data.entity.WeightMonthEntity
import com.jalmevik.dalletor.modules.health.bean.WeightDayBean
import com.jalmevik.dalletor.modules.health.bean.WeightDayDetail
import com.jalmevik.dalletor.modules.health.bean.WeightDayPageBean
import com.jalmevik.dalletor.modules.health.bean.WeightDetailBean
import com.jalmevik.dalletor.modules.health.bean.WeightWeekBean
import com.jalmevik.dalletor.util.FormatUtil
import com.jalmevik.dalletor.util.LogUtils
import com.dalletor.lib.core.util.DateUtil
import com.dalletor.lib.core.util.HealthUtil
import com.dalletor.lib.core.util.NumberUtil
import java.util.Date

/**
 * 体重记录数据库管理
 */
object WeightDBService {

    /**
     * 查询体重记录的日历日期列表
     */
    fun getWeightCalendar(): List<String> {
        // Each stored day row is turned into its date string, and repeats are skipped, so the
        // result keeps the order the DAO returns with one entry per date.
        val dayLists = ArrayList<String>()
        HealthDataDbHelper.getInstance().weightDayDao.all.forEach {
            val dateStr = DateUtil.formatDate(Date(it.time))
            if (!dayLists.contains(dateStr)) {
                dayLists.add(dateStr)
            }
        }
        return dayLists
    }

    /**
     * 添加体重记录
     */
    fun addWeight(date: String, weight: Float, height: Int) {
        // The input must match "yyyy-MM-dd HH:mm", so the stored time is exact to the minute.
        val dateTime = DateUtil.parse(date, "yyyy-MM-dd HH:mm")
        val entity = WeightDetailEntity().apply {
            this.weight = weight
            time = dateTime.time
            createTime = System.currentTimeMillis()
            updateTime = System.currentTimeMillis()
            this.height = height
            // Height is kept in centimetres and converted to metres with two decimals before the
            // BMI call, for example 175 becomes 1.75.
            bmi = HealthUtil.getBMI(weight,NumberUtil.divide(height, 100f, 2).toFloat())
        }

        val dbWrapper = HealthDataDbHelper.getInstance().weightDetailDao
        // Any reading at exactly the same timestamp is removed first, so a second entry for the
        // same minute replaces the earlier one rather than adding a duplicate.
        dbWrapper.deleteByTime(dateTime.time)
        dbWrapper.add(entity)
        //添加日记录
        addOrUpdateWeightDay(dateTime)
        //统计月记录
        statistics(dateTime)
    }

    /**
     * 添加或者修改当天的统计数据
     *
     * @param time 体重当天的时间
     */
    fun addOrUpdateWeightDay(time: Date) {
        // The day row always mirrors the most recent reading of that day, not an average of the
        // day's readings.
        val dbWrapper = HealthDataDbHelper.getInstance().weightDetailDao
        val daysRecordWrapper = HealthDataDbHelper.getInstance().weightDayDao
        // The day row is keyed by the start of the day, so the lookup and insert below use
        // startTime rather than the reading's own time.
        val startTime = DateUtil.dayStart(time).time
        val endTime = DateUtil.dayEnd(time).time
        //查询当天详情最后的数据
        val data = dbWrapper.getOneByTimeBetweenOrderByTimeDesc(startTime, endTime)
        // With a reading present the day row is created or overwritten and the method returns
        // early; only when the day has no readings left does control reach the deletion that
        // removes the day row.
        data?.let {
            val dayRecord: WeightDayEntity? = daysRecordWrapper.findByTime(startTime)
            if (dayRecord == null) {
                val dayRecord = WeightDayEntity()
                // 日期（0点当前值）
                dayRecord.time = startTime
                // 当日体重
                dayRecord.weight = it.weight
                // 当日身高
                dayRecord.height = it.height
                //BMI
                dayRecord.bmi = it.bmi
                //创建时间
                dayRecord.updateTime=System.currentTimeMillis()
                dayRecord.createTime=System.currentTimeMillis()
                daysRecordWrapper.add(dayRecord)
            } else {
                // 当日体重
                dayRecord.weight = it.weight
                // 当日身高
                dayRecord.height = it.height
                //BMI
                dayRecord.bmi = it.bmi
                //更新时间
                dayRecord.updateTime=System.currentTimeMillis()
                daysRecordWrapper.update(dayRecord)
            }
            return
        }
        //删除当天数据
        daysRecordWrapper.deleteByTimeBetween(startTime, endTime)
    }

    /**
     * 统计月记录
     *
     * @param date
     */
    private fun statistics(date: Date) {
        // Detail rows decide whether the month still has data, but the averages are computed from
        // day rows, so addOrUpdateWeightDay must run before this for the same date.
        val dbWrapper = HealthDataDbHelper.getInstance().weightDetailDao
        val dayWrapper = HealthDataDbHelper.getInstance().weightDayDao
        val monthWrapper = HealthDataDbHelper.getInstance().weightMonthDao
        val startTime = DateUtil.getBeginMonth(date).time
        val endTime = DateUtil.getEndMonth(date).time
        val list = dbWrapper.findByTimeBetweenOrderByTimeDesc(startTime, endTime)
        // An empty month means its last reading was deleted, so the month row is dropped instead
        // of being left with stale averages.
        if (list.isEmpty()) {
            //删除当月
            monthWrapper.deleteByYearMonth(
                DateUtil.formatYear(date).toInt(),
                DateUtil.formatMonth(date).toInt()
            )
        } else {
            // Readings are grouped by date and then mapped to "yyyy-MM", so every entry here names
            // the month of the date argument.
            val daysSet = LinkedHashSet<String>()
            list.forEach {
                daysSet.add(DateUtil.formatDate(Date(it.time)))
            }
            val monthSet = ArrayList<String>()
            daysSet.forEach {
                monthSet.add(DateUtil.format(DateUtil.parseDate(it), "yyyy-MM"))
            }
            monthSet.forEach {
                val date = DateUtil.parse(it, "yyyy-MM")
                val startTime = DateUtil.getBeginMonth(date).time
                val endTime = DateUtil.getEndMonth(date).time
                // Each day contributes its latest weight once, so a day with five readings counts
                // the same as a day with one.
                val list = dayWrapper.findTimeBetweenOrderByTime(startTime, endTime)
                if (list.isEmpty()) {
                    return@forEach
                }
                var avgWeight = 0.0
                var avgBmi = 0.0
                list.forEach {
                    //体重
                    avgWeight = NumberUtil.add(avgWeight, it.weight)
                    //bmi
                    avgBmi = NumberUtil.add(avgBmi, it.bmi)
                }

                val year = DateUtil.format(date, "yyyy").toInt()
                val month = DateUtil.format(date, "MM").toInt()

                val monthRecord: WeightMonthEntity? = monthWrapper.getOneByYearMonth(year, month)
                //计算平均
                avgWeight = if (avgWeight > 0) NumberUtil.divide(avgWeight, list.size, 2) else 0.0
                avgBmi = if (avgBmi > 0) NumberUtil.divide(avgBmi, list.size, 2) else 0.0

                if (monthRecord == null) {
                    // A month row is identified by the year and month pair, so at most one row per
                    // month is created or updated here.
                    val monthRecord = WeightMonthEntity()
                    monthRecord.year = year
                    monthRecord.month = month
                    monthRecord.avgWeight = avgWeight.toFloat()
                    monthRecord.bmi = avgBmi.toFloat()
                    monthRecord.updateTime=System.currentTimeMillis()
                    monthRecord.createTime=System.currentTimeMillis()
                    monthWrapper.add(monthRecord)
                } else {
                    // The average weight and bmi are both rewritten on an existing month row.
                    monthRecord.avgWeight = avgWeight.toFloat()
                    monthRecord.bmi = avgBmi.toFloat()
                    monthRecord.updateTime=System.currentTimeMillis()
                    monthWrapper.update(monthRecord)
                }
            }
            LogUtils.d("【体重记录】 月数据统计完成")
        }
    }

    /**
     * 查询某时间内体重统计信息
     *
     * @param beginTime
     * @param endTime
     * @return
     */
    fun getTimeBetween(beginTime: Date, endTime: Date): WeightWeekBean {
        // Day rows between the two instants give the average BMI, the weight change and one chart
        // point per calendar day.
        val weightWeekBean = WeightWeekBean()
        val dayRecordWrapper = HealthDataDbHelper.getInstance().weightDayDao
        val dayRecords =
            dayRecordWrapper.findTimeBetweenOrderByTime(beginTime.time, endTime.time)

        var avgBmi = 0.0
        val dayMaps: MutableMap<String, WeightDayEntity> = HashMap()
        for (item in dayRecords) {
            val date = DateUtil.formatDate(Date(item.time))
            dayMaps[date] = item
            //记录bmi
            avgBmi = NumberUtil.add(avgBmi, item.bmi)
        }
        // The sum of day BMIs is divided by the number of day rows, for example 22.0, 22.4 and
        // 22.6 give 22.33.
        avgBmi = if (avgBmi.toFloat() > 0f) NumberUtil.divide(avgBmi, dayRecords.size, 2) else 0.0


        var startWeight = 0f
        var endWeight = 0f

        // Day rows come back in time order, so index 0 is the earliest day and the last index the
        // latest; weightDiff is latest minus earliest, and stays 0 when the range has no rows.
        if (dayRecords.isNotEmpty()) {
            startWeight = dayRecords[0].weight
        }
        if (dayRecords.isNotEmpty()) {
            endWeight = dayRecords[dayRecords.size - 1].weight
        }


        //平均bmi
        weightWeekBean.avgBmi = avgBmi.toFloat()
        //时间段内体重差
        weightWeekBean.weightDiff = NumberUtil.subtract(endWeight, startWeight)

        var time = beginTime
        val details = ArrayList<WeightDetailBean>();
        // Dates are compared as formatted strings, so the loop walks day by day from beginTime to
        // the calendar day of endTime inclusive, whatever the times of day; a three-day range
        // yields three beans, and days without a row keep the bean's default weight.
        do {
            val key = DateUtil.formatDate(time)

            val weightDetailBean = WeightDetailBean()
            weightDetailBean.date = key

            if (dayMaps.containsKey(key)) {
                val cache: WeightDayEntity = dayMaps[key]!!
                weightDetailBean.weight = cache.weight
            }
            details.add(weightDetailBean)

            if (DateUtil.formatDate(time) == DateUtil.formatDate(endTime)) {
                break
            }
            time = DateUtil.nextOrLastDay(time, 1)
        } while (true)
        weightWeekBean.details = details
        return weightWeekBean
    }

    /**
     * 查询某天体重记录详情
     *
     * @param dateStr
     * @return
     */
    fun getDay(dateStr: String): WeightDayBean {

        // dateStr goes through parseDate, and the day's bounds come from dayStart and dayEnd, so
        // any reading inside that calendar day is included.
        val date: Date = DateUtil.parseDate(dateStr)

        val startTime = DateUtil.dayStart(date).time
        val endTime = DateUtil.dayEnd(date).time

        val dayBean = WeightDayBean()
        val dayRecordWrapper = HealthDataDbHelper.getInstance().weightDayDao
        val dbWrapper = HealthDataDbHelper.getInstance().weightDetailDao

        val records: List<WeightDayEntity> =
            dayRecordWrapper.findTimeBetweenOrderByTime(startTime, endTime)

        // The detail list is newest first, while the headline weight and BMI come from the day
        // row, which already holds the latest reading.
        dayBean.details = dbWrapper.findByTimeBetweenOrderByTimeDesc(startTime, endTime)

        if (records.isNotEmpty()) {

            val record = records[records.size - 1]
            dayBean.weight = FormatUtil.floatKeepOneDecimal(record.weight).toFloat()
            dayBean.bmi = FormatUtil.floatKeepOneDecimal(record.bmi).toFloat()
            dayBean.time = record.time.toString()

            val yesterdayLastRecord: WeightDetailEntity? =
                dbWrapper.getOneByTimeLTOrderByTimeDesc(startTime)
            if (yesterdayLastRecord != null) {
                val weight = records[0].weight

                var diffWeight = 0.0
                // A zero day weight leaves the difference at 0.0; otherwise, for example, 68.4
                // today against 69.0 before gives -0.6.
                if (weight == 0f) {
                    //忽略减0
                } else {
                    diffWeight =
                        NumberUtil.subtract(records[0].weight, yesterdayLastRecord.weight).toDouble()
                }
                //昨日体重差
                dayBean.yesterdayDiffWeight = FormatUtil.floatKeepOneDecimal(diffWeight.toFloat()).toFloat()
            }
        }
        return dayBean
    }

    /**
     * 查询某年体重统计
     */
    fun getYear(year: Int): WeightWeekBean {
        val weightWeekBean = WeightWeekBean()
        val monthRecordWrapper = HealthDataDbHelper.getInstance().weightMonthDao
        val dayRecordWrapper = HealthDataDbHelper.getInstance().weightDayDao

        val details = ArrayList<WeightDetailBean>()

        val startTime: Date = DateUtil.getFirstOfYear(year)
        val endTime: Date = DateUtil.getLastOfYear(year)

        // Month rows supply the chart points and the BMI average, while day rows supply the yearly
        // weight change.
        val records: List<WeightMonthEntity> = monthRecordWrapper.findByYear(year)
        //年内日记录，用于计算体重差
        val dayRecords: List<WeightDayEntity> =
            dayRecordWrapper.findTimeBetweenOrderByTime(startTime.time, endTime.time)

        val recordMaps: MutableMap<Int, WeightMonthEntity> =
            HashMap<Int, WeightMonthEntity>()
        var avgBmi = 0.0
        for (item in records) {
            avgBmi = NumberUtil.add(avgBmi, item.bmi)
            recordMaps[item.month] = item
        }
        var monthDiffAvgWeight = 0.0

        if (dayRecords.isNotEmpty()) {
            // The yearly change is the last day weight in the year minus the first, for example
            // 70.0 in the first recorded day and 68.5 in the last give -1.5.
            monthDiffAvgWeight = NumberUtil.subtract(
                dayRecords[dayRecords.size - 1].weight.toDouble(), dayRecords[0].weight
            )
        }
        // The BMI average is taken over the months that have a row, not over twelve.
        avgBmi = if (avgBmi > 0) NumberUtil.divide(avgBmi, records.size, 2) else 0.0
        //平均bmi
        weightWeekBean.avgBmi = avgBmi.toFloat()
        //年内体重差
        weightWeekBean.weightDiff = FormatUtil.floatKeepOneDecimal(monthDiffAvgWeight.toFloat()).toFloat()

        // Twelve points are always produced, labelled "1" to "12"; months without a row keep the
        // bean's default weight.
        for (i in 1..12) {
            val detailBean = WeightDetailBean()
            detailBean.date = i.toString()
            if (recordMaps.containsKey(i)) {
                val month: WeightMonthEntity = recordMaps[i]!!
                detailBean.weight = month.avgWeight
            }
            details.add(detailBean)
        }
        weightWeekBean.details = details

        return weightWeekBean
    }


    /**
     * 查询体重分项列表
     *
     * @param page
     * @param pageSize
     * @return
     */
    fun getWeightList(page: Int, pageSize: Int): List<WeightDayPageBean> {

        val dbWrapper = HealthDataDbHelper.getInstance().weightDetailDao
        val daysRecordWrapper = HealthDataDbHelper.getInstance().weightDayDao

        // Pages are counted from 1, so page 3 with a pageSize of 10 skips 20 day rows.
        val top: List<WeightDayEntity> =
            daysRecordWrapper.findByLimit(pageSize, (page - 1) * pageSize)

        val result: MutableList<WeightDayPageBean> = ArrayList<WeightDayPageBean>()

        top.forEach {
            val details: MutableList<WeightDayDetail> = ArrayList<WeightDayDetail>()
            val startTime = it.time
            val startDate: Date = Date(startTime)
            // Each day row's time is widened to the full calendar day so that every reading of
            // that day is listed, newest first.
            val startOfDay = DateUtil.dayStart(startDate).time
            val endOfDay = DateUtil.dayEnd(startDate).time
            //查询当天所有数量
            val list = dbWrapper.findByTimeBetweenOrderByTimeDesc(startOfDay, endOfDay)
            for (item in list) {
                details.add(
                    WeightDayDetail(
                        item.id, DateUtil.formatTime(
                            Date(
                                item.time
                            )
                        ), item.weight
                    )
                )
            }
            //均值实际数据
            val avgWeight = dbWrapper.findByDayAvgWeight(startOfDay, endOfDay)

            result.add(
                WeightDayPageBean(
                    DateUtil.formatDate(Date(it.time)),
                    FormatUtil.floatKeepOneDecimal(avgWeight).toFloat(),
                    false,
                    details
                )
            )
        }
        return result
    }

    /**
     *
     * 查询记录分页数量总计
     *
     * @return
     */
    val weightListCount: Int
        get() = HealthDataDbHelper.getInstance().weightDayDao.findCount()

    /**
     * 数据删除
     * @param ids
     */
    fun delete(ids: String) {
        // ids is a comma-separated list of reading ids, for example "5,9" deletes two readings.
        LogUtils.d("ids:$ids")
        val dbWrapper = HealthDataDbHelper.getInstance().weightDetailDao
        val idArr = ids.split(',')
        val times = ArrayList<Long>()
        idArr.forEach {
            val record: WeightDetailEntity? =
                dbWrapper.getById(it.toLong())
            // The start of each affected day is collected once, so several deleted readings on one
            // day cause a single rebuild of that day.
            val t = DateUtil.dayStart(Date(record!!.time)).time
            if (!times.contains(t)) {
                times.add(t)
            }
            dbWrapper.delete(record)
        }
        // Every affected day is rebuilt before its month, repeating the order used by addWeight,
        // so month averages read refreshed day rows.
        times.forEach {
            it.let {
                val date = Date(it)
                addOrUpdateWeightDay(date)
                statistics(date)
            }
        }
    }

    /**
     * 查询最后一条记录
     *
     * @return
     */
    val lastWeight: WeightDetailEntity?
        get() = HealthDataDbHelper.getInstance().weightDetailDao.getLastDayWeight()


    /**
     * 数据删除
     *
     */
    fun deleteAll() {
        // All three tables are cleared, so no day or month row survives without the readings it
        // was built from.
        HealthDataDbHelper.getInstance().weightDayDao.deleteAll()
        HealthDataDbHelper.getInstance().weightDetailDao.deleteAll()
        HealthDataDbHelper.getInstance().weightMonthDao.deleteAll()
    }
}
