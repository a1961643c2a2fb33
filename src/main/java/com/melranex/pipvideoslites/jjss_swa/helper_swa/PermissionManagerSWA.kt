/*
 * Requests runtime permissions through Dexter and reports grants to a
 * PermissionManagerListenerSWA, passing along an optional endPoint string. If no listener was
 * supplied, the context itself must implement that interface, because grants cast mContext to it.
 * When a permission is permanently denied, an alert offers to open the app's system settings page,
 * which requires the context to be an Activity. Each request method builds a fresh Dexter request
 * and calls check(), so results arrive later through the anonymous listeners.
 */
package com.melranex.pipvideoslites.jjss_swa.helper_swa

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils

import androidx.appcompat.app.AlertDialog

import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener
import com.melranex.pipvideoslites.jjss_swa.listener_swa.PermissionManagerListenerSWA

import java.util.ArrayList

class PermissionManagerSWA() {

    private var mContext: Context? = null
    private var listener: PermissionManagerListenerSWA? = null
    private var endPoint: String? = null

    constructor(
        mContext: Context?,
        listener: PermissionManagerListenerSWA?
    ) : this() {
        // A null context throws here. The no-argument constructor leaves everything null, and a
        // later request would then have no context to work with.
        this.mContext = mContext!!
        this.listener = listener
    }

    constructor(
        mContext: Context?,
        endPoint: String?,
        listener: PermissionManagerListenerSWA?
    ) : this() {
        this.mContext = mContext!!
        // This constructor rejects a null endPoint. Use the two-argument constructor when there is
        // none.
        this.endPoint = endPoint!!
        this.listener = listener
    }

    fun setSinglePermission(permission: String) {
        Dexter.withContext(mContext)
            .withPermission(permission)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(grantedResponse: PermissionGrantedResponse?) {
                    // Falls back to the context as the listener on first grant and caches it. A
                    // context that does not implement PermissionManagerListenerSWA throws
                    // ClassCastException.
                    if (listener == null) {
                        listener = mContext as PermissionManagerListenerSWA
                    }
                    listener?.onSinglePermissionGranted(permission, endPoint)
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    // An ordinary denial does nothing, and only a permanent one leads to the
                    // settings dialog.
                    if (response.isPermanentlyDenied) {
                        showSettingsDialog()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    // Continues the system prompt without showing a custom rationale first.
                    token?.continuePermissionRequest()
                }
            }).check()
    }

    fun setMultiplePermission(permissions: ArrayList<String>) {
        Dexter.withContext(mContext)
            .withPermissions(permissions)
            .withListener(object : MultiplePermissionsListener {
                // Grants are reported only when every requested permission is granted. Partial
                // grants produce no callback.
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        // Copies the granted permission names in report order. For example, two
                        // granted responses yield a list of their two names at indexes 0 and 1.
                        val list = arrayListOf<String>()
                        val first = 0
                        val last = report.grantedPermissionResponses.size - 1
                        if (first <= last) {
                            var perm = first
                            do {
                                list.add(report.grantedPermissionResponses[perm].permissionName)
                                perm++
                            } while (perm <= last)
                        }

                        if (listener == null) {
                            listener = mContext as PermissionManagerListenerSWA
                        }
                        // A non-null, non-empty endPoint selects the two-argument callback. Null
                        // or "" selects the list-only overload.
                        if (endPoint != null && !TextUtils.isEmpty(endPoint)) {
                            listener!!.onMultiplePermissionGranted(list, endPoint!!)

                        } else {
                            listener!!.onMultiplePermissionGranted(list)
                        }
                    }
                    // This is checked separately from the grant branch, so it can run whenever any
                    // permission in the request is permanently denied.
                    if (report.isAnyPermissionPermanentlyDenied) {
                        showSettingsDialog()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    token?.continuePermissionRequest()
                }
            })
            .onSameThread()
            .check()
    }

    /**
     * Needs a non-null mContext, and in practice an Activity context to host the alert.
     */
    private fun showSettingsDialog() {
        val builder = AlertDialog.Builder(mContext!!)
        builder.setTitle("Need Permissions")
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.")
        builder.setPositiveButton("GOTO SETTINGS") { dialog, which ->
            dialog.cancel()
            openSettings()
        }
        builder.setNegativeButton("Cancel") { dialog, which -> dialog.cancel() }
        builder.show()

    }

    // navigating user to app settings
    private fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Builds a package: URI naming this app, so the settings screen opens on this app's
        // details.
        val uri = Uri.fromParts("package", mContext!!.packageName, null)
        intent.data = uri
        (mContext as Activity).startActivityForResult(intent, 101)
    }
}
