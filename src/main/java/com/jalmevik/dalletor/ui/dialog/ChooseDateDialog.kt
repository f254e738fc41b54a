/*
 * Builds three linked wheels for choosing a past date and reports the result through onChosen. The
 * year wheel runs from beginYear to the current year. The month range is cut at beginMonth in the
 * first year and at the current month in this year. The day range follows the chosen month's real
 * length and stops at today in the current month. The code reads each wheel's currentItem as an
 * offset from the first value of the range given to numbers, so every chosen value is rebuilt by
 * adding that offset to the range's start.
 */
package com.jalmevik.dalletor.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.jalmevik.dalletor.databinding.DialogChooseDateBinding
import java.util.Calendar

/**
 * Chooses a day on year, month and day wheels, from [beginYear]-[beginMonth] to today, starting
 * at [year]-[month]-[day]; the days follow the month chosen. Sure reports it (month 1 to 12).
 */
class ChooseDateDialog(
    private val beginYear: Int,
    private val beginMonth: Int,
    private val year: Int,
    private val month: Int,
    private val day: Int,
    private val title: String,
    private val onChosen: (year: Int, month: Int, day: Int) -> Unit
) : DialogFragment() {
    /** For the system's re-creation (a rotation, a restored process): the caller's values and answer are gone, so it closes. */
    constructor() : this(1970, 1, 1970, 1, 1, "", { _, _, _ -> })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the system rebuilt this dialog through the empty constructor, so
        // onChosen must never be reached from it.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = DialogChooseDateBinding.inflate(inflater, container, false)
        val today = Calendar.getInstance()
        val thisYear = today.get(Calendar.YEAR)
        b.tvDialogChoseDateTitle.text = title
        // Calendar.MONTH counts from 0, hence the +1. For example, with beginYear 2020, beginMonth
        // 5 and today in March 2024: months(2020) is 5..12, months(2022) is 1..12 and months(2024)
        // is 1..3.
        fun months(y: Int) = (if (y == beginYear) beginMonth else 1)..(if (y == thisYear) today.get(Calendar.MONTH) + 1 else 12)
        fun chosenYear() = beginYear + b.wheelviewDateChoseYear.currentItem
        // Adds the month wheel's index to the first month allowed in the chosen year. In 2020
        // above, index 2 gives 5 + 2 = 7.
        fun chosenMonth() = months(chosenYear()).first + b.wheelviewDateChoseMonth.currentItem
        fun days(y: Int, m: Int): IntRange {
            // clear() drops today's time fields before the date is set, so getActualMaximum sees
            // only the chosen month. February 2024 gives 29 and February 2023 gives 28.
            val c = Calendar.getInstance().apply { clear(); set(y, m - 1, 1) }
            val last = if (y == thisYear && m == today.get(Calendar.MONTH) + 1) today.get(Calendar.DAY_OF_MONTH)
            else c.getActualMaximum(Calendar.DAY_OF_MONTH)
            return 1..last
        }
        // The order matters: months depend on chosenYear() and days on chosenMonth(), so each
        // wheel must be filled before the next one reads it.
        b.wheelviewDateChoseYear.numbers(beginYear..thisYear, year)
        b.wheelviewDateChoseMonth.numbers(months(chosenYear()), month)
        b.wheelviewDateChoseDay.numbers(days(chosenYear(), chosenMonth()), day)
        b.wheelviewDateChoseYear.setOnItemSelectedListener {
            b.wheelviewDateChoseMonth.numbers(months(chosenYear()), chosenMonth())
            // Day ranges start at 1, so the day wheel's index + 1 is the day now shown. It is
            // passed on to keep the same day across the rebuild.
            b.wheelviewDateChoseDay.numbers(days(chosenYear(), chosenMonth()), b.wheelviewDateChoseDay.currentItem + 1)
        }
        b.wheelviewDateChoseMonth.setOnItemSelectedListener {
            b.wheelviewDateChoseDay.numbers(days(chosenYear(), chosenMonth()), b.wheelviewDateChoseDay.currentItem + 1)
        }
        b.btnNumberChoseCancel.setOnClickListener { dismiss() }
        b.btnNumberChoseSure.setOnClickListener {
            // The day is index + 1 for the same reason: every day range starts at 1.
            onChosen(chosenYear(), chosenMonth(), b.wheelviewDateChoseDay.currentItem + 1)
            dismiss()
        }
        return b.root
    }
}
