/*
 * Wraps one private SharedPreferences file, fetched from LieApp again on every call. Writes use
 * apply, and reads fall back to an empty string, 0 or the caller's default. The variants with a
 * number suffix delegate unchanged.
 */
package com.sylavex.detector.funny.prank.turthtest.util.storage

import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import com.sylavex.detector.funny.prank.turthtest.LieApp

object AppPreferencesUtil {

    @JvmStatic
    fun getInstance() = this

    private fun getPreferences(): SharedPreferences {
        return LieApp.getInstance().getSharedPreferences("LieDetectorMain", MODE_PRIVATE)
    }

    private fun getEditor(): SharedPreferences.Editor {
        return LieApp.getInstance().getSharedPreferences("LieDetectorMain", MODE_PRIVATE)
            .edit()
    }

    fun putString(key: String, value: String) {
        val editor = getEditor()
        // apply writes to disk in the background, but a later read in the same process already
        // sees the new value.
        editor.putString(key, value).apply()
    }

    fun getString(key: String): String {
        // A null result becomes an empty string, so a missing key and an empty value look the
        // same.
        return getPreferences().getString(key, "") ?: ""
    }

    fun getString2(key: String) = getString(key)

    fun putInt(key: String, value: Int) {
        getEditor().putInt(key, value).apply()
    }

    fun putBoolean(key: String, value: Boolean) {
        val editor = getEditor()
        editor.putBoolean(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return getPreferences().getBoolean(key, defaultValue)
    }

    fun getBoolean2(key: String, defaultValue: Boolean) = getBoolean(key, defaultValue)

    fun putBoolean2(key: String, value: Boolean) = putBoolean(key, value)

    /**
     * The value comes first here, while putString takes the key first; both of putString's
     * parameters are Strings, so swapped arguments there still compile.
     */
    fun putLong(value: Long, key: String) {
        val editor = getEditor()
        editor.putLong(key, value).apply()
    }

    fun putLong1(value: Long, key: String) = putLong(value, key)

    fun putLong2(value: Long, key: String) = putLong(value, key)

    fun getLong(key: String): Long {
        // A missing key reads 0, which NotificationUtil and UserInfoUtil treat as "never" or
        // "none".
        return getPreferences().getLong(key, 0)
    }

    fun getLong2(key: String) = getLong(key)


}
