/*
 * Mutable holder pairing an id, title and icon, each defaulted.
 */
package com.jalmevik.dalletor.ui.health.new_

data class MainFunctionBean(
        var id: Int = 0,
        var title: String = "",
        var icon: Int = 0
)
