/*
 * Stores and reads workout data through the DAOs reached via HealthDataDbHelper.getInstance(), and
 * maps database entities onto the bean classes returned to callers. A workout row in sportDao is
 * the parent, and the detail, step, pace, heart-rate and track rows hang off it by sport id. Those
 * child rows are written one sample at a time while a workout runs, and getSportDetail and
 * deleteSport read or remove them as a group. The object holds no state of its own. summary(model)
 * recomputes a per-model summary row from the sport rows that currently exist, so deleteSport
 * calls it only after its deletes are done. Paging, counting and "last record" reads only see rows
 * with status 1, while deleteUndone clears rows with status 0.
 */
package com.jalmevik.dalletor.data.dbservice

import android.text.TextUtils

import com.jalmevik.dalletor.data.db.HealthDataDbHelper
import com.jalmevik.dalletor.data.entity.SportDetailEntity
import com.jalmevik.dalletor.data.entity.SportEntity
import com.jalmevik.dalletor.data.entity.SportHrDetailEntity
import com.jalmevik.dalletor.data.entity.SportPaceDetailEntity
import com.jalmevik.dalletor.data.entity.SportStepDetailEntity
import com.jalmevik.dalletor.data.entity.SportSummaryEntity
import com.jalmevik.dalletor.data.entity.SportTargetEntity
import com.jalmevik.dalletor.data.entity.SportTrackDetailEntity
import com.jalmevik.dalletor.ui.sports.entity.LocalSportDetailBean
import com.jalmevik.dalletor.ui.sports.entity.LocalSportSummaryBean
import com.jalmevik.dalletor.ui.sports.entity.SportSummaryDetail
import com.jalmevik.dalletor.ui.sports.entity.SportTargetBean
import com.jalmevik.dalletor.ui.sports.entity.SportsBean
import com.jalmevik.dalletor.util.FormatUtil
import com.jalmevik.dalletor.util.LogUtils
import com.dalletor.lib.core.util.DateUtil
import com.dalletor.lib.core.util.NumberUtil

import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date
import java.util.UUID

/**
 * The object has no fields, so methods can be called in any order and from any caller; each call
 * fetches the helper singleton again.
 */
object SportDBService {
    /**
     * 获取所有运动日历
     */
    fun getSportCalendar(): ArrayList<String> {
        // The list keeps days in the order getAll returns them, and each day appears only once.
        val dates = arrayListOf<String>()
        HealthDataDbHelper.getInstance()
            .sportDao.getAll().forEach {
                // Only beginTime is used, so a workout that runs past midnight is listed under its
                // start day alone. getAll is not filtered by status, so status 0 rows also add
                // days.
                val date = DateUtil.formatDate(Date(it.beginTime))
                // The contains check stops a day with several workouts from being listed more than
                // once.
                if (!dates.contains(date)) {
                    dates.add(date)
                }
            }
        return dates
    }

    /**
     * 按运动模式重新汇总总距离和总卡路里
     */
    fun summary(model: Int) {
        // Both totals come straight from the sport rows for this model. The summary row is
        // overwritten, not added to, so calling this twice in a row gives the same result.
        val distance = HealthDataDbHelper.getInstance().sportDao.getTotalDistance(model)
        val calorie = HealthDataDbHelper.getInstance().sportDao.getTotalCalorie(model)
        val sportSummaryDao = HealthDataDbHelper.getInstance().sportSummaryDao
        val sportSummaryEntity = sportSummaryDao.findByModel(model)
        // The first call for a model inserts a row with a fresh UUID and both timestamps. Later
        // calls only replace the totals and updateTime, so id and createTime stay as first
        // written.
        if (null == sportSummaryEntity) {
            val summaryEntity = SportSummaryEntity()
            summaryEntity.id = UUID.randomUUID().toString()
            summaryEntity.model = model
            summaryEntity.calorie = calorie
            summaryEntity.distance = distance
            summaryEntity.updateTime = System.currentTimeMillis()
            summaryEntity.createTime = System.currentTimeMillis()
            sportSummaryDao.add(summaryEntity)
        } else {
            sportSummaryEntity.calorie = calorie
            sportSummaryEntity.distance = distance
            sportSummaryEntity.updateTime = System.currentTimeMillis()
            sportSummaryDao.update(sportSummaryEntity)
        }
    }

