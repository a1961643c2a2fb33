package com.melranex.pipvideoslites.jjss_swa.utils_swa

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.provider.Settings
import com.melranex.pipvideoslites.jjss_swa.main_swa.AdsGlobalClassEveryTimeSWA

object CommonSWA {

    /**
     * The one preference file the settings live in; Java screens read it by this name.
     */
    const val PREFNAME = "jjss_swa_pref"

    fun setUpadDialog(activity: Activity) {
        try {
            AdsGlobalClassEveryTimeSWA.setAdShowDialog(activity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("HardwareIds")
    fun getAId(context: Context): String? {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }
}
