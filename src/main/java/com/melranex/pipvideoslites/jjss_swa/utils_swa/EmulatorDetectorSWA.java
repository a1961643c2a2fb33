package com.melranex.pipvideoslites.jjss_swa.utils_swa;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * Tells an emulator from a device by the build fields emulator images carry and, when asked, by
 * the operator name the emulator's radio reports ("Android"). The answer is given synchronously.
 */
public class EmulatorDetectorSWA {

    public interface OnEmulatorDetectorListener {
        void onResult(boolean isEmulator);
    }

    private final Context mContext;
    private boolean isCheckTelephony = false;

    private EmulatorDetectorSWA(Context context) {
        mContext = context;
    }

    public static EmulatorDetectorSWA with(Context context) {
        if (context == null) {
            return null;
        }
        return new EmulatorDetectorSWA(context.getApplicationContext());
    }

    public EmulatorDetectorSWA setCheckTelephony(boolean telephony) {
        this.isCheckTelephony = telephony;
        return this;
    }

    public void detect(OnEmulatorDetectorListener listener) {
        boolean isEmulator = checkBuild() || (isCheckTelephony && checkTelephony());
        if (listener != null) {
            listener.onResult(isEmulator);
        }
    }

    private boolean checkBuild() {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String model = String.valueOf(Build.MODEL);
        String product = String.valueOf(Build.PRODUCT);
        String hardware = String.valueOf(Build.HARDWARE);
        return fingerprint.startsWith("generic")
                || fingerprint.startsWith("unknown")
                || fingerprint.contains("emulator")
                || model.contains("google_sdk")
                || model.contains("Emulator")
                || model.contains("Android SDK built for")
                || String.valueOf(Build.MANUFACTURER).contains("Genymotion")
                || (String.valueOf(Build.BRAND).startsWith("generic") && String.valueOf(Build.DEVICE).startsWith("generic"))
                || product.equals("google_sdk")
                || product.startsWith("sdk")
                || product.contains("vbox86p")
                || product.contains("emulator")
                || product.contains("simulator")
                || hardware.contains("goldfish")
                || hardware.contains("ranchu")
                || hardware.contains("vbox86");
    }

    private boolean checkTelephony() {
        try {
            TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            return tm != null && "android".equalsIgnoreCase(tm.getNetworkOperatorName());
        } catch (Exception e) {
            return false;
        }
    }
}
