/*
 * Supplies the common fields that each request subclass inherits and that Gson serializes next to
 * the subclass's own fields. Every value is computed once, when the object is built: fixed device,
 * org and channel strings, the stored device id, a language code from the locale, the package
 * name, the app version and an encrypted copy of the device id.
 */
package com.sylavex.detector.funny.prank.turthtest.network.model

import com.tordara.lib_network.util.AESUtil
import com.tordara.lib_network.util.simplifiedChineseTags
import com.tordara.lib_network.util.traditionalChineseTags
import com.google.gson.annotations.SerializedName
import com.sylavex.detector.funny.prank.turthtest.LieApp
import com.sylavex.detector.funny.prank.turthtest.util.AppUtil
import com.sylavex.detector.funny.prank.turthtest.util.storage.AppPreferences
import java.util.Locale

open class BaseRequest {
    @SerializedName("device")
    private val device: String = "Android"

    @SerializedName("mac")
    private val mac: String = AppPreferences.getDeviceId()

    // Maps the device locale to the language code sent to the server
    @SerializedName("langue")
    private val language: String = run {
        val tag = Locale.getDefault().toLanguageTag().lowercase(Locale.ENGLISH)
        when {
            // toLanguageTag uses hyphens and the tag is lowercased here, so zh-TW arrives as
            // "zh-tw"; the traditional check runs before the simplified one, so a tag matching
            // both lists yields "zh-TW".
            tag.startsWith("zh-") && traditionalChineseTags.any { tag.contains(it) } -> "zh-TW"
            tag.startsWith("zh-") && simplifiedChineseTags.any { tag.contains(it) } -> "zh"
            tag == "zh_TW" -> "zh-TW"
            tag == "en_US" || tag == "en-US" -> "en"
            else -> "en"
        }
    }

    @SerializedName("package_name")
    private val package_name: String = LieApp.getInstance().packageName

    @SerializedName("app_version")
    private val app_version: String = AppUtil.getAppVersion()

    @SerializedName("org")
    private val org: String = "svpn"

    @SerializedName("channel")
    private val channel: String = "google"

    /**
     * Property initializers run in declaration order, so mac is already set here; moving this
     * above mac would encrypt an uninitialized value, and a null result from encrypt throws.
     */
    @SerializedName("uuid")
    private val uuid: String = AESUtil.encrypt(mac)!!
}
