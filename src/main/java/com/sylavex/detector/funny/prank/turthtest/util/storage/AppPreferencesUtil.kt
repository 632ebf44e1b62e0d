package com.sylavex.detector.funny.prank.turthtest.util.storage

import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import com.sylavex.detector.funny.prank.turthtest.LieApp

object AppPreferencesUtil {

    private fun getPreferences(): SharedPreferences {
        // Both helpers must use the same file name, or reads miss writes.
        return LieApp.getInstance().getSharedPreferences("LieDetectorMain", MODE_PRIVATE)
    }

    private fun getEditor(): SharedPreferences.Editor {
        return LieApp.getInstance().getSharedPreferences("LieDetectorMain", MODE_PRIVATE)
            .edit()
    }

    fun putString(key: String, value: String) {
        val editor = getEditor()
        // apply() writes to disk in the background, but the new value is readable in this process
        // at once.
        editor.putString(key, value).apply()
    }

    fun getString(key: String): String {
        return getPreferences().getString(key, "") ?: ""
    }

    fun putBoolean(key: String, value: Boolean) {
        val editor = getEditor()
        editor.putBoolean(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return getPreferences().getBoolean(key, defaultValue)
    }

    /**
     * Takes the value before the key, unlike putString and putBoolean.
     */
    fun putLong(value: Long, key: String) {
        val editor = getEditor()
        editor.putLong(key, value).apply()
    }

    /**
     * Missing keys read as 0, just as getString gives an empty string instead of null.
     */
    fun getLong(key: String): Long {
        return getPreferences().getLong(key, 0)
    }


}
