/*
 * Supplies rows of four texts to TableColumnAdapter for display.
 */
package com.jalmevik.dalletor.adapter

import android.content.Context
import com.jalmevik.dalletor.bean.TableColumn4Bean

/** A 4-column reference table; see [TableColumnAdapter]. */
class TableColumn4Adapter(items: List<TableColumn4Bean>, context: Context?) :
    TableColumnAdapter<TableColumn4Bean>(items, context) {

    /**
     * There are always four cells, so each takes a quarter of the row's width, with column1 on the
     * left.
     */
    override fun cells(item: TableColumn4Bean): List<String> = listOf(item.column1, item.column2, item.column3, item.column4)
}
