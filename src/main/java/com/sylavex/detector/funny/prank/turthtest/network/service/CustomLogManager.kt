/*
 * Sends one analytics event at a time through serviceUser.uploadLog. Each call reads the overlay
 * and notification permission state, the first install time, the user id and the device id, builds
 * one LogCustomEvent, wraps it as a single Log inside a LogRequest, and starts the upload on the
 * io scheduler without waiting. The two methods differ only in whether up to three extra strings
 * are filled in. Any exception while gathering data or starting the upload is caught and the event
 * is dropped.
 */
package com.sylavex.detector.funny.prank.turthtest.network.service

import com.sylavex.detector.funny.prank.turthtest.LieApp
import com.sylavex.detector.funny.prank.turthtest.network.model.Log
import com.sylavex.detector.funny.prank.turthtest.network.model.LogCustomEvent
import com.sylavex.detector.funny.prank.turthtest.network.model.LogRequest
import com.sylavex.detector.funny.prank.turthtest.util.PermissionUtil
import com.sylavex.detector.funny.prank.turthtest.util.TimeUtil
import com.sylavex.detector.funny.prank.turthtest.util.UserInfoUtil
import com.sylavex.detector.funny.prank.turthtest.util.storage.AppPreferences
import com.sylavex.detector.funny.prank.turthtest.util.storage.AppPreferencesUtil
import io.reactivex.schedulers.Schedulers
import R.ConsumerAdapter
import dispatch2.CallbackDispatcher
import factories.ServiceFactory

class CustomLogManager {

    /**
     * Must be assigned before any log call; reading it unassigned throws inside the try block, so
     * the event is dropped without notice.
     */
    lateinit var serviceUser: ServiceUser

    companion object {
        /**
         * NONE adds no locking, so concurrent first calls to getInstance may each run the
         * initializer; the cast throws ClassCastException if ServiceFactory(2) yields another
         * type.
         */
        private val lazyInstance = lazy(LazyThreadSafetyMode.NONE) { ServiceFactory(2).invoke() as CustomLogManager }

        fun getInstance() = lazyInstance.value

    }

    fun logEvent(event_name:String){

        //保留权限数据的收集
        var hasAlertWindowPermission = false
        var hasNotificationPermission = false
        // Kept in its own try so a permission failure still lets the event be sent; if the overlay
        // check throws, both flags stay false.
        try {
            hasAlertWindowPermission =
                PermissionUtil.hasOverlayPermission(LieApp.instance)
            hasNotificationPermission = PermissionUtil.hasNotificationPermission(LieApp.instance)
        } catch (e: Exception) {
        }

        try {

            val ts = AppPreferencesUtil.getLong2("first_install_time")
            val installDate: String = TimeUtil.formatDate( ts )
            val now:String = TimeUtil.formatDate(System.currentTimeMillis())
            // True only when the install time and the current time format to the same string.
            val is_new_user:Boolean = installDate == now

            val user_id:String = UserInfoUtil.getUserId()
            val device_id:String = AppPreferences.getDeviceId()
            // Seconds since the epoch, for example 1_700_000_123_456 ms becomes 1_700_000_123.
            val timestamp = (System.currentTimeMillis() / 1000).toInt()

            // The three parameter slots are sent as empty strings in this variant.
            val custom = LogCustomEvent(user_id,device_id,hasAlertWindowPermission,hasNotificationPermission,
                event_name,"",
                "","", is_new_user).toKvList()

            val log = Log(custom.toMutableList(),timestamp)
            val logs = listOf<Log>(log)
            val logRequest = LogRequest(logs.toMutableList())

            // The request runs on the io scheduler, so this method returns at once and the result
            // is handed to ConsumerAdapter.
            serviceUser.uploadLog(logRequest).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(ConsumerAdapter(CallbackDispatcher(1), 0))

        }catch (e:Exception){
        }

    }



    fun logEventWithParams(event_name:String,vararg params:String){

        //保留权限数据的收集
        var hasAlertWindowPermission = false
        var hasNotificationPermission = false
        try {
            hasAlertWindowPermission =
                PermissionUtil.hasOverlayPermission(LieApp.instance)
            hasNotificationPermission = PermissionUtil.hasNotificationPermission(LieApp.instance)
        } catch (e: Exception) {
        }
        try {

            val ts = AppPreferencesUtil.getLong2("first_install_time")
            val installDate: String = TimeUtil.formatDate( ts )
            val now:String = TimeUtil.formatDate(System.currentTimeMillis())
            val is_new_user:Boolean = installDate == now

            val user_id:String = UserInfoUtil.getUserId()
            val device_id:String = AppPreferences.getDeviceId()
            val timestamp = (System.currentTimeMillis() / 1000).toInt()

            // Only the first three params are used; for example ("a", "b") gives "a", "b" and "".
            val param1 = if(params.isEmpty()) "" else params[0]
            val param2 = if(params.size >= 2) params[1] else ""
            val param3 = if(params.size >= 3) params[2] else ""

            val custom = LogCustomEvent(user_id,device_id,
                hasAlertWindowPermission,hasNotificationPermission, event_name,param1,
                param2,param3, is_new_user).toKvList()

            val log = Log(custom.toMutableList(),timestamp)
            val logs = listOf<Log>(log)
            val logRequest = LogRequest(logs.toMutableList())

            serviceUser.uploadLog(logRequest).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(ConsumerAdapter(CallbackDispatcher(2), 1))

        }catch (e:Exception){

        }

    }


}
