/*
 * Gives one lazily created instance, guarded by a lock, and declares an empty
 * InstAdLeaveAndReturnListener interface. The class holds no state.
 */
package com.zenredex.apex.ok.google.adlibrary.utils

/**
 * @desc 用于去管理广告的Activity，例如当广告位是插屏时，应该会展示广告到广告SDK的activity中
 */
class AdActivityManager {

    companion object{

        val instance: AdActivityManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED){
            AdActivityManager()
        }

    }

    interface InstAdLeaveAndReturnListener


}