    /**
     * 分页获取运动列表
     */
    fun getSportPage(page: Int, pageSize: Int, sportId: Int, date: String): List<SportsBean> {
        val sportDao = HealthDataDbHelper.getInstance().sportDao
        val sports = mutableListOf<SportsBean>()
        // page is 1-based: page 3 with pageSize 20 gives startPosition 40, so the first 40
        // matching rows are skipped.
        val startPosition = (page - 1) * pageSize
        // A sportId above zero filters by model, and a non-empty date filters to the calendar
        // month DateUtil.parseMonth reads from it. Either filter can be used alone or with the
        // other. In every branch status is fixed at 1, and limit and offset come before the
        // filters in the argument list.
        val datas: List<SportEntity> = if (sportId > 0 && !TextUtils.isEmpty(date)) {
            sportDao.findByStatusAndTypeAndTimeBetweenLimit(1, pageSize, startPosition, sportId, DateUtil.getBeginMonth(DateUtil.parseMonth(date)).time, DateUtil.getEndMonth(DateUtil.parseMonth(date)).time)
        } else if (sportId > 0) {
            sportDao.findByStatusAndTypeLimit(1, pageSize, startPosition, sportId)
        } else if (!TextUtils.isEmpty(date)) {
            sportDao.findByStatusAndTimeBetweenLimit(1, pageSize, startPosition, DateUtil.getBeginMonth(DateUtil.parseMonth(date)).time, DateUtil.getEndMonth(DateUtil.parseMonth(date)).time)
        } else {
            sportDao.findByStatusLimit(1, pageSize, startPosition)
        }
        // Times become formatted strings. The entity names steps, avgPace and avgCadence map to
        // step, pace and stepFrequency on the bean.
        datas.forEach {
            val sport = SportsBean().apply {
                this.id = it.id
                this.beginTime = DateUtil.formatDateTime(Date(it.beginTime))
                this.endTime = DateUtil.formatDateTime(Date(it.endTime))
                this.sportTime = it.sportTime
                this.type = it.model
                this.distance = it.distance
                this.calorie = it.calorie
                this.step = it.steps
                this.pace = it.avgPace
                this.stepFrequency = it.avgCadence
            }
            sports.add(sport)
        }
        return sports
    }

    /**
     * 统计运动总数
     */
    fun getSportCount(model: Int, date: String): Int {
        val sportDao = HealthDataDbHelper.getInstance().sportDao
        // These branches use the same sportId/date rules and status as getSportPage. A caller that
        // passes the same model and date to both gets a total that matches the pages it can fetch.
        val count = if (model > 0 && !TextUtils.isEmpty(date)) {
            sportDao.findByStatusAndTypeAndTimeBetweenCount(1, model, DateUtil.getBeginMonth(DateUtil.parseMonth(date)).time, DateUtil.getEndMonth(DateUtil.parseMonth(date)).time)
        } else if (model > 0) {
            sportDao.findByStatusAndTypeCount(1, model)
        } else if (!TextUtils.isEmpty(date)) {
            sportDao.findByStatusAndTimeBetweenCount(1, DateUtil.getBeginMonth(DateUtil.parseMonth(date)).time, DateUtil.getEndMonth(DateUtil.parseMonth(date)).time)
        } else {
            sportDao.findByStatusCount(1)
        }
        return count
    }

    /**
     * 最近一次运动记录
     */
    fun getLastSportRecord(): SportsBean {
        // If no status-1 workout exists, a SportsBean with default fields is returned instead of
        // null. Callers can only spot this case from those default values.
        val it = HealthDataDbHelper.getInstance().sportDao.findLastSportRecord(1)
        val sport = SportsBean()
        // Inside apply the entity is the receiver, so bare names such as id and beginTime read the
        // entity, while sport.x writes the bean.
        it?.apply {
            sport.id = id
            sport.beginTime = DateUtil.formatDateTime(Date(beginTime))
            sport.endTime = DateUtil.formatDateTime(Date(endTime))
            sport.sportTime = sportTime
            sport.type = model
            sport.distance = distance
            sport.calorie = calorie
            sport.step = steps
            sport.pace = avgPace
            sport.stepFrequency = avgCadence
        }
        return sport
    }

