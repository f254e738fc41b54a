/*
 * Base for the home sports pages. It gives subclasses a helper that opens a calendar popup below
 * one view when another is clicked, and an empty refreshData hook that they override to reload
 * their values.
 */
package com.jalmevik.dalletor.ui.sports.ui

import android.view.Gravity
import android.view.View
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.base.BaseFragment
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.DateUtil
import java.util.Date

open class HomeSportBaseFragment : BaseFragment() {
    protected fun initCalendar(viewRoot: View, calendarView: View) {
        calendarView.setOnClickListener {
            // A new popup is built on every click, spanning Constants.CALENDAR_BEGIN_TIME to now,
            // with today's formatted date also passed.
            var calendar =
                CalendarPopupWindow(
                    requireContext(),
                    Constants.CALENDAR_BEGIN_TIME,
                    Date(),
                    DateUtil.formatDate(Date())
                )
            calendar.animationStyle = R.style.popwin_anim_style
            calendar.showAsDropDown(viewRoot, Gravity.BOTTOM, 0, 0)
            // The cast needs getCalendarDates to return an ArrayList at runtime; the marked dates
            // are set after the popup is shown.
            calendar.setValues(SportsFragment.getCalendarDates() as ArrayList<String>)
            calendar.setListener(object : OnCalendarListener {
                // Picking a date only closes the popup; the chosen date is not passed on.
                override fun onClick(date: String) {
                    calendar.dismiss()
                }
            })
        }
    }

    open fun refreshData() {

    }

}
