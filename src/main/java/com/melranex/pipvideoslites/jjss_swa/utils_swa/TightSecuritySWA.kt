/*
 * Flags a rooted device, an emulator or BlueStacks, returning a flag plus a code for the first
 * check that fired. Root is checked with RootBeer. The emulator check runs as a GlobalScope
 * coroutine that andruniChecking awaits. BlueStacks is recognized from the issuer organization of
 * the settings app's signing certificate, which PackageManager supplies and an X.509
 * CertificateFactory parses. No state is kept between calls.
 */
package com.melranex.pipvideoslites.jjss_swa.utils_swa

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import com.orhanobut.logger.Logger
import com.scottyab.rootbeer.RootBeer
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.regex.Pattern
import javax.security.auth.x500.X500Principal
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

object TightSecuritySWA {


    /**
     * Suspends only while awaiting the emulator check, and the BlueStacks check then runs in the
     * caller's context.
     */
    suspend fun andruniChecking(context: Context): Pair<Boolean, Int> {
        val rootBeer = RootBeer(context)
        if (rootBeer.isRootedWithoutBusyBoxCheck) {
            return Pair(true, 1)
        } else {
            // Checks run in order and stop at the first hit, so the code names the first check
            // that fired: 1 root, 2 emulator, 3 BlueStacks, 0 none.
            if (checkEmu(context).await()) {
                return Pair(true, 2)
            } else if (checkBlueStacks(context)) {
                return Pair(true, 3)
            } else {
                return Pair(false, 0)
            }
        }
    }


    /**
     * The Deferred yields whatever the listener has set by the time detect returns. If onResult
     * has not run by then, or EmulatorDetectorSWA.with gives null, the result stays false.
     */
    private fun checkEmu(context: Context) = GlobalScope.async {
        // GlobalScope.async с коррутин
        Logger.e("coroutineScope#runs on ${Thread.currentThread().name}")
        var isEmulator = false
        Logger.e("coroutineScope#runs on ${Thread.currentThread().name}")
        EmulatorDetectorSWA.with(context)
            ?.setCheckTelephony(true)
            ?.detect(object : EmulatorDetectorSWA.OnEmulatorDetectorListener {
                override fun onResult(isEmu: Boolean) {
                    Logger.e("isEmulator->$isEmu")
                    isEmulator = isEmu
                }
            })

        isEmulator
    }


    private
    /**
     * Takes the organization attribute of the RFC 1779 name. For example, "CN=Android, O=Example
     * Ltd, C=US" yields "Example Ltd", and a blank name gives null.
     */
    fun getPrincipalOrganization(principal: X500Principal): String? {
        val name: String =
            principal.getName(X500Principal.RFC1779)
        return if (name.isNullOrBlank()) null else parsePrincipal(
            name,
            "O=([^,]*)"
        )
    }

    private
    /**
     * Returns capture group 1 of the first match only, or null when nothing matches.
     */
    fun parsePrincipal(principalName: String, patternString: String): String? {
        val pattern = Pattern.compile(patternString)
        val matcher = pattern.matcher(principalName)
        return if (matcher.find()) matcher.group(1) else null
    }

    /**
     * Reads only the first signature of the settings package. When the issuer or its organization
     * is null, the concatenation yields the text "null", which never equals "BlueStacks".
     */
    private fun getInfo(context: Context): String? {
        val pm: PackageManager = context.packageManager
        val packageInfo = pm.getPackageInfo("com.android.settings", PackageManager.GET_SIGNATURES)
        val signature = packageInfo.signatures!![0]
        return signature.toByteArray().inputStream().use {
            val cf: CertificateFactory = CertificateFactory.getInstance("X509")
            val cert: X509Certificate = cf.generateCertificate(it) as X509Certificate
            val principal: X500Principal? = cert.issuerX500Principal
            "" + principal?.let { getPrincipalOrganization(it) }
        }
    }

    // BlueStacks is recognized by the issuer organization of the system settings app's signing certificate
    private fun
            checkBlueStacks(context: Context): Boolean {
        // Any exception makes the result false, including the one thrown through !! when
        // getCurrentSsid finds no active network.
        try {
            val launcher = getCurrentSsid(context)!!.first
            if (!launcher.isEmpty() && (launcher == """"BlueStacks"""" || launcher == "BlueStacks")) {
                return if (getInfo(context) == "BlueStacks") {
                    true
                } else {
                    false
                }
            } else {
                if (getInfo(context) == "BlueStacks") {
                    return true
                }
            }
        } catch (e: Exception) {
            return false
        }
        return false
    }

    private fun
            /**
             * Pairs the default home activity's package name with the Wi-Fi SSID, or returns null
             * when there is no active network.
             */
            getCurrentSsid(context: Context): Pair<String, String?>? {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo ?: return null
        // The SSID is read only while the active network is connected, and a blank SSID becomes
        // null.
        val ssid = if (networkInfo.isConnected) {
            val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            wifiManager.connectionInfo.ssid.takeIf { it.isNotBlank() }
        } else null
        // Throws through !! when no activity resolves for the home intent.
        val launcher = context.packageManager
            .resolveActivity(
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME),
                PackageManager.MATCH_DEFAULT_ONLY
            )
            ?.activityInfo!!.packageName
        return (launcher to ssid)
    }
}