    /**
     * 按 id 获取最近一次运动记录
     */
    fun getByIdLastSportRecord(id: Int): SportsBean {
        // Both status 1 and the given id go to the DAO. When it finds nothing, the early return
        // hands back an empty bean, as getLastSportRecord does.
        val it = HealthDataDbHelper.getInstance().sportDao.findByIdLastSportRecord(1, id)
        val sport = SportsBean()
        it ?: return sport
        sport.id = it.id
        sport.beginTime = DateUtil.formatDateTime(Date(it.beginTime))
        sport.endTime = DateUtil.formatDateTime(Date(it.endTime))
        sport.sportTime = it.sportTime
        sport.type = it.model
        sport.distance = it.distance
        sport.calorie = it.calorie
        sport.step = it.steps
        sport.pace = it.avgPace
        sport.stepFrequency = it.avgCadence
        return sport
    }

    /**
     * 获取本地保存的运动记录
     * @return List SportEntity
     */
    fun getLocalSportRecord(): List<SportEntity> {
        val sportDao = HealthDataDbHelper.getInstance().sportDao
        // Returns the entities unmapped and only those with status 1.
        return sportDao.findByStatus(1)
    }

    /**
     * 获取运动详情
     */
    fun getSportDetail(id: String): LocalSportDetailBean {
        val sportDao = HealthDataDbHelper.getInstance().sportDao
        val sportDetailDao = HealthDataDbHelper.getInstance().sportDetailDao
        val sportHrDetailDao = HealthDataDbHelper.getInstance().sportHrDetailDao
        val sportStepDetailDao = HealthDataDbHelper.getInstance().sportStepDetailDao
        val sportPaceDetailDao = HealthDataDbHelper.getInstance().sportPaceDetailDao
        val sportTrackDetailDao = HealthDataDbHelper.getInstance().sportTrackDetailDao
        val sport = LocalSportDetailBean()
        // An unknown id returns an empty bean, and none of the child tables are queried.
        val sportEntity = sportDao.findById(id) ?: return sport
        // All five child lists are fetched with the same sport id that addSportDetail*,
        // addSportStepDetail and the other writers store.
        val details = sportDetailDao.findBySportId(id)
        val hrDetails = sportHrDetailDao.getById(id)
        val stepDetails = sportStepDetailDao.getById(id)
        val paceDetails = sportPaceDetailDao.getById(id)
        val trackDetails = sportTrackDetailDao.getById(id)
        // Unlike the list beans, this one also carries the fastest pace and cadence, the average
        // stride and sourceType.
        sport.id = sportEntity.id
        sport.beginTime = DateUtil.formatDateTime(Date(sportEntity.beginTime))
        sport.endTime = DateUtil.formatDateTime(Date(sportEntity.endTime))
        sport.sportTime = sportEntity.sportTime
        sport.type = sportEntity.model
        sport.distance = sportEntity.distance
        sport.calorie = sportEntity.calorie
        sport.step = sportEntity.steps
        sport.avgPace = sportEntity.avgPace
        sport.fastPace = sportEntity.fastPace
        sport.stepFrequency = sportEntity.avgCadence
        sport.fastStepFrequency = sportEntity.fastCadence
        sport.avgStride = sportEntity.avgStride
        sport.details = details
        sport.hrDetails = hrDetails
        sport.stepDetails = stepDetails
        sport.paceDetails = paceDetails
        sport.trackDetails = trackDetails
        sport.sourceType = sportEntity.sourceType
        return sport
    }

    /**
     * 删除运动记录
     * sportId: 运动id
     */
    fun deleteSport(sportId: String) {
        // The parent row is read first, both to exit quietly on an unknown id and to keep its
        // model, which is no longer readable once the row is deleted.
        var sport = HealthDataDbHelper.getInstance().sportDao.findById(sportId) ?: return
        //删除运动数据
        HealthDataDbHelper.getInstance().sportDao.deleteById(sportId)
        //删除运动实时更新数据
        HealthDataDbHelper.getInstance().sportDetailDao.deleteBySportId(sportId)
        // Each child table is cleared by the sport id, including altitude rows, which no method
        // here writes.
        HealthDataDbHelper.getInstance().sportHrDetailDao.deleteById(sportId)
        HealthDataDbHelper.getInstance().sportStepDetailDao.deleteById(sportId)
        HealthDataDbHelper.getInstance().sportPaceDetailDao.deleteById(sportId)
        HealthDataDbHelper.getInstance().sportTrackDetailDao.deleteById(sportId)
        HealthDataDbHelper.getInstance().sportAltitudeDetailDao.deleteById(sportId)
        // Runs after the deletes, so the recomputed totals no longer include the removed workout's
        // distance and calorie.
        summary(sport.model)
    }

