/*
 * Reports login state and the user ID from stored preferences. isLoggedIn also clears the stored
 * login once its expiry has passed.
 */
package com.sylavex.detector.funny.prank.turthtest.util

import android.text.TextUtils
import com.sylavex.detector.funny.prank.turthtest.util.storage.AppPreferences
import com.sylavex.detector.funny.prank.turthtest.util.storage.AppPreferencesKeys
import com.sylavex.detector.funny.prank.turthtest.util.storage.AppPreferencesUtil

object UserInfoUtil {

    /**
     * Synchronized so that one thread cannot read the login while another is halfway through
     * clearing it.
     */
    @Synchronized
    fun isLoggedIn(): Boolean {
        val curStamp = System.currentTimeMillis()
        val tokenExpStamp = AppPreferencesUtil.getLong(AppPreferencesKeys.USER_TOKEN_EXP)
        // Expiry is stored in seconds and scaled to milliseconds here; for example, 1,700,000,000
        // s becomes 1,700,000,000,000 ms. An unset expiry reads 0, so it always counts as expired
        // and is cleared.
        if (tokenExpStamp * 1000 < curStamp) {
            //表示已经过期了的 那就清理下状态。等于在登出那样子
            AppPreferencesUtil.putLong(0L, AppPreferencesKeys.USER_ID)
            AppPreferencesUtil.putString(AppPreferencesKeys.USER_ACCESS_TOKEN, "")
            AppPreferencesUtil.putLong(0L, AppPreferencesKeys.USER_TOKEN_EXP)
            return false
        }
        // A login needs both a non-empty token and a positive user ID.
        return !TextUtils.isEmpty(AppPreferences.getAccessToken())
                && AppPreferencesUtil.getLong(AppPreferencesKeys.USER_ID) > 0
    }

    fun getUserId(): String {
        // Returns an empty string when the ID is 0, which is also the case right after an expired
        // login is cleared.
        return if (AppPreferencesUtil.getLong(AppPreferencesKeys.USER_ID) != 0L) {
            AppPreferencesUtil.getLong(AppPreferencesKeys.USER_ID).toString()
        } else {
            ""
        }
    }


}
