package com.zenredex.apex.ok.google.adlibrary.bean.constants

/**
 * 用于测试id处理
 *
 */
object AdTestId {
}
