/*
 * Builds the app's server addresses. rootUrl picks a base address from NetConstant.urlType each
 * time it is read, and the shared-space and document getters append fixed paths to it, so a change
 * to urlType at runtime reaches all of them on their next read.
 */
package com.jalmevik.dalletor.util

import com.jalmevik.dalletor.mvvm.http.NetConstant

object AppUrl {

    val dalleTorDevUrl: String
        get() = "https://server.fitapp.example/qr/d/"

    val dalFitDevUrl: String
        get() = "https://pro.partnerapp.example/qr/d2/"

    //分享空间
    val sharedSpaceUrl: String
        get() = "$rootUrl/qr/ss/"
    val payeeCodeCourse: String
        get() = "$rootUrl/doc/payeeCodeCourse"

    val aboutGold: String
        get() = "$rootUrl/doc/integrationMechanism"

    val aboutRanking: String
        get() = "$rootUrl/doc/aboutRanking"
    val rootUrl: String
        get() {
            var rootUrl = "https://server.fitapp.example"
            // A urlType other than 0, 1, 10 or 11 keeps the initial value, which is the same
            // address as case 0.
            when (NetConstant.urlType) {
                0 -> {
                    rootUrl = "https://server.fitapp.example"
                }

                1 -> {
                    rootUrl = "https://mainland.fitapp.example"
                }

                10 -> {
                    rootUrl = "http://192.168.1.2:8081"
                }

                11 -> {
                    rootUrl = "http://192.168.1.16:8080"
                }
            }
            return rootUrl
        }
}
