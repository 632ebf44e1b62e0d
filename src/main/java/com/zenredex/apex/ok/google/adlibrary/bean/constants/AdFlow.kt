package com.zenredex.apex.ok.google.adlibrary.bean.constants

/**
 * 广告流程配置
 */
object AdFlow {
}
