/*
 * Data class pairing an integer id with two string fields, compared by value.
 */
package com.jalmevik.dalletor.modules.dial

data class DialTemplateBean(val id: Int, val imgUrl: String, val fileUrl: String)
