/*
 * Wraps the app's default SharedPreferences with a getter and setter per stored value. Each key
 * name is held in a private field. getInstance lazily creates one instance and keeps it in the
 * static store, while the public constructor lets callers build extra instances over the same
 * preferences. Setters commit synchronously. String getters default to "" and the boolean getter
 * defaults to false.
 */
package com.melranex.pipvideoslites.Util_swa;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SWAPreferences {

	private SharedPreferences pref;
	public static SWAPreferences store;
	/**
	 * Key names under which values are stored; changing one leaves values saved under the old name
	 * unreachable.
	 */
	private String PRE_id="id";
	private String PRE_app_id="app_id";
	private String PRE_status="status";
	private String PRE_url="url";
	private String PRE_version_code="version_code";
    private String PRE_newappupdate="PRE_newappupdate";
    private String PRE_message1="message1";
    private String PRE_message2="message2";
    private String PRE_message3="message3";
    private String api_truee="api_truee";


    public String getapi_truee() {
        return pref.getString(api_truee, "");
    }

    public void setapi_truee(String api_truee_) {
        pref.edit().putString(api_truee, api_truee_).commit();
    }

    public String getPRE_message1() {
        return pref.getString(PRE_message1, "");
    }

    public void setPRE_message1(String value) {
        pref.edit().putString(PRE_message1, value).commit();
    }


    public boolean getPRE_newappupdate() {
        return pref.getBoolean(PRE_newappupdate, false);
    }

    public void setPRE_newappupdate(boolean PREbol) {
        pref.edit().putBoolean(PRE_newappupdate, PREbol).commit();
    }


	public SWAPreferences(Context ctx){
		this.pref = PreferenceManager.getDefaultSharedPreferences(ctx);
	}
	/**
	 * Only the first call's Context is used to obtain the preferences. Later calls return the
	 * stored instance whatever they pass. The null check is not synchronized.
	 */
	public static SWAPreferences getInstance(Context ctx){
		if(store == null){
			store = new SWAPreferences(ctx);
		}
		return store;
	}
	
	public String getPRE_id() {
		return pref.getString(PRE_id, "");
	}

	public void setPRE_id(String value) {
		pref.edit().putString(PRE_id, value).commit();
	}
	public String getPRE_app_id() {
		return pref.getString(PRE_app_id, "");
	}

	public void setPRE_app_id(String value) {
		pref.edit().putString(PRE_app_id, value).commit();
	}
	public String getPRE_url() {
		return pref.getString(PRE_url, "");
	}

	public void setPRE_url(String value) {
		pref.edit().putString(PRE_url, value).commit();
	}
	public String getPRE_status() {
		return pref.getString(PRE_status, "");
	}

	public void setPRE_status(String value) {
		pref.edit().putString(PRE_status, value).commit();
	}
	public String getPRE_version_code() {
		return pref.getString(PRE_version_code, "");
	}

	public void setPRE_version_code(String value) {
		pref.edit().putString(PRE_version_code, value).commit();
	}


}
