package com.zenredex.apex.ok.google.adlibrary.utils

/**
 * @desc 广告专用的日志Log输出
 */
object AdLogger {
}
