/*
 * Sets up every derived activity in onCreate: it relaxes StrictMode, forces the light theme and
 * builds the preference, permission and connection helpers. Subclasses must call super.onCreate
 * before using those helpers. The permission callbacks do nothing and are meant to be overridden.
 */
package com.melranex.pipvideoslites.jjss_swa.baseclass_swa

import android.os.Bundle
import android.os.StrictMode
import android.os.StrictMode.ThreadPolicy
import android.os.StrictMode.VmPolicy
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.melranex.pipvideoslites.jjss_swa.helper_swa.ConnectionManagerSWA
import com.melranex.pipvideoslites.jjss_swa.helper_swa.PermissionManagerSWA
import com.melranex.pipvideoslites.jjss_swa.helper_swa.PreferenceSWAManager
import com.melranex.pipvideoslites.jjss_swa.listener_swa.PermissionManagerListenerSWA

abstract class BaseSWAActivity : AppCompatActivity(),
    PermissionManagerListenerSWA {

    /**
     * These lateinit helpers throw if they are read before this base onCreate has run.
     */
    lateinit var preferenceManager: PreferenceSWAManager
    lateinit var permissionManager: PermissionManagerSWA
    lateinit var connectionManager: ConnectionManagerSWA
    var permissions: ArrayList<String> = ArrayList()
    var countryPosition = -1
    var serverPosition = -1

    /**
     * The view is inflated without a parent and left unattached, so the caller must set the
     * binding's root as content or add it to a view.
     */
    fun <T : ViewDataBinding> bindView(@LayoutRes layoutId: Int): T {
        return DataBindingUtil.inflate(layoutInflater, layoutId, null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StrictMode.setVmPolicy(VmPolicy.Builder().build())
        // permitAll lets disk and network work run on the main thread without StrictMode
        // penalties.
        StrictMode.setThreadPolicy(ThreadPolicy.Builder().permitAll().build())
        // This sets the default for the whole app, not only this activity.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        preferenceManager = PreferenceSWAManager(this)
        permissionManager = PermissionManagerSWA()
        connectionManager = ConnectionManagerSWA(this)
    }

    override fun onSinglePermissionGranted(permissionName: String?, vararg endPoint: String) {

    }

    override fun onMultiplePermissionGranted(permissionName: ArrayList<String>?, vararg endPoint: String) {

    }

    companion object {
        /**
         * Shared by all activity instances in the process.
         */
        var isVPNStarted = false

    }
}
