/*
 * Every property has a default, so HealthDataBean() gives type 0, an empty name and checked false.
 */
package com.jalmevik.dalletor.bean

data class HealthDataBean(var type:Int =0,var name:String ="",var checked:Boolean =false)
