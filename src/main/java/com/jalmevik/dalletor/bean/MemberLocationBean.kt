/*
 * Groups a list of LocationsBean entries under one id, name and adminId.
 */
package com.jalmevik.dalletor.bean

data class MemberLocationBean(
    val id: Int,
    val name: String,
    val adminId: Int,
    val locations: List<LocationsBean>
)
