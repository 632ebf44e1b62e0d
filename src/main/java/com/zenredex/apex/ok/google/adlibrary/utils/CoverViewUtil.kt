package com.zenredex.apex.ok.google.adlibrary.utils

/**
 * @desc cover view的辅助类
 */
object CoverViewUtil {

}
