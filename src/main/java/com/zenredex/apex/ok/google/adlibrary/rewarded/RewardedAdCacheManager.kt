/*
 * Keeps rewarded-ad display state in two string-keyed mutable maps on one shared instance.
 */
package com.zenredex.apex.ok.google.adlibrary.rewarded

/**
 * @desc 激励广告缓存
 */
class RewardedAdCacheManager private constructor(){

    /** 广告展示缓存 */
    val adRewardedCacheShowPosition:MutableMap<String,String> = mutableMapOf()

    val rewardedPosIsShowingMap:MutableMap<String,Boolean> = mutableMapOf()

    companion object{

        // Created once under a lock, so every thread gets the same instance.
        val INSTANCE: RewardedAdCacheManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED){
            RewardedAdCacheManager()
        }
    }



}
