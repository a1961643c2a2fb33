/*
 * Builds the settings request for the splash screen and reports its progress through a LiveData of
 * MyApiStateSWA states. getSettingData checks connectivity, posts Loading, fills a JSON body with
 * the user id or device id and the package name, encrypts it with SWACrypto and hands the body to
 * callingIt. callingIt sends the body to the primary service, or to the secondary one when itsTime
 * is set. The itsTime flag is the shared state between the two branches, and callingIt re-enters
 * itself through it.
 */
package com.melranex.pipvideoslites.jjss_swa.viewmodel_swa

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.orhanobut.logger.Logger
import com.melranex.pipvideoslites.R
import com.melranex.pipvideoslites.jjss_swa.aes_swa.SWACrypto
import com.melranex.pipvideoslites.jjss_swa.baseclass_swa.BaseDisposablesViewModelSWA
import com.melranex.pipvideoslites.jjss_swa.retrofit_swa.CustomApiObserverSWA
import com.melranex.pipvideoslites.jjss_swa.retrofit_swa.SWAApiInterface
import com.melranex.pipvideoslites.jjss_swa.utils_swa.CommonSWA
import com.melranex.pipvideoslites.jjss_swa.utils_swa.MyApiStateSWA
import com.melranex.pipvideoslites.jjss_swa.utils_swa.MyPreferenceManagerSWA
import com.melranex.pipvideoslites.jjss_swa.utils_swa.SWAConnectionDetector
import com.melranex.pipvideoslites.jjss_swa.utils_swa.SplashApiInterface
import com.melranex.pipvideoslites.jjss_swa.utils_swa.SplashApiSecondInterface

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

@HiltViewModel
class SplashVModelVSWA @Inject constructor(
    @ApplicationContext val context: Context,
    @SplashApiInterface val mAPIService: SWAApiInterface,
    @SplashApiSecondInterface val mAPIServiceSplashSecond: SWAApiInterface,
    var cd: SWAConnectionDetector,
    var prefenrencMyPreferenceManager: MyPreferenceManagerSWA
) : BaseDisposablesViewModelSWA() {

    /**
     * Starts as Idle. postValue can be called from any thread, but values posted in quick
     * succession may reach observers as only the last one.
     */
    var splashLiveData: MutableLiveData<MyApiStateSWA> = MutableLiveData(MyApiStateSWA.Idle)
    /**
     * Picks the service in callingIt: false means mAPIService, true means mAPIServiceSplashSecond.
     * A success on the secondary service leaves it true, so the next request goes straight to the
     * secondary service.
     */
    var itsTime = false

    /**
     * Puts the state back to Idle so a later Finished or Error is seen as a new change.
     */
    fun setIdleState(){
        splashLiveData.postValue(MyApiStateSWA.Idle)
    }


    fun getSettingData() {
        // Loading is posted before the connectivity check, so with no connection the observer sees
        // Loading and then Error.
        splashLiveData.postValue(MyApiStateSWA.Loading())
        if (cd.isConnectingToInternet) {

            GlobalScope.launch(Dispatchers.Main) {
                var jsonBodyValues: RequestBody? = null
                val jsonEncrypty = JSONObject()
                val jsonData = JSONObject()
                try {
                    // A null or empty id sends usrid 0 with the device id. Any stored id is sent
                    // with android_id set to "NA".
                    val apppId = prefenrencMyPreferenceManager.getApppId()
                    if (apppId.isNullOrEmpty()) {
                        jsonData.put("usrid", 0)
                        jsonData.put("android_id", CommonSWA.getAId(context))
                    } else {
                        jsonData.put("usrid", prefenrencMyPreferenceManager.getApppId())
                        jsonData.put("android_id", "NA")
                    }

                    jsonData.put("pkg_name", context.packageName)
                    // Only the encrypted string is sent, wrapped under the single key "response".
                    jsonEncrypty.put("response", SWACrypto.Encrypt(jsonData.toString(), context))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // If the body cannot be built, null is passed on to callingIt.
                jsonBodyValues = try {
                    val encryptedJson = jsonEncrypty.toString()
                    encryptedJson.toRequestBody(
                        "application/json; charset=utf-8".toMediaTypeOrNull()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // Runs on the main dispatcher. The subscriptions in callingIt do the network work
                // on the io scheduler.
                callingIt(jsonBodyValues)

            }

        } else {
            splashLiveData.postValue(MyApiStateSWA.Error(context.getString(R.string.internet_error)))
        }
    }

    // A failure on the primary service retries the request once on the secondary service.
    fun callingIt(jsonBodyValues: RequestBody?) {
        if (itsTime) {
            // Failures on the secondary service end the sequence: they reset itsTime and post a
            // generic error.
            myCompositeDisposable.add(
                mAPIServiceSplashSecond.settingN(jsonBodyValues)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribeWith(object : CustomApiObserverSWA() {

                        // The raw response string is posted unparsed inside Finished.
                        override fun onNext(response: String) {
                            super.onNext(response)

                            splashLiveData.postValue(MyApiStateSWA.Finished(response))
                        }

                        override fun onCommonError(e: String) {
                            Logger.e("e->$e")

                            // Resetting here makes the next getSettingData start again with the
                            // primary service.
                            itsTime = false

                            splashLiveData.postValue(MyApiStateSWA.Error(context.getString(R.string.something_went_wrong)))
                        }

                        override fun onBadGateway(e: String) {
                            itsTime = false

                            Logger.e("e->$e")

                            splashLiveData.postValue(MyApiStateSWA.Error(context.getString(R.string.something_went_wrong)))
                        }

                        override fun onBadRequest(e: String) {
                            itsTime = false

                            Logger.e("e->$e")

                            splashLiveData.postValue(MyApiStateSWA.Error(context.getString(R.string.something_went_wrong)))
                        }

                    })
            )
        } else {

            // The subscription is added to myCompositeDisposable, which belongs to the base view
            // model class.
            myCompositeDisposable.add(
                mAPIService.settingN(jsonBodyValues).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribeWith(object : CustomApiObserverSWA() {

                        override fun onNext(response: String) {
                            super.onNext(response)

                            splashLiveData.postValue(MyApiStateSWA.Finished(response))
                        }

                        // Each of the three failure handlers sets itsTime before calling callingIt
                        // again, so the retry takes the secondary branch. This allows at most two
                        // requests per call.
                        override fun onCommonError(e: String) {
                            Logger.e("e->$e")

                            itsTime = true

                            callingIt(jsonBodyValues)
                        }

                        override fun onBadGateway(e: String) {
                            // The retry is issued before the log line, unlike in onCommonError.
                            itsTime = true

                            callingIt(jsonBodyValues)

                            Logger.e("e->$e")
                        }

                        override fun onBadRequest(e: String) {
                            // A bad request is retried the same way as the other failures, with
                            // the same body.
                            itsTime = true

                            callingIt(jsonBodyValues)

                            Logger.e("e->$e")
                        }

                    })
            )
        }
    }

}
