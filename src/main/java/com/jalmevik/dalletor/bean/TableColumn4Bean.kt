package com.jalmevik.dalletor.bean

/** One row of a four-column reference table (the first row holds the headings). */
data class TableColumn4Bean(val column1: String, val column2: String, val column3: String, val column4: String)
