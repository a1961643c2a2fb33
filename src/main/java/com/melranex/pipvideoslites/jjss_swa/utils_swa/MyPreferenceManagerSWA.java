package com.melranex.pipvideoslites.jjss_swa.utils_swa;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * Settings received by the splash, kept in the CommonSWA.PREFNAME file. The Java screens read
 * "apppid", "banner", "NADID" and "tAll" from that file directly, so those keys stay as they are.
 */
public class MyPreferenceManagerSWA {

    private final SharedPreferences pref;

    private final String PRE_apppid = "apppid";
    private final String PRE_banner = "banner";
    private final String PRE_native = "NADID";
    private final String PRE_interstitial = "FID";
    private final String PRE_rewarded = "RID";
    private final String PRE_openad = "OID";
    private final String PRE_tStart = "tStart";
    private final String PRE_tAll = "tAll";
    private final String PRE_appUpdate = "appUpdate";
    private final String PRE_oURl = "oURl";

    /**
     * Base address of the "Whats" service as stored; read once when this manager is built.
     */
    public String oURl;

    @Inject
    public MyPreferenceManagerSWA(@ApplicationContext Context context) {
        pref = context.getSharedPreferences(CommonSWA.PREFNAME, Context.MODE_PRIVATE);
        oURl = pref.getString(PRE_oURl, null);
    }

    public String getApppId() {
        return pref.getString(PRE_apppid, "");
    }

    public void setApppId(String apppId) {
        pref.edit().putString(PRE_apppid, apppId).apply();
    }

    public String nadId() {
        return pref.getString(PRE_native, "");
    }

    public void setNadId(String id) {
        pref.edit().putString(PRE_native, id).apply();
    }

    public String fId() {
        return pref.getString(PRE_interstitial, "");
    }

    public void setFId(String id) {
        pref.edit().putString(PRE_interstitial, id).apply();
    }

    public String getGBannerID() {
        return pref.getString(PRE_banner, "");
    }

    public void setGBannerID(String id) {
        pref.edit().putString(PRE_banner, id).apply();
    }

    public String rewardedId() {
        return pref.getString(PRE_rewarded, "");
    }

    public void setRewardedId(String id) {
        pref.edit().putString(PRE_rewarded, id).apply();
    }

    public String openAdId() {
        return pref.getString(PRE_openad, "");
    }

    public void setOpenAdId(String id) {
        pref.edit().putString(PRE_openad, id).apply();
    }

    public int getTStart() {
        return pref.getInt(PRE_tStart, 5);
    }

    public void setTStart(int seconds) {
        pref.edit().putInt(PRE_tStart, seconds).apply();
    }

    public void setTAll(int seconds) {
        pref.edit().putInt(PRE_tAll, seconds).apply();
    }

    public void setAppUpdate(boolean appUpdate) {
        pref.edit().putBoolean(PRE_appUpdate, appUpdate).apply();
    }
}
