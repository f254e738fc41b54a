package com.jalmevik.dalletor.modules.health.bean

/**
 * The ECG measurements of a day, in time order.
 */
class EcgDayDetailBean {
    /**
     * Starts as an empty list rather than null.
     */
    var details: List<EcgBean> = ArrayList<EcgBean>()
}
