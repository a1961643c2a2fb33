/*
 * Shows a notice built from intent extras: the description fills the description view, and the
 * check button opens the passed link with ACTION_VIEW. A native ad is loaded into the nadView area
 * once the preference manager has been built.
 */
package com.melranex.pipvideoslites.jjss_swa.core_swa

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import com.melranex.pipvideoslites.R
import com.melranex.pipvideoslites.databinding.SwaActivityWeMovedBinding
import com.melranex.pipvideoslites.jjss_swa.baseclass_swa.BaseSWAActivity
import com.melranex.pipvideoslites.jjss_swa.interfaces_swa.SWANativeAdListener
import com.melranex.pipvideoslites.jjss_swa.main_swa.AdsGlobalClassEveryTimeSWA
import com.melranex.pipvideoslites.jjss_swa.utils_swa.MyPreferenceManagerSWA
import javax.inject.Inject

class WeMovedActivitySWA : BaseSWAActivity() {

    private lateinit var binding: SwaActivityWeMovedBinding
    var admobObjEvery :AdsGlobalClassEveryTimeSWA?=null

    @Inject
    lateinit var prefenrencMyPreferenceManager: MyPreferenceManagerSWA

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindView(R.layout.swa_activity_we_moved)
        setContentView(binding.root)

        // Either extra may be missing. The link is read only when the button is tapped.
        val linkMoved = intent.getStringExtra("movedURL")
        val descriptionMoved = intent.getStringExtra("movedDescription")

        descriptionMoved.let {
            if (!it.isNullOrEmpty())
                // On API 24 and newer the text is parsed as HTML in legacy mode; older versions
                // show the raw string with its tags. A null or empty description leaves the
                // layout's text.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.description.setText(Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY))
                } else {
                    binding.description.setText(it)
                }

        }

        binding.btnCheck.setOnClickListener {


            try {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(linkMoved))
                startActivity(browserIntent)

            } catch (e: Exception) {
                // No app opens the link (or there is none): the tap does nothing.
                e.printStackTrace()
            }
        }

        // Must run before showNativeAd, which reads nadId from this field. Reading the lateinit
        // field before it is assigned would throw.
        prefenrencMyPreferenceManager= MyPreferenceManagerSWA(this)
        admobObjEvery = AdsGlobalClassEveryTimeSWA()
        showNativeAd()

    }

    fun showNativeAd() {
        // Both listener callbacks are empty, so the screen does not react to whether the ad loads.
        admobObjEvery?.showAndLoadGoogleNative(this, prefenrencMyPreferenceManager.nadId(),
            binding.nadView.container,false, 1,
            binding.nadView.ivOverOneView,
            object :SWANativeAdListener{
                override fun setNativeFailed() {
                }

                override fun setNativeSuccess() {
                }
            })
    }


}
