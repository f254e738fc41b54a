/*
 * Binds three orders paid in three ways through DialOrderAdapter's own view holders. It then
 * checks the price text and the points icon of each.
 */
package com.jalmevik.dalletor.ui.device.adapter

import android.view.View
import android.widget.FrameLayout
import com.jalmevik.dalletor.bean.DialOrdersBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A dial order shows its price as paid: points with the points mark, yuan or dollars from hundredths. */
@RunWith(RobolectricTestRunner::class)
class DialOrderAdapterTest {
    @Test
    fun thePriceShowsHowTheOrderWasPaid() {
        // The pairs are (type, price). Each order gets its index as the second field and shares
        // the other values.
        val orders = listOf(1 to 200, 2 to 1999, 3 to 250).mapIndexed { i, (type, price) -> DialOrdersBean(11, i, "", type, price, "2026-01-01", 11, "Roman") }
        val adapter = DialOrderAdapter(orders, RuntimeEnvironment.getApplication())
        val shown = orders.indices.map { i ->
            adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0).also { adapter.onBindViewHolder(it, i) }
        }
        // Type 1 shows the price as is. Type 2 shows 1999 hundredths as ￥19.99, and type 3 shows
        // 250 as $2.50.
        assertEquals(listOf("200", "￥19.99", "$2.50"), shown.map { it.tvPrice.text.toString() })
        // Only the points-paid order shows the points icon.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), shown.map { it.ivIntegral.visibility })
    }
}
