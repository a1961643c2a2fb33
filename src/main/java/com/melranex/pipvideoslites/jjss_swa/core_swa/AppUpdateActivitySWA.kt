/*
 * Shows an update prompt with text from the "versionMessage" intent extra and, when the update
 * button is tapped, opens the store listing for this app's package. onCreate binds the layout,
 * fills the description, wires the button, then creates the preference manager and ad helper.
 * showNativeAd then loads a native ad into the bound nadView container, using the unit id read
 * from that manager.
 */
package com.melranex.pipvideoslites.jjss_swa.core_swa

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html

import com.melranex.pipvideoslites.R
import com.melranex.pipvideoslites.databinding.ActivityAppUpdateSwaBinding
import com.melranex.pipvideoslites.jjss_swa.baseclass_swa.BaseSWAActivity
import com.melranex.pipvideoslites.jjss_swa.interfaces_swa.SWANativeAdListener
import com.melranex.pipvideoslites.jjss_swa.main_swa.AdsGlobalClassEveryTimeSWA
import com.melranex.pipvideoslites.jjss_swa.utils_swa.MyPreferenceManagerSWA

import javax.inject.Inject

class AppUpdateActivitySWA : BaseSWAActivity() {
    private lateinit var binding: ActivityAppUpdateSwaBinding

    @Inject
    lateinit var prefenrencMyPreferenceManager: MyPreferenceManagerSWA

    var admobObjEvery: AdsGlobalClassEveryTimeSWA? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindView(R.layout.activity_app_update_swa)
        setContentView(binding.root)

        val message = intent.getStringExtra("versionMessage")
        // A null or empty extra leaves the layout's own text in place. Below API 24 the string is
        // set as-is, so any HTML tags show as raw text.
        if (!message.isNullOrEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.updateDescription.text = Html.fromHtml(
                    message,
                    Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                binding.updateDescription.text = message
            }
        }

        binding.btnUpdate.setOnClickListener {
            // The market scheme opens a store app. If no activity handles it, the
            // ActivityNotFoundException branch opens the web listing for the same id, which is
            // "details?id=" followed by packageName.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + packageName)
                    )
                )
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)
                    )
                )
            }

        }
        // This is set after the layout is bound. showNativeAd needs both this manager and
        // admobObjEvery, because a null helper makes its safe call load nothing.
        prefenrencMyPreferenceManager = MyPreferenceManagerSWA(this)
        admobObjEvery = AdsGlobalClassEveryTimeSWA()
        showNativeAd()
    }

    fun showNativeAd() {
        admobObjEvery?.showAndLoadGoogleNative(
            this,
            prefenrencMyPreferenceManager.nadId(),
            binding.nadView.container,
            false,
            1,
            binding.nadView.ivOverOneView,
            object : SWANativeAdListener {
                override fun setNativeFailed() {

                }

                override fun setNativeSuccess() {

                }

            }
        )
    }
}
