/*
 * Reports whether any Wi-Fi or mobile network is currently connected by scanning the
 * ConnectivityManager's network list.
 */
package com.melranex.pipvideoslites.jjss_swa.helper_swa

import android.content.Context
import android.net.ConnectivityManager

/**
 * Build this with the Context constructor. The no-argument one leaves the lateinit mContext unset,
 * and isConnected then throws.
 */
class ConnectionManagerSWA() {

    private lateinit var mContext: Context

    constructor(mContext: Context) : this() {
        this.mContext = mContext
    }

    /**
     * Returns true as soon as a WIFI or MOBILE entry is connected. Other types are skipped, and
     * the result is false when nothing matches or the list is empty.
     */
    fun isConnected(): Boolean {
        val connManager =
            mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val allNetworkInfo = connManager.allNetworkInfo
        val count = allNetworkInfo.size
        var index = 0
        while (index < count) {
            val net = allNetworkInfo[index]
            if (net.getTypeName().equals("WIFI", ignoreCase = true)) {
                // Repeats the connected check on the same Wi-Fi entry once per list entry. A
                // disconnected Wi-Fi entry then falls through to the MOBILE test below.
                var attempt = 0
                val lastIndex = allNetworkInfo.size - 1
                if (attempt <= lastIndex) {
                    do {
                        attempt++
                        if (net.isConnected) {
                            return true
                        }
                    } while (attempt <= lastIndex)
                }
            }
            if (!net.getTypeName().equals("MOBILE", ignoreCase = true)) {
                ++index
                continue
            }
            if (net.isConnected) {
                return true
            }
            ++index
        }
        return false
    }
}