    /**
     * 删除未完成的运动数据
     */
    fun deleteUndone() {
        LogUtils.i("开始检查是否有未完成的运动数据")
        // Status 0 marks the unfinished workouts. Each one goes through deleteSport, so its child
        // rows are removed and summary runs once per deleted workout.
        var sports = HealthDataDbHelper.getInstance().sportDao.findByStatus(0)
        if (sports.isEmpty()) {
            LogUtils.i("没有未完成的运动数据")
            return
        }
        sports.forEach {
            //删除运动数据
            deleteSport(it.id)
        }
        // The logged count is the size of the list fetched before deleting.
        LogUtils.w("成功删除"+sports.size+"条未完成的运动记录")
    }

    /**
     * 删除全部运动数据
     */
    fun deleteAllSport() {
        // Clears workouts, every child table, the sportRecordDao rows and the summaries.
        // sportTargetDao is left alone, so saved targets survive.
        HealthDataDbHelper.getInstance().sportDao.deleteAll()
        HealthDataDbHelper.getInstance().sportDetailDao.deleteAll()
        HealthDataDbHelper.getInstance().sportRecordDao.deleteAll()
        HealthDataDbHelper.getInstance().sportSummaryDao.deleteAll()
        HealthDataDbHelper.getInstance().sportHrDetailDao.deleteAll()
        HealthDataDbHelper.getInstance().sportStepDetailDao.deleteAll()
        HealthDataDbHelper.getInstance().sportPaceDetailDao.deleteAll()
        HealthDataDbHelper.getInstance().sportTrackDetailDao.deleteAll()
        HealthDataDbHelper.getInstance().sportAltitudeDetailDao.deleteAll()
    }

    /**
     * 添加详细的运动记录
     * sportId: 运动id
     * lng:     经度
     * lat:     纬度
     */
    fun addSportDetailLocation(sportId: String, lat: Double, lng: Double){
        // Each call inserts a new row with only the coordinates set, and the row's other metric
        // fields keep the entity defaults.
        val sportDetailEntity = SportDetailEntity()
        sportDetailEntity.id = UUID.randomUUID().toString()
        sportDetailEntity.sportId = sportId
        // time is the wall clock at insert, not a timestamp supplied by the caller, so samples are
        // ordered by when they were saved.
        sportDetailEntity.time = System.currentTimeMillis()
        sportDetailEntity.lat = lat
        sportDetailEntity.lng = lng
        sportDetailEntity.updateTime = System.currentTimeMillis()
        sportDetailEntity.createTime = System.currentTimeMillis()
        HealthDataDbHelper.getInstance().sportDetailDao.add(sportDetailEntity)
        LogUtils.d("成功保存运动位置,运动ID:$sportId"+" 配速："+lat+","+lng)
    }

    /**
     * 添加详细的运动记录
     * sportId: 运动id
     * pace:    配速
     */
    fun addSportDetailPace(sportId: String, dis: Int, pace: Int){
        val sportDetailEntity = SportDetailEntity()
        sportDetailEntity.id = UUID.randomUUID().toString()
        sportDetailEntity.sportId = sportId
        sportDetailEntity.time = System.currentTimeMillis()
        // The integer distance is widened to the entity's Double field.
        sportDetailEntity.distance = dis.toDouble()
        sportDetailEntity.pace = pace
        sportDetailEntity.updateTime = System.currentTimeMillis()
        sportDetailEntity.createTime = System.currentTimeMillis()
        HealthDataDbHelper.getInstance().sportDetailDao.add(sportDetailEntity)
        LogUtils.d("成功保存运动配速,运动ID:$sportId"+" 配速："+pace)
    }

