package com.zenredex.apex.ok.google.adlibrary.config

/**
 * 广告配置加载器
 */
object AdConfigLoader {
}
