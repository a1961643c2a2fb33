/*
 * Shows a start screen that loads a native ad into the nadView area and, when both the app id and
 * the native ad id are set, runs a countdown there. When the countdown completes, the countdown
 * view is hidden and impHelper records a count for this package. Tapping start shows an
 * interstitial ad. Once that ad's close event fires, the screen opens HomeActivitySWA and finishes
 * itself. Stopping or destroying the activity cancels the countdown, and each resume calls
 * CommonSWA.setUpadDialog.
 */
package com.melranex.pipvideoslites.jjss_swa.core_swa

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import com.orhanobut.logger.Logger
import com.melranex.pipvideoslites.R
import com.melranex.pipvideoslites.databinding.ActivitySwaStartBinding
import com.melranex.pipvideoslites.Activity_swa.HomeActivitySWA
import com.melranex.pipvideoslites.jjss_swa.db_swa.ImpHelperSWA
import com.melranex.pipvideoslites.jjss_swa.interfaces_swa.SWANativeAdListener
import com.melranex.pipvideoslites.jjss_swa.interfaces_swa.admobCloseEventSWA
import com.melranex.pipvideoslites.jjss_swa.main_swa.AdsGlobalClassEveryTimeSWA
import com.melranex.pipvideoslites.jjss_swa.utils_swa.beGone
import com.melranex.pipvideoslites.jjss_swa.utils_swa.beVisibleIf
import com.melranex.pipvideoslites.jjss_swa.utils_swa.CommonSWA
import com.melranex.pipvideoslites.jjss_swa.utils_swa.MyPreferenceManagerSWA
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint(com.melranex.pipvideoslites.jjss_swa.baseclass_swa.BaseSWAActivity::class)
class StartSWAActivity : Hilt_StartSWAActivity() {

    private val mContext: Context = this

    private lateinit var binding: ActivitySwaStartBinding
    var admobObjEvery: AdsGlobalClassEveryTimeSWA? = null

    @Inject
    lateinit var prefenrencMyPreferenceManager: MyPreferenceManagerSWA

    /**
     * Kept so stopProgress can cancel it; it stays null until theIMP starts a countdown.
     */
    var mCountDownTimer: CountDownTimer? = null

    @Inject
    lateinit var impHelper: ImpHelperSWA

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindView(R.layout.activity_swa_start)
        setContentView(binding.root)

        // Must be created before observerViewModel, which calls this object for both the native
        // and the interstitial ad.
        admobObjEvery = AdsGlobalClassEveryTimeSWA()
        observerViewModel()

    }

    fun observerViewModel() {

        theIMP()

        // The native ad id comes from the injected preference manager, the same id theIMP checks
        // before starting the countdown.
        admobObjEvery?.showAndLoadGoogleNative(
            this,
            prefenrencMyPreferenceManager.nadId(),
            binding.nadView.container,false, 1,
            binding.nadView.ivOverOneView,
            object : SWANativeAdListener {
                override fun setNativeFailed() {
                }

                override fun setNativeSuccess() {
                }
            })


        binding.btnStart.setOnClickListener {
            // Only the close callback moves on to HomeActivitySWA; setFailed and setSuccess do
            // nothing here. The interstitial id is read through a new MyPreferenceManagerSWA, not
            // the injected one.
            admobObjEvery?.showIntrestrialAds(this,object :admobCloseEventSWA{
                override fun setAdmobCloseEvent() {
                    val intent = Intent(this@StartSWAActivity, HomeActivitySWA::class.java)
                    startActivity(intent)
                    finish()
                }

                override fun setFailed() {
                }

                override fun setSuccess() {
                }

            }
                ,MyPreferenceManagerSWA(this).fId())

        }
    }

    fun theIMP() {
        // Uses the same condition as the if below, so the countdown view is shown only when a
        // countdown will actually run.
        binding.nadView.customProgress4.beVisibleIf(!prefenrencMyPreferenceManager.apppId.isNullOrEmpty() && !prefenrencMyPreferenceManager.nadId().isNullOrEmpty())
        if (!prefenrencMyPreferenceManager.apppId.isNullOrEmpty() && !prefenrencMyPreferenceManager.nadId()
                .isNullOrEmpty()
        ) {
            GlobalScope.launch {
                // The timer is built and started on the main thread, whose Looper delivers its
                // ticks. The progress views are touched only there.
                runOnUiThread {
                    val tStart = prefenrencMyPreferenceManager.tStart
                    binding.nadView.customProgress4.setMaxValue(tStart.toFloat())
                    binding.nadView.customProgress4.setProgress(0F)
                    // countdown length in milliseconds, one tick per second
                    val timerMs: Long =
                        tStart * 1000L
                    mCountDownTimer = object : CountDownTimer(timerMs, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Integer division drops the fraction, so 3700 ms remaining draws and
                            // prints 3.
                            binding.nadView.customProgress4.setProgress((millisUntilFinished / 1000).toFloat()) // used to draw view
                            binding.nadView.customProgress4.setText(
                                Math.round((millisUntilFinished / 1000).toDouble()).toString()
                            ) // to print text in progress bar

                        }

                        override fun onFinish() {
                            binding.nadView.customProgress4.setMaxValue(tStart.toFloat())
                            binding.nadView.customProgress4.beGone()
                            // Runs only if the countdown reaches its end without stopProgress
                            // cancelling it first.
                            impHelper.addCountt(packageName,2)
                        }
                    }
                    (mCountDownTimer as CountDownTimer).start()
                }
            }
        }
    }

    /**
     * Cancelling means onFinish never runs, so no count is added for a countdown that was cut
     * short.
     */
    fun stopProgress() {
        try {
            if (mCountDownTimer != null) {
                mCountDownTimer!!.cancel()
                binding.nadView.customProgress4.beGone()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onStop() {
        // theIMP is called only from onCreate, so a countdown cancelled here does not restart when
        // the screen comes back.
        stopProgress()
        super.onStop()
        Logger.e("☺--onStop--")

    }

    override fun onDestroy() {
        stopProgress()
        super.onDestroy()
        Logger.e("☺--onDestroy--")

    }
    override fun onResume() {
        super.onResume()
        CommonSWA.setUpadDialog(this)
    }
}
