/*
 * Keeps a private insertion-ordered map from string keys to values of any type.
 */
package com.zenredex.apex.ok.google.adlibrary.config

/**
 * AdLimitConfig:  广告展示限制配置
 *
 */
object AdLimitConfig {
    private val limitMap = LinkedHashMap<String, Any>()
}
