package com.melranex.pipvideoslites.jjss_swa.interfaces_swa

/**
 * Ad outcome callbacks. For interstitials setAdmobCloseEvent comes exactly once on every path
 * (closed, failed, no id), so callers move on from it.
 */
interface admobCloseEventSWA {
    fun setAdmobCloseEvent()
    /**
     * setSuccess comes before an interstitial shows. setFailed always comes before that call's
     * close event.
     */
    fun setSuccess()
    fun setFailed()
}
