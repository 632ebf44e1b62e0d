package com.zenredex.apex.ok.google.adlibrary.config

/**
 * 广告展示限制计数器
 */
object AdLimitCounter {
}
