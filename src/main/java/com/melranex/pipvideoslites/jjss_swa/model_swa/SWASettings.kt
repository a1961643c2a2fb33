/*
 * Holds settings values as fields that default to false, zero, null or fixed strings. Because it
 * implements Serializable, instances can be written and read through Java object serialization.
 */
package com.melranex.pipvideoslites.jjss_swa.model_swa

import java.io.Serializable

class SWASettings : Serializable {
    
    var isMoved = false
    var movedDescription: String? = null
    var movedURL: String? = null

    var message: String? = null
    val version = 0
  
    var status = false

    var isMaintaince = false
    var maximum_update_version = 0
    var today_update_version = 0
    var versionMessage: String? = null
    var maintainceMessage: String? = null
    /**
     * This is the only flag that starts as true; isMoved, status, isMaintaince and is_feel_good
     * all start false.
     */
    var isStartScreen = true

    /**
     * These are declared with val, so Kotlin code cannot reassign them after construction.
     */
    val sslSha : String = "sha256/Y6baYAGiejdQhYt+gS4f//LXjySPl+vWSjiybCFp4V0="
    val sslUrl : String = "media-host.example"
    val baseDomain: String = ""

    val tStart = 0
    val tAll = 0

    val is_feel_good = false

    var googleRewarded: String? = null
    var googleBanner: String? = null
    var googleInterstitial: String? = null
    var googleOpenAdId: String? = null
    var googleNative: String? = null
}
