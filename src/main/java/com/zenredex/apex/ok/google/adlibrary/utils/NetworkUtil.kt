package com.zenredex.apex.ok.google.adlibrary.utils

/**
 * @desc 网络工具类
 */
object NetworkUtil {
}
