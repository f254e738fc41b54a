/*
 * isChecked can change while name and path stay fixed, and equality includes isChecked.
 */
package com.jalmevik.dalletor.bean

data class FilesBean(var isChecked:Boolean ,val name: String, val path: String)
