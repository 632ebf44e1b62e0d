package com.zenredex.apex.ok.google.adlibrary.utils

/**
 * @desc 本地数据存储
 */
object LocalStorageUtil {
}
