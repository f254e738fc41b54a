/*
 * Sleep stage minutes for one date; the date starts empty and the counts start at zero.
 */
package com.jalmevik.dalletor.ui.home.entity

class SleepDetail {

    var date = ""
    var deepMinute = 0
    var shallowMinute = 0
    var reviveMinute = 0
}
