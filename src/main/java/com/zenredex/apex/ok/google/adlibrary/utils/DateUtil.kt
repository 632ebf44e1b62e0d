/*
 * Shares one SimpleDateFormat with the default locale, which is not thread-safe for concurrent
 * callers.
 */
package com.zenredex.apex.ok.google.adlibrary.utils

import java.text.SimpleDateFormat

/**
 * @desc 日期格式化相关类
 */
object DateUtil {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

}
