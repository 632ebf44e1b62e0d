/*
 * Pairs an ad object of any type with its AdType and a creation time in epoch milliseconds.
 */
package com.zenredex.apex.ok.google.adlibrary.bean

/**
 * 广告包装
 */
class AdWrapper(private val ad: Any?, private val adType: AdType) {
    private val createTime = System.currentTimeMillis()
}
