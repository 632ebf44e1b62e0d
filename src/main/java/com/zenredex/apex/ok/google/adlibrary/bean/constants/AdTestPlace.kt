package com.zenredex.apex.ok.google.adlibrary.bean.constants

/**
 * 填充测试广告位
 */
object AdTestPlace {
}
