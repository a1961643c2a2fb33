/*
 * Reads and writes typed values in the private SharedPreferences file named by MyPREFERENCES. Each
 * put fetches a fresh editor, stores it in the static editor field, sets one key and commits
 * synchronously. Each get returns a fixed default when the key is absent.
 */
package com.melranex.pipvideoslites.Util_swa;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefUtilsSWA {

    public static final String PRF_IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    public static final String PRF_NEW_USER = "is_newuser";
    public static final String PRF_RATE = "rate";
    public static final String PRF_LANGUAGE = "Language";


    public static final String MyPREFERENCES = "Wallpaper";

    /**
     * Holds the editor from the most recent put. Each put replaces it before use, so no value
     * carries over between calls.
     */
    public static SharedPreferences.Editor editor;

    public static SharedPreferences.Editor getPreferenceEditor(Context mActivity) {
        return getPreference(mActivity).edit();
    }

    public static SharedPreferences getPreference(Context mActivity) {
        return mActivity.getSharedPreferences(MyPREFERENCES,
                Context.MODE_PRIVATE);
    }

    public static void putStringPreference(Context ctx, String key, String value) {
        PrefUtilsSWA.editor = PrefUtilsSWA.getPreferenceEditor(ctx);
        PrefUtilsSWA.editor.putString(key, value);
        // commit writes to disk on the calling thread; its boolean result is discarded.
        PrefUtilsSWA.editor.commit();
    }

    public static String getStringPreference(Context ctx, String key) {
        // Returns null when the key is missing.
        return PrefUtilsSWA.getPreference(ctx).getString(key, null);
    }

    /**
     * The value is unboxed by putInt, so a null value throws NullPointerException.
     */
    public static void putIntPreference(Context ctx, String key, Integer value) {
        PrefUtilsSWA.editor = PrefUtilsSWA.getPreferenceEditor(ctx);
        PrefUtilsSWA.editor.putInt(key, value);
        PrefUtilsSWA.editor.commit();
    }

    public static int getIntPreference(Context ctx, String key) {
        // Returns -1 for a missing key, which cannot be told apart from a stored -1.
        return PrefUtilsSWA.getPreference(ctx).getInt(key, -1);
    }

    public static void putBooleanPreference(Context ctx, String key,
                                            Boolean value) {
        PrefUtilsSWA.editor = PrefUtilsSWA.getPreferenceEditor(ctx);
        PrefUtilsSWA.editor.putBoolean(key, value);
        PrefUtilsSWA.editor.commit();
    }

    public static boolean getBooleanPreference(Context ctx, String key) {
        // Returns false for a missing key.
        return PrefUtilsSWA.getPreference(ctx).getBoolean(key, false);
    }
}