    /**
     * 添加详细的运动记录
     * sportId: 运动id
     * hr:      心率
     */
    fun addSportDetailHR(sportId: String, hr: Int){
        // Heart rate gets a row of its own. Samples taken at the same moment through separate add
        // calls end up as separate rows, unlike addSportDetail, which stores several metrics in
        // one row.
        val sportDetailEntity = SportDetailEntity()
        sportDetailEntity.id = UUID.randomUUID().toString()
        sportDetailEntity.sportId = sportId
        sportDetailEntity.time = System.currentTimeMillis()
        sportDetailEntity.hr = hr
        sportDetailEntity.updateTime = System.currentTimeMillis()
        sportDetailEntity.createTime = System.currentTimeMillis()
        HealthDataDbHelper.getInstance().sportDetailDao.add(sportDetailEntity)
        LogUtils.d("成功保存运动心率,运动ID:$sportId"+" 心率："+hr)
    }

    /**
     * 添加详细的运动记录
     * sportId:         运动id
     * strideFrequency: 步频
     */
    fun addSportDetailStrideFrequency(sportId: String, strideFrequency: Int){
        // The stride-frequency argument is stored in the entity's cadence field.
        val sportDetailEntity = SportDetailEntity()
        sportDetailEntity.id = UUID.randomUUID().toString()
        sportDetailEntity.sportId = sportId
        sportDetailEntity.time = System.currentTimeMillis()
        sportDetailEntity.cadence = strideFrequency
        sportDetailEntity.updateTime = System.currentTimeMillis()
        sportDetailEntity.createTime = System.currentTimeMillis()
        HealthDataDbHelper.getInstance().sportDetailDao.add(sportDetailEntity)
        LogUtils.d("成功保存运动步频,运动ID:$sportId"+" 步频："+strideFrequency)
    }

    /**
     * 添加步数记录
     */
    fun addSportStepDetail(sportId: String, duration: Int, step: Int) {
        // Step, pace, heart rate and track rows are keyed by sportId, and getSportDetail and
        // deleteSport find them by that same id.
        val sportStepDetailEntity = SportStepDetailEntity()
        // Only createTime is stamped here; no updateTime is set, and duration is whatever the
        // caller passes.
        sportStepDetailEntity.id = UUID.randomUUID().toString()
        sportStepDetailEntity.sportId = sportId
        sportStepDetailEntity.duration = duration
        sportStepDetailEntity.step = step
        sportStepDetailEntity.createTime = System.currentTimeMillis()
        HealthDataDbHelper.getInstance().sportStepDetailDao.add(sportStepDetailEntity)
        LogUtils.d("成功保存运动步数,运动ID:$sportId" + ",运动时长：" + duration + ",步数：" + step)
    }

    /**
     * 添加配速记录
     */
    fun addSportPaceDetail(sportId: String, duration: Int, dis: Int, pace: Int) {
        // dis and pace are stored as the caller's integers with no conversion.
        val sportPaceDetailEntity = SportPaceDetailEntity()
        sportPaceDetailEntity.id = UUID.randomUUID().toString()
        sportPaceDetailEntity.sportId = sportId
        sportPaceDetailEntity.duration = duration
        sportPaceDetailEntity.dis = dis
        sportPaceDetailEntity.pace = pace
        sportPaceDetailEntity.createTime = System.currentTimeMillis()
        HealthDataDbHelper.getInstance().sportPaceDetailDao.add(sportPaceDetailEntity)
        LogUtils.d("成功保存运动配速,运动ID:$sportId" + ",duration:" + duration + ",公里数：" + dis + ",配速：" + pace)
    }

    /**
     * 添加心率记录
     */
    fun addSportHrDetail(sportId: String, duration: Int, hr: Int){
        // These rows go to sportHrDetailDao, which is separate from the hr field that
        // addSportDetailHR writes into sportDetailDao.
        val sportHrDetailEntity = SportHrDetailEntity()
        sportHrDetailEntity.id = UUID.randomUUID().toString()
        sportHrDetailEntity.sportId = sportId
        sportHrDetailEntity.duration = duration
        sportHrDetailEntity.hr = hr
        sportHrDetailEntity.createTime = System.currentTimeMillis()
        HealthDataDbHelper.getInstance().sportHrDetailDao.add(sportHrDetailEntity)
        LogUtils.d("成功保存运动心率,运动ID:$sportId,心率："+hr)
    }

