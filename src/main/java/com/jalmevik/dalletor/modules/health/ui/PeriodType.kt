package com.jalmevik.dalletor.modules.health.ui

/**
 * The kinds of day of a menstrual cycle, as the health tab's women's-health card and the
 * women's-health calendar (MenstrualPeriodDay.type) name them.
 */
object PeriodType {
    /**
     * Stored and compared as plain Ints; typeOf gives -1 outside these.
     */
    const val TYPE_SAFE_PERIOD = 0
    const val TYPE_MENSTRUAL_PERIOD = 1
    const val TYPE_FORECAST_MENSTRUAL_PERIOD = 2
    const val TYPE_OVULATORY_PERIOD = 3
}
