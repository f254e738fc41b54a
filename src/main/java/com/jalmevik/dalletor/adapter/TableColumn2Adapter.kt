/*
 * Supplies rows of two texts to TableColumnAdapter for display.
 */
package com.jalmevik.dalletor.adapter

import android.content.Context
import com.jalmevik.dalletor.bean.TableColumn2Bean

/** A 2-column reference table; see [TableColumnAdapter]. */
class TableColumn2Adapter(items: List<TableColumn2Bean>, context: Context?) :
    TableColumnAdapter<TableColumn2Bean>(items, context) {

    /**
     * There are always two cells, so each takes half the row's width, with column1 on the left.
     */
    override fun cells(item: TableColumn2Bean): List<String> = listOf(item.column1, item.column2)
}
