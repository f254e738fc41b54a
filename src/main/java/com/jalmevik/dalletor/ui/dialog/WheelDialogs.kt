package com.jalmevik.dalletor.ui.dialog

import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.view.WheelView

/** Fills a wheel with the numbers of [range] and turns it to [current] (the first when outside). */
internal fun WheelView.numbers(range: IntRange, current: Int, format: (Int) -> String = { it.toString() }) {
    val list = range.toList()
    adapter = object : WheelAdapter<String> {
        override fun getItemsCount(): Int = list.size
        override fun getItem(index: Int): String = format(list[index])
        // Matches the formatted text, so o must be formatted the same way: "05", not "5", for a
        // "%02d" wheel.
        override fun indexOf(o: String?): Int = list.map(format).indexOf(o)
    }
    // A current outside the range has index -1, which becomes 0, the first number.
    currentItem = list.indexOf(current).coerceAtLeast(0)
}
