/*
 * Describes one analytics event and flattens it into Kv pairs. The caller supplies user and event
 * fields, while defaulted constructor parameters capture remote config id, app version, package,
 * language, country, SDK level, device name and stored IP at construction time. toKvList turns
 * every field into a string in a fixed order, producing a list that fits a Log, which LogRequest
 * batches.
 */
package com.sylavex.detector.funny.prank.turthtest.network.model

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.sylavex.detector.funny.prank.turthtest.LieApp
import com.sylavex.detector.funny.prank.turthtest.util.AppUtil
import com.sylavex.detector.funny.prank.turthtest.util.storage.AppPreferences
import com.sylavex.detector.funny.prank.turthtest.util.storage.AppPreferencesUtil
import java.util.Locale
import org.json.JSONObject

/**
 * Country takes the SIM country code when non-empty, otherwise the configuration locale's country,
 * and becomes "none" if either lookup throws.
 */
data class LogCustomEvent(
    var userId: String,
    var isVip: String,
    var canFloat: Boolean,
    var canPost: Boolean,
    var eventName: String,
    var value_1: String,
    var value_2: String,
    var value_3: String,
    val isNewUser:Boolean,

    private val config: String =
        try {
            /**
             * Invalid JSON makes the constructor throw, so the catch yields "local"; valid JSON
             * without remote_config_id also yields "local".
             */
            JSONObject(AppPreferences.getServerSetting()).optString("remote_config_id", "local")
        } catch (e: Exception) {
            "local"
        },

    private val app_version: String = AppUtil.getAppVersion(),
    private val package_name: String = LieApp.getInstance().packageName,

    private val language: String = "" + Locale.getDefault().language,

    private val country: String = try {
        (LieApp.getInstance().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simCountryIso
            .takeIf { it!="" }
            ?: LieApp.getInstance().resources.configuration.locale.country
    } catch (e: Exception) {
        "none"
    },
    private val sdkVersion: String = Build.VERSION.SDK_INT.toString(),
    private val phoneModel: String = Build.DEVICE,
    private val ip: String = AppPreferencesUtil.getString2("user_ip"),
) {

    // Returns a new list of 17 entries each call, in this order, with every value as a string.
    fun toKvList(): ArrayList<Kv> {
        val kvList = ArrayList<Kv>()
        kvList.add(Kv("userId", userId))
        kvList.add(Kv("isVip", isVip))
        // Booleans become "true" or "false" because Kv holds only strings.
        kvList.add(Kv("canFloat", canFloat.toString()))
        kvList.add(Kv("canPost", canPost.toString()))
        kvList.add(Kv("eventName", eventName))
        kvList.add(Kv("value_1", value_1))
        kvList.add(Kv("value_2", value_2))
        kvList.add(Kv("value_3", value_3))
        kvList.add(Kv("isNewUser", isNewUser.toString()))
        kvList.add(Kv("config", config))
        kvList.add(Kv("app_version", app_version))
        kvList.add(Kv("package_name", package_name))
        kvList.add(Kv("language", language))
        kvList.add(Kv("country", country))
        kvList.add(Kv("sdkVersion", sdkVersion))
        kvList.add(Kv("phoneModel", phoneModel))
        kvList.add(Kv("ip", ip))
        return kvList
    }
}
