/*
 * Observes the view model's settings state. Loading shows the progress bar, Finished parses the
 * reply, and Error opens a dialog that cannot be cancelled. onSettings passes the reply through
 * SWACrypto.D and Gson into SWASettings and copies the ad ids and two timers into the injected
 * preference manager. It then opens one next screen in priority order: maintenance, moved, update,
 * start screen, otherwise the app's splash. errorDialog keeps the open dialog, so a new error or
 * onDestroy dismisses it.
 */
package com.melranex.pipvideoslites.jjss_swa.core_swa

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.melranex.pipvideoslites.Activity_swa.SplashSWAActivity
import com.melranex.pipvideoslites.BuildConfig
import com.melranex.pipvideoslites.R
import com.melranex.pipvideoslites.databinding.ActivitySwaSplashBinding
import com.melranex.pipvideoslites.jjss_swa.aes_swa.SWACrypto
import com.melranex.pipvideoslites.jjss_swa.baseclass_swa.BaseSWAActivity
import com.melranex.pipvideoslites.jjss_swa.dialogs_swa.SWAContactUSDialog
import com.melranex.pipvideoslites.jjss_swa.model_swa.SWASettings
import com.melranex.pipvideoslites.jjss_swa.utils_swa.MyApiStateSWA
import com.melranex.pipvideoslites.jjss_swa.utils_swa.MyPreferenceManagerSWA
import com.melranex.pipvideoslites.jjss_swa.viewmodel_swa.SplashVModelVSWA
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Launcher: fetches the remote settings, stores the ad ids and timers, then opens the screen the
 * settings ask for and finishes. On an error the user may retry or go on without settings.
 */
@AndroidEntryPoint(BaseSWAActivity::class)
class SWASplashActivity : Hilt_SWASplashActivity() {

    private lateinit var binding: ActivitySwaSplashBinding
    private lateinit var splashVModel: SplashVModelVSWA

    /**
     * Hilt injects this during super.onCreate, so it is usable only after that call.
     */
    @Inject
    lateinit var prefenrencMyPreferenceManager: MyPreferenceManagerSWA

    /**
     * The dialog currently shown, if any; replaced on each showError.
     */
    private var errorDialog: SWAContactUSDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindView(R.layout.activity_swa_splash)
        setContentView(binding.root)

        // Scoped to this activity, so the same view model and its LiveData survive a configuration
        // change.
        splashVModel = ViewModelProvider(this).get(SplashVModelVSWA::class.java)
        // With this activity as owner, states arrive only while it is started; states other than
        // the three handled are ignored.
        splashVModel.splashLiveData.observe(this, Observer { state ->
            when (state) {
                is MyApiStateSWA.Loading -> binding.splashProgress.visibility = View.VISIBLE
                is MyApiStateSWA.Finished -> onSettings(state.response)
                is MyApiStateSWA.Error -> showError(state.msg)
                else -> {
                }
            }
        })
        // Starts the fetch on every onCreate; its outcome reaches the observer above.
        splashVModel.getSettingData()
    }

    private fun onSettings(response: String) {
        val settings = try {
            // D hands the text back unchanged and turns null into empty text. Gson returns null
            // for empty input, and the null check below catches that case.
            Gson().fromJson(SWACrypto.D(response, this), SWASettings::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // An empty or unreadable reply is an error like any other.
        if (settings == null) {
            showError(getString(R.string.something_went_wrong))
            return
        }
        // Saved before the next screen is chosen, so every branch below starts with the new ids
        // stored.
        prefenrencMyPreferenceManager.setGBannerID(settings.googleBanner)
        prefenrencMyPreferenceManager.setNadId(settings.googleNative)
        prefenrencMyPreferenceManager.setFId(settings.googleInterstitial)
        prefenrencMyPreferenceManager.setRewardedId(settings.googleRewarded)
        prefenrencMyPreferenceManager.setOpenAdId(settings.googleOpenAdId)
        prefenrencMyPreferenceManager.setTStart(settings.tStart)
        prefenrencMyPreferenceManager.setTAll(settings.tAll)

        // The first true case wins: with isMoved true and a server version above VERSION_CODE, the
        // moved screen opens and the update screen does not.
        val next = when {
            settings.isMaintaince -> Intent(this, MaintenanceActivitySWA::class.java)
                .putExtra("maintainceMessage", settings.maintainceMessage)
            settings.isMoved -> Intent(this, WeMovedActivitySWA::class.java)
                .putExtra("movedURL", settings.movedURL)
                .putExtra("movedDescription", settings.movedDescription)
            // Update only when the server's version is greater than this build's, for example 12
            // against 10; an equal version goes on.
            BuildConfig.VERSION_CODE < settings.version -> Intent(this, AppUpdateActivitySWA::class.java)
                .putExtra("versionMessage", settings.versionMessage)
            settings.isStartScreen -> Intent(this, StartSWAActivity::class.java)
            else -> Intent(this, SplashSWAActivity::class.java)
        }
        startActivity(next)
        // Finishing removes the splash from the back stack, so Back does not return to it.
        finish()
    }

    private fun showError(msg: String) {
        binding.splashProgress.visibility = View.GONE
        // A second error closes the earlier dialog first, so at most one is on screen.
        errorDialog?.dismiss()
        val dialog = SWAContactUSDialog(this, msg)
        // Not cancelable, so Back cannot close it; the user must pick Retry or Continue.
        dialog.setCancelable(false)
        dialog.setListener(object : SWAContactUSDialog.OnButtonClick {
            // "Retry"
            override fun onPositiveButtonClick() {
                dialog.dismiss()
                // Starts a new fetch; its states come back through the same observer, and a new
                // error replaces this dialog.
                splashVModel.getSettingData()
            }

            // "Continue": on to the app's own splash without settings.
            override fun onNegativeButtonClick() {
                dialog.dismiss()
                startActivity(Intent(this@SWASplashActivity, SplashSWAActivity::class.java))
                finish()
            }
        })
        errorDialog = dialog
        dialog.show()
    }

    override fun onDestroy() {
        // Dismissed here so the dialog's window does not outlive the activity.
        errorDialog?.dismiss()
        super.onDestroy()
    }
}
