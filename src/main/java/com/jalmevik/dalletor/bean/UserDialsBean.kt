package com.jalmevik.dalletor.bean

/** One of the user's own DIY dials as its list shows it: the picture, name, date and its DialsStatus. */
data class UserDialsBean(
    val id: Int,
    val imgUrl: String,
    val name: String,
    val time: String,
    val status: Int
)
