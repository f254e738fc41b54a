package com.jalmevik.dalletor.modules.health.bean

/**
 * One step record of a day; time is the record's clock time as text.
 */
class StepDayDetail {
    /**
     * time stays text and is not parsed here; steps is a whole Int.
     */
    var time = ""
    var steps = 0
}
