package com.zenredex.apex.ok.google.adlibrary.bean.constants

/**
 * Ad配置常量
 *
 */
object AdConstants {
}
