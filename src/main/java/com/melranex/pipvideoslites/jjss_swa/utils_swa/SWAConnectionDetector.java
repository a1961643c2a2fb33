/*
 * Reports whether a network whose type name is WIFI or MOBILE is currently connected, by asking
 * the system ConnectivityManager for every network and scanning the entries in order; the Context
 * given to the constructor is kept for that lookup.
 */
package com.melranex.pipvideoslites.jjss_swa.utils_swa;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class SWAConnectionDetector {

    private Context _context;

    public SWAConnectionDetector(Context context) {
        this._context = context;
    }

    /*
     * Checking for all possible internet providers
     * */
    public boolean isConnectingToInternet() {
        ConnectivityManager cm = (ConnectivityManager) _context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] info = cm.getAllNetworkInfo();
        // Returns true at the first connected entry named WIFI or MOBILE, matched without regard
        // to case; entries with any other type name are skipped.
        for (NetworkInfo networkinfo : info) {

            if (networkinfo.getTypeName().equalsIgnoreCase("WIFI")) {
                for (int i = 0; i < info.length; i++) {
                    if (networkinfo.isConnected()) {
                        return true;
                    }
                }
            }
            if (networkinfo.getTypeName().equalsIgnoreCase("MOBILE")) {

                if (networkinfo.isConnected()) {
                    return true;
                }
            }

        }
        // Reached when no entry matched, including when the array is empty.
        return false;
    }

}
