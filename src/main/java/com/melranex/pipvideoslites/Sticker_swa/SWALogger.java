/*
 * Logs debug messages under a fixed tag, but only while the static debug flag is true, which it
 * never is unless changed in code.
 */
package com.melranex.pipvideoslites.Sticker_swa;

import android.util.Log;
import android.view.View;

class SWALogger {

    private static final String TAG = "ColorSeekBarLib";
    private static boolean debug = false;

    public static void i(String message) {
        if (debug)
            Log.i(TAG, message);
    }

    /**
     * Expects a mode from MeasureSpec.getMode; a full spec that still carries a size matches no
     * case and is logged as a raw number.
     */
    public static void spec(int spec) {
        if (debug) {
            switch (spec) {
                case View.MeasureSpec.EXACTLY:
                    Log.i(TAG, "EXACTLY");
                    break;
                case View.MeasureSpec.UNSPECIFIED:
                    Log.i(TAG, "UNSPECIFIED");
                    break;
                case View.MeasureSpec.AT_MOST:
                    Log.i(TAG, "AT_MOST");
                    break;
                default:
                    Log.i(TAG, String.valueOf(spec));
            }
        }
    }
}
