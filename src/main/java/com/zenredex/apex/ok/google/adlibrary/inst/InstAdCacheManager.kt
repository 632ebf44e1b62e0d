/*
 * Keeps interstitial ad loading and showing state in four string-keyed mutable maps on one shared
 * instance; the maps have no locking of their own.
 */
package com.zenredex.apex.ok.google.adlibrary.inst

/**
 * @desc 插屏广告缓存
 */
class InstAdCacheManager private constructor(){

    /** 广告加载缓存 */
    val cacheIsLoadingMap: MutableMap<String,Boolean> = mutableMapOf()
    val admobInstAdIsLoadingMap: MutableMap<String,Boolean> = mutableMapOf()

    /** 广告展示缓存 */
    val adInstCacheShowPosition:MutableMap<String,String> = mutableMapOf()

    val instPosIsShowingMap:MutableMap<String,Boolean> = mutableMapOf()

    companion object{

        // Built once, under a lock, on first access.
        val instance: InstAdCacheManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED){
            InstAdCacheManager()
        }
    }




}
