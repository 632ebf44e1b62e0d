/*
 * Names the keys used in the preferences file behind AppPreferencesUtil.
 */
package com.sylavex.detector.funny.prank.turthtest.util.storage

object AppPreferencesKeys {

    const val DEVICE_ID = "device_id"

    /**
     * 首次安装时间
     */
    const val FIRST_INSTALL_TIME = "first_install_time"

    const val OPEN_FLOAT_PERMISSION_ERROR = "open_float_permission_error"

    /**
     * Stored as a long, and 0 means no user is logged in.
     */
    const val USER_ID = "user_id"

    //用户的 Access Token，登录过期时将其设置为空
    const val USER_ACCESS_TOKEN = "user_access_token"
    const val USER_TOKEN_EXP = "user_token_exp" //登录过期时将其重置为0

    const val USER_TOKEN_TYPE = "user_token_type"

    const val SERVER_SETTING = "server_setting"

    //记录用户最后一次进入谎言结果页面的时间
    const val LAST_ENTER_LIE_RESULT_TIME = "last_enter_lie_result_time"

    /**
     * These hold the epoch milliseconds of the last secondary and primary notification posts;
     * NotificationUtil compares them to choose which kind goes next.
     */
    const val LAST_NOTIFY_PRANK_TIME = "last_notify_prank_time"
    const val LAST_NOTIFY_LIE_TIME = "last_notify_lie_time"

}
