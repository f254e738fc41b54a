/*
 * Plain mutable holders for sport data as it moves between the local database service, the view
 * model and the sport screens. List rows, one sport with all its detail tables, per-model totals,
 * targets and the server's copy of an upload each have their own type. Every field starts at an
 * empty or zero default, so a holder can be made empty and then filled field by field by whoever
 * builds it.
 */
package com.jalmevik.dalletor.ui.sports.entity

import com.jalmevik.dalletor.data.entity.SportDetailEntity
import com.jalmevik.dalletor.data.entity.SportHrDetailEntity
import com.jalmevik.dalletor.data.entity.SportPaceDetailEntity
import com.jalmevik.dalletor.data.entity.SportStepDetailEntity
import com.jalmevik.dalletor.data.entity.SportTrackDetailEntity

/** One finished sport as SportDBService lists it (times already formatted). */
class SportsBean {
    var id: String = ""
    var beginTime: String = ""
    var endTime: String = ""
    var sportTime: Int = 0
    var type: Int = 0
    var distance: Double = 0.0
    var calorie: Double = 0.0
    var step: Int = 0
    var pace: Int = 0
    var stepFrequency: Int = 0
}

/** One sport with every detail table, as SportDBService.getSportDetail fills it. */
class LocalSportDetailBean {
    var id: String = ""
    var beginTime: String = ""
    var endTime: String = ""
    var sportTime: Int = 0
    var type: Int = 0
    var distance: Double = 0.0
    var calorie: Double = 0.0
    var step: Int = 0
    var avgPace: Int = 0
    var fastPace: Int = 0
    var stepFrequency: Int = 0
    var fastStepFrequency: Int = 0
    var avgStride: Int = 0
    var fastStride: Int = 0
    /**
     * Unlike the other numbers here, sourceType defaults to -1, not 0, so an unfilled bean is not
     * mistaken for one whose source is 0.
     */
    var sourceType: Int = -1
    /**
     * details is the only mutable list in this bean, so entries can be appended after it is made.
     * The other detail lists can only be swapped whole.
     */
    var details: MutableList<SportDetailEntity> = mutableListOf()
    var hrDetails: List<SportHrDetailEntity> = listOf()
    var stepDetails: List<SportStepDetailEntity> = listOf()
    var paceDetails: List<SportPaceDetailEntity> = listOf()
    var trackDetails: List<SportTrackDetailEntity> = listOf()
}

/** A sport model's summed figure as shown on its tab (calorie or distance, already formatted). */
data class SportSummaryDetail(val model: Int, val summary: String)

/** Per-model totals and the days that have a sport. */
class LocalSportSummaryBean {
    var details: MutableList<SportSummaryDetail> = mutableListOf()
    var dates: MutableList<String> = mutableListOf()
}

/** A sport type's target; useTargetType is one of SportTargetType's values (0: none). */
class SportTargetBean {
    var id: Int = 0
    var type: Int = 0
    var distanceTarget: Int = 0
    var stepsTarget: Int = 0
    var calorieTarget: Int = 0
    var useTargetType: Int = 0
}

/** One row of the records list; duration is the formatted sport time. */
class SportRecordBean {
    var id: String = ""
    var type: Int = 0
    var distance: Double = 0.0
    var calorie: Double = 0.0
    /**
     * Here the duration is already a formatted String, while the other beans carry sportTime as an
     * Int.
     */
    var duration: String = ""
    var beginTime: String = ""
}

/** A sport as the server keeps it after its upload; track is "lat,lng" points joined by ";". */
class UploadedSportBean {
    var type: Int = 0
    /**
     * Times are Long values here, whereas the local beans hold beginTime and endTime as formatted
     * strings.
     */
    var beginTime: Long = 0
    var endTime: Long = 0
    var sportTime: Int = 0
    var distance: Double = 0.0
    var calorie: Double = 0.0
    var steps: Int = 0
    var avgPace: Int = 0
    var track: String = ""
}
