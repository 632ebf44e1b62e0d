package com.zenredex.apex.ok.google.adlibrary.utils

/**
 * @desc 获取drawable中的资源类，有需要放drawable中的图片
 */
object ResourceUtil {


}
