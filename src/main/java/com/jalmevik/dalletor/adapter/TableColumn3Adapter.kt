/*
 * Supplies rows of three texts to TableColumnAdapter for display.
 */
package com.jalmevik.dalletor.adapter

import android.content.Context
import com.jalmevik.dalletor.bean.TableColumn3Bean

/** A 3-column reference table; see [TableColumnAdapter]. */
class TableColumn3Adapter(items: List<TableColumn3Bean>, context: Context?) :
    TableColumnAdapter<TableColumn3Bean>(items, context) {

    /**
     * There are always three cells, so each takes a third of the row's width, with column1 on the
     * left.
     */
    override fun cells(item: TableColumn3Bean): List<String> = listOf(item.column1, item.column2, item.column3)
}
