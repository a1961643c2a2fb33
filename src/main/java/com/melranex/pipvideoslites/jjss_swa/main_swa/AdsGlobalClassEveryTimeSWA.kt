/*
 * Each public method checks its inputs first; if the activity, container or id is missing, it
 * reports failure without making a request. A native ad is inflated from one of four layouts, and
 * the UnifiedNativeAdView inside it is filled with the ad's assets, with each missing asset hiding
 * its view. Banners and interstitials attach an AdListener that turns load events into calls on
 * the caller's listener. Interstitials use a dialog held in the companion, which setAdShowDialog
 * must prepare for the same activity first or no dialog shows.
 */
package com.melranex.pipvideoslites.jjss_swa.main_swa

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.melranex.pipvideoslites.R
import com.melranex.pipvideoslites.jjss_swa.dialogs_swa.AdShowingDialogSWA
import com.melranex.pipvideoslites.jjss_swa.interfaces_swa.SWANativeAdListener
import com.melranex.pipvideoslites.jjss_swa.interfaces_swa.admobCloseEventSWA

/**
 * Native, banner and interstitial ads for the screens. Every request ends in a callback: with no
 * unit id, or when loading fails, the failure side is called at once.
 */
class AdsGlobalClassEveryTimeSWA {

    /**
     * Loads a native ad into container with the layout chosen by which (1 start, 2 dialog,
     * 3 unified, 4 video). While it loads, overlay shields the empty slot if wantToShow is set.
     */
    fun showAndLoadGoogleNative(
        activity: Activity?,
        nadId: String?,
        container: FrameLayout?,
        wantToShow: Boolean,
        which: Int,
        overlay: ImageView?,
        listener: SWANativeAdListener
    ) {
        // Failure is reported before any request, and the overlay is hidden so nothing stays
        // covered.
        if (activity == null || container == null || nadId.isNullOrEmpty()) {
            overlay?.visibility = View.GONE
            listener.setNativeFailed()
            return
        }
        // Covers the empty slot during the load only when wantToShow; otherwise the overlay is
        // hidden right away.
        overlay?.visibility = if (wantToShow) View.VISIBLE else View.GONE
        AdLoader.Builder(activity, nadId)
            .forUnifiedNativeAd { ad ->
                val layout = activity.layoutInflater.inflate(nativeLayout(which), container, false)
                val adView = findNativeAdView(layout)
                // The activity may have finished during the load, or the layout may hold no
                // UnifiedNativeAdView; in either case the ad is destroyed and failure reported.
                if (activity.isFinishing || adView == null) {
                    ad.destroy()
                    overlay?.visibility = View.GONE
                    listener.setNativeFailed()
                } else {
                    populateNativeAd(adView, ad)
                    // Replaces any ad shown earlier in this container.
                    container.removeAllViews()
                    container.addView(layout)
                    container.visibility = View.VISIBLE
                    overlay?.visibility = View.GONE
                    listener.setNativeSuccess()
                }
            }
            .withAdListener(object : AdListener() {
                // errorCode is not examined; every load failure is reported the same way.
                override fun onAdFailedToLoad(errorCode: Int) {
                    overlay?.visibility = View.GONE
                    listener.setNativeFailed()
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * Puts a banner into adContainer. Only the first load reports setSuccess (the banner's own
     * refreshes load again); a failure before that reports setFailed.
     */
    fun showBannerAd(
        activity: Activity?,
        listener: admobCloseEventSWA,
        bannerId: String?,
        adContainer: LinearLayout?,
        overlay: ImageView?
    ) {
        if (activity == null || adContainer == null || bannerId.isNullOrEmpty()) {
            listener.setFailed()
            return
        }
        // Set by whichever of loaded or failed comes first, so the caller hears exactly one of
        // them.
        var told = false
        val adView = AdView(activity)
        adView.adSize = AdSize.BANNER
        adView.adUnitId = bannerId
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // Runs on every load, refreshes included, so the overlay stays hidden.
                overlay?.visibility = View.GONE
                if (!told) {
                    told = true
                    listener.setSuccess()
                }
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                // Only the first event is reported: a failure followed by a later load gives
                // setFailed and never setSuccess.
                if (!told) {
                    told = true
                    listener.setFailed()
                }
            }
        }
        // Clears the container so that repeated calls do not stack banners.
        adContainer.removeAllViews()
        adContainer.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }

    /**
     * Loads and shows an interstitial behind the dialog set up by setAdShowDialog. The caller's
     * setAdmobCloseEvent comes once: when the shown ad closes, or right after setFailed when there
     * is no id or the ad cannot load.
     */
    fun showIntrestrialAds(activity: Activity, listener: admobCloseEventSWA, adId: String?) {
        // A finishing activity cannot show the ad, so it is handled like a missing id.
        if (adId.isNullOrEmpty() || activity.isFinishing) {
            listener.setFailed()
            listener.setAdmobCloseEvent()
            return
        }
        // The stored dialog is used only if it was made for this same activity; one made for
        // another screen is ignored.
        val dialog = adShowDialog?.takeIf { it.mContext === activity }
        try {
            // If showing the dialog throws, the error is logged and the ad still loads without it.
            dialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val interstitialAd = InterstitialAd(activity)
        interstitialAd.adUnitId = adId
        interstitialAd.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // The dialog is dismissed before the ad shows or fails, so it never sits over the
                // ad.
                dismiss(dialog)
                // Loaded after the activity began finishing: reported as failure and close, and
                // nothing is shown.
                if (activity.isFinishing) {
                    listener.setFailed()
                    listener.setAdmobCloseEvent()
                } else {
                    // setSuccess comes before show; setAdmobCloseEvent follows later from
                    // onAdClosed.
                    listener.setSuccess()
                    interstitialAd.show()
                }
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                dismiss(dialog)
                // setFailed comes before setAdmobCloseEvent, matching the early-return path above.
                listener.setFailed()
                listener.setAdmobCloseEvent()
            }

            override fun onAdClosed() {
                listener.setAdmobCloseEvent()
            }
        }
        interstitialAd.loadAd(AdRequest.Builder().build())
    }

    /**
     * Checks isShowing and catches errors, so it can run after the dialog's window is gone.
     */
    private fun dismiss(dialog: AdShowingDialogSWA?) {
        try {
            if (dialog != null && dialog.isShowing) dialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Any other value, 1 included, falls back to the start layout; 4, for example, gives
     * swa_native_single_gad_vd.
     */
    private fun nativeLayout(which: Int): Int {
        return when (which) {
            2 -> R.layout.native_g_dialog_swa
            3 -> R.layout.swa_native_single_gad_unified
            4 -> R.layout.swa_native_single_gad_vd
            else -> R.layout.native_single_start_swa
        }
    }

    /**
     * The native layouts wrap their UnifiedNativeAdView in a plain root; this finds it.
     */
    private fun findNativeAdView(view: View): UnifiedNativeAdView? {
        // Searches depth-first; the first UnifiedNativeAdView in child order is used.
        if (view is UnifiedNativeAdView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findNativeAdView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    private fun populateNativeAd(adView: UnifiedNativeAdView, ad: UnifiedNativeAd) {
        // Each asset view is registered with the ad view by its id; a layout without that id
        // yields null, which showText and the safe casts below skip.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        // showText hides a view whose asset is null and shows it otherwise, so a row from an
        // earlier ad keeps no stale text.
        showText(adView.headlineView, ad.headline)
        showText(adView.bodyView, ad.body)
        showText(adView.callToActionView, ad.callToAction)
        showText(adView.priceView, ad.price)
        showText(adView.storeView, ad.store)
        showText(adView.advertiserView, ad.advertiser)
        (adView.iconView as? ImageView)?.let {
            val icon = ad.icon
            if (icon == null) {
                it.visibility = View.GONE
            } else {
                it.setImageDrawable(icon.drawable)
                it.visibility = View.VISIBLE
            }
        }
        (adView.starRatingView as? RatingBar)?.let {
            val stars = ad.starRating
            if (stars == null) {
                it.visibility = View.GONE
            } else {
                // starRating is a Double, while RatingBar takes a Float.
                it.rating = stars.toFloat()
                it.visibility = View.VISIBLE
            }
        }
        // Called last, after every asset view is registered and filled.
        adView.setNativeAd(ad)
    }

    private fun showText(view: View?, text: String?) {
        // A missing view, or one that is not a TextView, is skipped.
        val textView = view as? TextView ?: return
        if (text == null) {
            textView.visibility = View.GONE
        } else {
            textView.text = text
            textView.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * One dialog for the whole process, replaced by each setAdShowDialog call; it is built on
         * the activity passed then.
         */
        private var adShowDialog: AdShowingDialogSWA? = null

        /**
         * Prepares the "showing ad" dialog for this activity; showIntrestrialAds uses it only for
         * the same activity.
         */
        @JvmStatic
        fun setAdShowDialog(activity: Activity) {
            // Not cancelable, so the user cannot close it while the interstitial loads.
            adShowDialog = AdShowingDialogSWA(activity, null).apply { setCancelable(false) }
        }
    }
}
