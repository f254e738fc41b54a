package com.jalmevik.dalletor.bean

/**
 * One calendar row: a date plus one text slot per weekday, Monday in week1 through Sunday in
 * week7, all empty by default.
 */
class CalendarItemBean {
    var date: String = ""
    var week1: String = ""//周一
    var week2: String = ""//周二
    var week3: String = ""//周三
    var week4: String = ""//周四
    var week5: String = ""//周五
    var week6: String = ""//周六
    var week7: String = ""//周日
}
