/*
 * Reads and writes specific values through AppPreferencesUtil. getDeviceId creates an ID once and
 * stores it, so later calls return the stored value.
 */
package com.sylavex.detector.funny.prank.turthtest.util.storage

import android.text.TextUtils
import com.sylavex.detector.funny.prank.turthtest.LieApp
import com.sylavex.detector.funny.prank.turthtest.util.DeviceUtil
import java.security.MessageDigest
import java.util.Random
import java.util.UUID

object AppPreferences {

    fun getDeviceId(): String {

        //如果device_id为空，则重写生成
        var deviceID = AppPreferencesUtil.getString(AppPreferencesKeys.DEVICE_ID);

        // To build the ID, the MAC address without colons is used, or a UUID without dashes when
        // that is empty. The current milliseconds and a random number from 0 to 99999 are
        // appended, and the result is MD5-hashed to hex.
        if (TextUtils.isEmpty(deviceID)) {
            val activity = LieApp.getInstance()
            val sbDeviceId = StringBuffer()

            //使用MAC地址
            try {
                val mac = DeviceUtil.getMacAddress()
                sbDeviceId.append(mac.replace(":", ""))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // This is reached when getMacAddress throws or returns an empty string.
            if (sbDeviceId.length == 0) {
                //as last resort, create a random string as deviceId.
                sbDeviceId.append(UUID.randomUUID().toString().replace("-", ""))
            }
            sbDeviceId.append(System.currentTimeMillis())
            sbDeviceId.append(Random().nextInt(100000))

            val precreatedDeviceInfo = sbDeviceId.toString()

            // If hashing fails, deviceID keeps the empty value read above and that is stored, so
            // the next call generates a new ID.
            try {
                val messageDigest = MessageDigest.getInstance("MD5")
                val digest = messageDigest.digest(
                    precreatedDeviceInfo.toByteArray()
                )

                deviceID = DeviceUtil.bytesToHex(digest)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            AppPreferencesUtil.putString(AppPreferencesKeys.DEVICE_ID, deviceID)
        }

        return deviceID
    }

    /**
     * NotificationUtil reads this key only to format it into a day string.
     */
    fun saveLastEnterLieResultTime(time: Long) {
        AppPreferencesUtil.putLong(time, AppPreferencesKeys.LAST_ENTER_LIE_RESULT_TIME)
    }

    fun getServerSetting(): String {
        return AppPreferencesUtil.getString(AppPreferencesKeys.SERVER_SETTING)
    }

    fun getAccessToken(): String {
        return AppPreferencesUtil.getString(AppPreferencesKeys.USER_ACCESS_TOKEN)
    }

    fun getTokenType(): String {
        return AppPreferencesUtil.getString(AppPreferencesKeys.USER_TOKEN_TYPE)
    }

}