    /**
     * 运动轨迹
     */
    fun addSportTrackDetail(sportId: String, duration: Int, distance: Float, lat: Double, lng: Double){
        // distance is kept as a Float together with the position and elapsed duration, so
        // getSportDetail can rebuild the route in insertion order as returned by the DAO.
        val sportTrackDetailEntity = SportTrackDetailEntity()
        sportTrackDetailEntity.id = UUID.randomUUID().toString()
        sportTrackDetailEntity.sportId = sportId
        sportTrackDetailEntity.duration = duration
        sportTrackDetailEntity.distance = distance
        sportTrackDetailEntity.lat = lat
        sportTrackDetailEntity.lng = lng
        sportTrackDetailEntity.createTime = System.currentTimeMillis()
        HealthDataDbHelper.getInstance().sportTrackDetailDao.add(sportTrackDetailEntity)
        LogUtils.d("成功保存运动配速,运动ID:$sportId"+",运动时长："+duration+" s,移动距离："+distance+",纬度:"+lat+",经度："+lng)
    }

    /**
     * 添加详细的运动记录
     * strideFrequency: 步频
     * pace:            配速
     * hr:              心率
     * distance:        距离
     */
    fun addSportDetail(sportId: String, strideFrequency: Int, pace: Int, hr: Int, distance: Double){
        // All four metrics share one row and one time stamp. Location fields are left at their
        // defaults.
        val sportDetailEntity = SportDetailEntity()
        sportDetailEntity.id = UUID.randomUUID().toString()
        sportDetailEntity.sportId = sportId
        sportDetailEntity.time = System.currentTimeMillis()
        sportDetailEntity.cadence = strideFrequency
        sportDetailEntity.distance = distance
        sportDetailEntity.pace = pace
        sportDetailEntity.hr = hr
        sportDetailEntity.updateTime = System.currentTimeMillis()
        sportDetailEntity.createTime = System.currentTimeMillis()
        HealthDataDbHelper.getInstance().sportDetailDao.add(sportDetailEntity)
        LogUtils.d("成功保存运动详情,运动ID:$sportId"+" 步频："+strideFrequency+" 配速："+pace+" 心率："+hr)
    }

    /**
     * 按运动模式统计总距离，保留两位小数
     */
    fun getShowTotalDistance(model: Int): String {
        // Reads the live total from the sport rows instead of the summary table, so it is correct
        // even when summary has not run since the last change.
        val distance = HealthDataDbHelper.getInstance().sportDao.getTotalDistance(model)
        return NumberUtil.reserveDecimal(distance, 2).toString()
    }

    /**
     * 获取各运动模式的汇总数据和运动日历
     */
    fun getSummary(): LocalSportSummaryBean {
        var distance = BigDecimal(0)
        var calorie = BigDecimal(0)
        HealthDataDbHelper.getInstance().sportDao.getAll().forEach {
            distance = distance.add(BigDecimal(it.distance.toString()))
            calorie = calorie.add(BigDecimal(it.calorie.toString()))
        }

        // One entry is built per stored summary row, that is, one per model that summary has
        // recorded.
        val details = arrayListOf<SportSummaryDetail>()
        HealthDataDbHelper.getInstance().sportSummaryDao.getAll().forEach {
            var summary = ""
            // Models 1–9 and 45–47 show calorie, and 41–44 show distance. Any other model gets an
            // empty string but still gets an entry. For example, a row with model 42 shows its
            // distance through floatKeepTwoDecimal after a conversion to Float.
            when (it.model) {
                1, 2, 3, 4, 5, 6, 7, 8, 9, 45, 46, 47 -> {
                    summary = FormatUtil.floatKeepTwoDecimal(it.calorie.toFloat())
                }
                41, 42, 43, 44 -> {
                    summary = FormatUtil.floatKeepTwoDecimal(it.distance.toFloat())
                }
            }
            details.add(SportSummaryDetail(it.model, summary))
        }
        val summary = LocalSportSummaryBean()
        summary.details = details
        // The calendar is built from every sport row, whatever its status.
        summary.dates = getSportCalendar()
        return summary
    }

