package com.melranex.pipvideoslites.jjss_swa.interfaces_swa

/**
 * Told once per native ad request: success when the ad is on screen, failed otherwise.
 */
interface SWANativeAdListener {
    /**
     * Also called when the activity is finishing or the layout has no ad view.
     */
    fun setNativeFailed()
    fun setNativeSuccess()
}
