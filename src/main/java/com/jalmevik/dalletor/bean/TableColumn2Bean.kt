package com.jalmevik.dalletor.bean

/** One row of a two-column reference table (the first row holds the headings). */
data class TableColumn2Bean(val column1: String, val column2: String)
