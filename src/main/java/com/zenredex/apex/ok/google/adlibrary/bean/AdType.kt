/*
 * Enumerates ad formats. Each one carries a lowercase string that toString returns and that a
 * companion map uses to index back to the constant.
 */
package com.zenredex.apex.ok.google.adlibrary.bean

import java.util.Locale

// 定义广告类型枚举
enum class AdType(private val value: String) {
    ADMOB_BANNER("admob_banner"),
    ADMOB_NATIVE("admob_native"),
    ADMOB_INST("admob_inst"),
    ADMOB_OPEN("admob_open"),
    /**
     * The stored string is admob_rewarded, so toString gives that rather than admob_reward.
     */
    ADMOB_REWARD("admob_rewarded"),

    MAX_BANNER("max_banner"),
    MAX_NATIVE("max_native"),
    MAX_OPEN("max_open"),
    MAX_REWARDED("max_rewarded"),
    MAX_INST("max_inst")

    ;

    companion object {
        // 创建值映射表
        private val valueMap = values().associateBy {
            // Lowercasing with Locale.ROOT keeps the map keys the same whatever the device
            // language is.
            it.value.lowercase(Locale.ROOT)
        }
    }

    override fun toString(): String {
        return value
    }
}
