/*
 * Shows a maintenance notice with text from the "maintainceMessage" intent extra and a native ad
 * below it, and closes when the contact button is tapped. onCreate binds the layout, fills the
 * description, wires the button, then creates the ad helper and loads the ad. The ad's unit id
 * comes from the preference manager.
 */
package com.melranex.pipvideoslites.jjss_swa.core_swa

import android.os.Build
import android.os.Bundle
import android.text.Html

import com.melranex.pipvideoslites.R
import com.melranex.pipvideoslites.databinding.ActivitySwaMaintenanceBinding
import com.melranex.pipvideoslites.jjss_swa.baseclass_swa.BaseSWAActivity
import com.melranex.pipvideoslites.jjss_swa.interfaces_swa.SWANativeAdListener
import com.melranex.pipvideoslites.jjss_swa.main_swa.AdsGlobalClassEveryTimeSWA
import com.melranex.pipvideoslites.jjss_swa.utils_swa.MyPreferenceManagerSWA

import javax.inject.Inject

class MaintenanceActivitySWA : BaseSWAActivity() {
    private lateinit var binding: ActivitySwaMaintenanceBinding

    @Inject
    lateinit var prefenrencMyPreferenceManager: MyPreferenceManagerSWA

    var admobObjEvery: AdsGlobalClassEveryTimeSWA? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindView(R.layout.activity_swa_maintenance)
        setContentView(binding.root)

        val message = intent.getStringExtra("maintainceMessage")
        // Text is parsed as HTML only on API 24 and later. A null or empty extra keeps the
        // layout's default description.
        if (!message.isNullOrEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.description.text = Html.fromHtml(
                    message,
                    Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                binding.description.text = message
            }
        }

        binding.btnContact.setOnClickListener {
            // This only closes this screen; no contact action is started.
            finish()
        }
        // Replaces the injected instance, and must precede showNativeAd, which reads nadId()
        // from it.
        prefenrencMyPreferenceManager = MyPreferenceManagerSWA(this)
        admobObjEvery = AdsGlobalClassEveryTimeSWA()
        showNativeAd()
    }

    fun showNativeAd() {
        // This runs only after admobObjEvery is set in onCreate; while it is null, the safe call
        // loads nothing.
        admobObjEvery?.showAndLoadGoogleNative(
            this,
            prefenrencMyPreferenceManager.nadId(),
            binding.nadView.container,
            false,
            1,
            binding.nadView.ivOverOneView,
            object : SWANativeAdListener {
                // Both callbacks are empty, so neither a failed nor a successful load changes
                // anything on this screen.
                override fun setNativeFailed() {

                }

                override fun setNativeSuccess() {

                }

            }
        )
    }
}
