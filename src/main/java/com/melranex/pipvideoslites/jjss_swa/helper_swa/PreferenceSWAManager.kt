/*
 * Wraps one private SharedPreferences file with typed save, read and remove helpers. Every write
 * creates its own editor and commits it with apply, so the change is visible in memory at once
 * while the disk write happens asynchronously.
 */
package com.melranex.pipvideoslites.jjss_swa.helper_swa

import android.content.Context
import android.content.SharedPreferences

class PreferenceSWAManager(var mContext: Context) {
    private val sharedPreferenceFileName = "shared_preferences"
    private val sharedPreferences: SharedPreferences = mContext.getSharedPreferences(sharedPreferenceFileName, Context.MODE_PRIVATE)

    fun save(key: String, value: String?) {
        val editor = sharedPreferences.edit()
        // A null string is stored as "", so getString cannot tell a saved null from a missing key.
        editor.putString(key, value?:"")
        editor.apply()
    }

    fun save(key: String, value: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun save(key: String, value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun save(key: String, value: Float) {
        val editor = sharedPreferences.edit()
        editor.putFloat(key, value)
        editor.apply()
    }

    fun save(key: String, value: Long) {
        val editor = sharedPreferences.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    /**
     * A missing key returns "". Reading a key stored with another type throws ClassCastException,
     * as SharedPreferences does.
     */
    fun getString(key: String): String {
        return sharedPreferences.getString(key, "")!!
    }

    /**
     * A missing key yields -1 unless the caller passes another default.
     */
    fun getInt(key: String, defaultValue: Int = -1): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    /**
     * A missing key reads as 0, the same as a stored 0.
     */
    fun getLong(key: String): Long {
        return sharedPreferences.getLong(key, 0)
    }

    /**
     * A missing key reads as 0f, the same as a stored 0f.
     */
    fun getFloat(key: String): Float {
        return sharedPreferences.getFloat(key, 0f)
    }

    /**
     * A missing key yields false unless the caller passes another default.
     */
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    /**
     * Empties the whole file, which removes every key saved through this class.
     */
    fun clearAllPreferences() {
        val editor = sharedPreferences.edit()
        editor.clear()
        editor.apply()
    }

    fun clearPreference(key: String) {
        val editor = sharedPreferences.edit()
        editor.remove(key)
        editor.apply()
    }
}
