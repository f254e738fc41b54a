package com.jalmevik.dalletor.bean

/** One row of a three-column reference table (the first row holds the headings). */
data class TableColumn3Bean(val column1: String, val column2: String, val column3: String)
