package com.jalmevik.dalletor.data.dbservice

object BloodGlucoseDBService {

    /**
     * The body is empty, so calling this stores nothing for the given time and value.
     */
    fun add(time:Long,value:Float){
    }

}