    /**
     * 判断是否有本地运动记录
     */
    fun getAllSportRecord(): Boolean {
        // All four counts are queried before any check. The result is true when any one of these
        // tables has a row; the step, pace, heart-rate and track tables are not counted.
        val sportsCount = HealthDataDbHelper.getInstance().sportDao.getCount()
        val sportDetailsCount = HealthDataDbHelper.getInstance().sportDetailDao.getCount()
        val sportRecordsCount = HealthDataDbHelper.getInstance().sportRecordDao.getCount()
        val sportSummariesCount = HealthDataDbHelper.getInstance().sportSummaryDao.getCount()
        if (sportsCount > 0) {
            return true
        }
        if (sportDetailsCount > 0) {
            return true
        }
        if (sportRecordsCount > 0) {
            return true
        }
        if (sportSummariesCount > 0) {
            return true
        }
        return false
    }

    /**
     * 根据运动类型获取运动目标设置
     */
    fun getByTypeSportTarget(type: Int): SportTargetBean {
        // Without a stored target for this type, a bean with default values is returned.
        val sportTargetEntity = HealthDataDbHelper.getInstance().sportTargetDao.getByType(type)
        val sportTargetBean = SportTargetBean()
        sportTargetEntity ?: return sportTargetBean
        sportTargetBean.id = sportTargetEntity.id
        sportTargetBean.type = sportTargetEntity.type
        sportTargetBean.distanceTarget = sportTargetEntity.distanceTarget
        sportTargetBean.stepsTarget = sportTargetEntity.stepsTarget
        sportTargetBean.calorieTarget = sportTargetEntity.calorieTarget
        sportTargetBean.useTargetType = sportTargetEntity.useTargetType
        return sportTargetBean
    }

    /**
     * 获取全部运动目标设置
     */
    fun getSportTargetList(): List<SportTargetBean> {
        // Produces one bean per stored target, in the order the DAO returns them.
        val sportTargetEntities = HealthDataDbHelper.getInstance().sportTargetDao.getList()
        val sportTargetBeans = mutableListOf<SportTargetBean>()
        sportTargetEntities.forEach {
            val sportTargetBean = SportTargetBean()
            sportTargetBean.id = it.id
            sportTargetBean.type = it.type
            sportTargetBean.distanceTarget = it.distanceTarget
            sportTargetBean.stepsTarget = it.stepsTarget
            sportTargetBean.calorieTarget = it.calorieTarget
            sportTargetBean.useTargetType = it.useTargetType
            sportTargetBeans.add(sportTargetBean)
        }
        return sportTargetBeans
    }

    /**
     * 保存运动目标设置，只有大于 0 的目标值才会写入
     * type           运动类型
     * distanceTarget 距离目标
     * stepsTarget    步数目标
     * calorieTarget  卡路里目标
     * useTargetType  目标类型
     */
    fun addSportTarget(type:Int, distanceTarget: Int, stepsTarget: Int, calorieTarget: Int, useTargetType:Int) {
        // Works as an upsert keyed by type: insert when there is no row, otherwise update the
        // existing row.
        var sportTargetEntity = HealthDataDbHelper.getInstance().sportTargetDao.getByType(type)
        if (null == sportTargetEntity) {
            val targetEntity = SportTargetEntity()
            targetEntity.type = type
            // A value of zero or below leaves the field at the entity default on insert, and keeps
            // the stored value on update. For example, a stored distanceTarget of 5000 called with
            // 0 stays 5000, so this method cannot clear a target to zero.
            if (distanceTarget > 0) {
                targetEntity.distanceTarget = distanceTarget
            }
            if (stepsTarget > 0) {
                targetEntity.stepsTarget = stepsTarget
            }
            if (calorieTarget > 0) {
                targetEntity.calorieTarget = calorieTarget
            }
            // useTargetType is written on every call, even when all three target values are
            // skipped.
            targetEntity.useTargetType = useTargetType
            // No id is assigned before the insert, unlike the UUIDs set on the other tables' rows.
            HealthDataDbHelper.getInstance().sportTargetDao.add(targetEntity)
        } else {
            if (distanceTarget > 0) {
                sportTargetEntity.distanceTarget = distanceTarget
            }
            if (stepsTarget > 0) {
                sportTargetEntity.stepsTarget = stepsTarget
            }
            if (calorieTarget > 0) {
                sportTargetEntity.calorieTarget = calorieTarget
            }
            sportTargetEntity.useTargetType = useTargetType
            HealthDataDbHelper.getInstance().sportTargetDao.update(sportTargetEntity)
        }
    }
}
