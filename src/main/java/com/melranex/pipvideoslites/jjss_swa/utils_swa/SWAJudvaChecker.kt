/*
 * Ends the app's process when the files directory path contains "999" or has more than three dots.
 * getDotCount stops counting once it passes three, and killProcess finishes the activity before
 * killing its own process.
 */
package com.melranex.pipvideoslites.jjss_swa.utils_swa

import android.app.Activity
import android.os.Process

@Suppress("PrivatePropertyName")
private val APP_PACKAGE_DOT_COUNT = 3

@Suppress("PrivatePropertyName")
private val DOT = '.'

@Suppress("PrivatePropertyName")
private val DUAL_APP_ID_999 = "999"

// Kills the app when its files directory looks like that of a cloned / dual-app install.
fun CheckAppCloning(activity: Activity) {
    val applicationFilePath = activity.filesDir.path
    if (applicationFilePath.contains(DUAL_APP_ID_999)) activity.killProcess()
    else if (getDotCount(applicationFilePath) > APP_PACKAGE_DOT_COUNT) activity.killProcess()
}

private fun getDotCount(path: String): Int {
    var dotCount = 0
    for (char in path) {
        // Stopping at four is enough, because the caller only checks whether the count is above
        // three.
        if (dotCount > APP_PACKAGE_DOT_COUNT) break
        if (char != DOT) continue
        ++dotCount
    }
    return dotCount
}

private fun Activity.killProcess() {
    finish()
    Process.killProcess(Process.myPid())
}
