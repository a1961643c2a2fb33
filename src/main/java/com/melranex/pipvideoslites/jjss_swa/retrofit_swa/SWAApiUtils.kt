/*
 * Builds three SWAApiInterface services by passing a string through SWACrypto.D and handing the
 * result to a separate client factory for each. Two of the strings come from native functions and
 * one comes from stored preferences.
 */
package com.melranex.pipvideoslites.jjss_swa.retrofit_swa

import android.content.Context

import com.melranex.pipvideoslites.jjss_swa.aes_swa.SWACrypto
import com.melranex.pipvideoslites.jjss_swa.utils_swa.MyPreferenceManagerSWA

object SWAApiUtils {

    /**
     * Runs once, when the object is first used and before any external function is called; without
     * the loaded library those calls fail with UnsatisfiedLinkError.
     */
    init {
        System.loadLibrary("native-lib")
    }

    external fun BASE_D(): String
    external fun BASE_R(): String

    external fun BASE_SECOND_D(): String
    external fun BASE_SECOND_R(): String

    @JvmStatic
    fun getAPIServiceWhats(ct: Context?): SWAApiInterface {
        val s: String = SWACrypto.D(MyPreferenceManagerSWA(ct).oURl, ct)
        // Both ct and the getClient result are forced non-null here, so a null context or client
        // throws NullPointerException. The other two methods pass ct only to SWACrypto.D.
        return ApiClientSWA.getClient(ct!!, s)!!.create(SWAApiInterface::class.java)
    }

    fun getAPIServiceSpl(ct: Context?): SWAApiInterface {

        val s: String = SWACrypto.D(BASE_R(), ct)
        return ApiClientSplSWA.getClient(s)!!.create(SWAApiInterface::class.java)
    }

    fun getAPIServiceSplSecond(ct: Context?): SWAApiInterface {

        val s: String = SWACrypto.D(BASE_SECOND_R(), ct)
        return SWAApiClientSplSecond.getClient(s)!!.create(SWAApiInterface::class.java)
    }
}
